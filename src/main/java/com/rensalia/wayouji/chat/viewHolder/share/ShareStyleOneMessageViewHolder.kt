/*
 * Renders a shared-card chat message and opens whatever the card points to when it is tapped. The
 * message's JSON text is parsed into a ForumCard held in `order`. The bind path fills the title,
 * description, source row and image, then sets the header text, its background and the goods rows
 * according to message direction and targetType. The click listener is registered once, at
 * construction, and reads whatever `order` holds at tap time. Types 5, 6 and 7 first fetch details
 * over the network, scoped to the fragment lifecycle, and then start an activity; type 2 shows a
 * join popup; types 9 and 12 start their screen directly.
 */
package com.rensalia.wayouji.chat.viewHolder.share

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.share.ShareStyleOneMessageContent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.forum.Extra
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.ui.create.read.ReadActivity
import com.rensalia.wayouji.ui.create.video.ShareShowActivity
import com.rensalia.wayouji.ui.forum.ForumHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

/**
 * A view holder for ShareStyleOneMessageContent cards, built on NormalMessageContentViewHolder,
 * whose `fragment` and `message` it uses throughout.
 */
@MessageContentType(ShareStyleOneMessageContent::class)
@EnableContextMenu
class ShareStyleOneMessageViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>?, itemView: View) : NormalMessageContentViewHolder(fragment, adapter, itemView) {

    /**
     * Each view field is nullable because findViewById returns null for an id the layout lacks.
     * The `?.` calls below then skip that view silently instead of failing.
     */
    var tv_title: TextView? = null
    var tv_description: TextView? = null
    var tv_name: TextView? = null
    var image: RoundedImageView? = null
    var tv_comuity_name: TextView? = null
    var ll_shangpin: LinearLayout? = null
    var tv_game_name: TextView? = null
    var tv_area: TextView? = null
    var tv_money: TextView? = null
    var tv_money2: TextView? = null
    var ll_to_money2: LinearLayout? = null
    var ll_source: LinearLayout? = null
    var ll_game_name: LinearLayout? = null
    var ll_area: LinearLayout? = null

    /**
     * These two views form the Show row. It is only made visible for targetType 12, and every bind
     * hides it first.
     */
    private var llShow: LinearLayout? = null
    private var tvShowSubject: TextView? = null

    /**
     * One popup is created per holder, in bindViews. Its title and button are fixed there, while
     * its body text is rewritten on every onBind.
     */
    private var popCommonMsg: PopCommonMsg? = null
    /**
     * Starts as an empty ForumCard and is replaced on each onBind. The click listener and the
     * popup callback both read this field rather than a captured copy, so a recycled holder always
     * acts on the message it was most recently bound to.
     */
    var order: ForumCard = ForumCard()

    /**
     * Both steps run in the constructor. bindViews calls fragment.requireContext(), which throws
     * if the fragment is not attached when the holder is created.
     */
    init {
        bindViews(itemView)
        bindEvents(itemView)
    }

    private fun bindViews(itemView: View) {
        tv_title = itemView.findViewById(R.id.tv_title)
        tv_description = itemView.findViewById(R.id.tv_description)
        tv_name = itemView.findViewById(R.id.tv_name)
        image = itemView.findViewById(R.id.image)
        tv_comuity_name = itemView.findViewById(R.id.tv_comuity_name)
        ll_shangpin = itemView.findViewById(R.id.ll_shangpin)
        tv_game_name = itemView.findViewById(R.id.tv_game_name)
        tv_area = itemView.findViewById(R.id.tv_area)
        tv_money = itemView.findViewById(R.id.tv_money)
        ll_to_money2 = itemView.findViewById(R.id.ll_to_money2)
        tv_money2 = itemView.findViewById(R.id.tv_money2)
        ll_source = itemView.findViewById(R.id.ll_source)
        ll_game_name = itemView.findViewById(R.id.ll_game_name)
        ll_area = itemView.findViewById(R.id.ll_area)

        llShow = itemView.findViewById(R.id.ll_share_show)
        tvShowSubject = itemView.findViewById(R.id.tv_share_show_subject)
        // 分享加入社区弹窗
        popCommonMsg = PopCommonMsg(fragment.requireContext())
        // The title and the confirm button are set once here. The body mentions the sharer's
        // nickname, so onBind sets it per message.
        popCommonMsg?.initTitle("社区邀请")
        popCommonMsg?.initSure("加入", R.color.green4)
        popCommonMsg?.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(item: Int) {
                // Item 2 joins the community whose id is in the current order.serverId, and a null
                // serverId makes it do nothing. Item 1 only logs.
                when (item) {
                    1 -> {
                        LogUtils.d("cancel join community")
                    }

                    2 -> {
                        order.serverId?.run {
                            joinCommunity(this)
                        }
                    }
                }
            }
        })
    }

    private fun bindEvents(itemView: View) {
        // Taps are dispatched on order.targetType. Types not listed here, including null, do
        // nothing.
        itemView.findViewById<LinearLayout>(R.id.parentLt).setOnClickListener {
            when (order.targetType) {
                2 -> {
                    // The sharer's own invitation card does nothing when tapped. The match is made
                    // against the "userId" value stored through KvUtil.
                    if (order.userId == KvUtil.decodeString("userId")) {
                        return@setOnClickListener
                    }
                    // The popup is only shown when it is not already showing, so repeated taps do
                    // not stack it.
                    if (!popCommonMsg?.isShowing!!) {
                        popCommonMsg?.show()
                    }
                }
                // Types 5, 6 and 7 only hold an id, so a detail request must complete before any
                // screen opens.
                5 -> {
                    initDetailCreate(order.targetId)
                }
                6 -> {
                    initDetailHall(order.targetId)
                }
                7 -> {
                    initDetailGoods(order.targetId)
                }
                9 -> {
                    ForumHomeDetailActivity.start(
                        fragment.requireActivity(),
                        order.targetId
                    )
                }

                12 -> {
                    // A null or empty targetId makes the tap a no-op. Inside this branch
                    // targetType is 12, so the `!!` on it holds.
                    order.targetId?.takeIf { it.isNotEmpty() }?.run {
                        LogUtils.d("===来自分享消息打开Show播放页===")
                        ShareShowActivity.start(fragment.requireContext(), targetId = this, sourceType = order.targetType!!)
                    }
                }
            }
        }
    }

    /**
     * Each bind re-parses the payload, refreshes the views and rewrites the popup text, in that
     * order.
     */
    override fun onBind(message: UiMessage) {
        val content =
            message.message.content as ShareStyleOneMessageContent
        // The parsed card replaces `order` before initData runs, so the click handler and
        // initClick both see the new card.
        order = Gson().fromJson(content.content, ForumCard::class.java)
        LogUtils.e(Gson().toJson(order))
        initData(order)
        popCommonMsg?.initContent(order.nickname + "邀请您加入社区，\n请尽快确认。")
    }

    /**
     * The source row is hidden when the card has no server and shown with the server name
     * otherwise. initClick then finishes the type-specific part of the layout.
     */
    private fun initData(order: ForumCard) {
        tv_title?.text = order.title
        tv_description?.text = order.description
        if (order.server == null) {
            fragment.gone(ll_source)
        } else {
            fragment.visible(ll_source)
            tv_comuity_name?.text = "来源社区：" + order.server?.name
        }
        GlideUtil.loadImageChat(fragment.requireContext(), order.imgUrl, image!!)
        initClick(order)
    }

    /**
     * The reset lines at the top are needed because holders are recycled. For example, a type 6
     * card with an empty game hides ll_game_name; if the holder is later bound to a type 7 card
     * whose game is set, the reset makes that row visible again. Within each branch, the later
     * lines can only hide these rows.
     */
    private fun initClick(order: ForumCard) {
        val extra: Extra
        ll_game_name?.visibility = View.VISIBLE
        ll_area?.visibility = View.VISIBLE
        fragment.gone(llShow)
        // Receive and Send produce the same layout for each type and differ only in header
        // wording. The `!!` throws if the direction is null.
        when (message.message.direction!!) {
            MessageDirection.Receive -> {
                when (order.targetType) {
                    2 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = order.nickname + "邀请您加入社区"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_community)
                    }

                    5 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我收到了一条动态"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                    }

                    6 -> {
                        // For goods types, the price and game details are not top-level card
                        // fields: order.extra is itself a JSON string that is parsed into Extra.
                        extra = Gson().fromJson(order.extra, Extra::class.java)
                        fragment.visible(ll_shangpin)
                        // Goods cards (type 6) show a single price, so the second price row is
                        // hidden.
                        fragment.inVisibility(ll_to_money2)
                        tv_name?.text = "我收到了一条商品信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        tv_game_name?.text = extra.game
                        tv_area?.text = extra.gameRegion
                        tv_money?.text = "￥" + extra.price
                        // INVISIBLE rather than GONE keeps the row's space, so the price line does
                        // not shift when game or region is missing.
                        if (extra.game.isNullOrEmpty()) {
                            ll_game_name?.visibility = View.INVISIBLE
                        }
                        if (extra.gameRegion.isNullOrEmpty()) {
                            ll_area?.visibility = View.INVISIBLE
                        }
                    }

                    7 -> {
                        extra = Gson().fromJson(order.extra, Extra::class.java)
                        fragment.visible(ll_shangpin)
                        // Only when goodsType() returns "预算" is the second price shown. For
                        // example, price 100 and price2 200 then display as "￥100" and "￥200"; any
                        // other goodsType() result hides the "￥200" row.
                        if (extra.goodsType() == "预算") {
                            fragment.visible(ll_to_money2)
                        } else {
                            fragment.inVisibility(ll_to_money2)
                        }
                        tv_name?.text = "我收到了一条求购信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        tv_game_name?.text = extra.game
                        tv_area?.text = extra.gameRegion
                        tv_money?.text = "￥" + extra.price
                        tv_money2?.text = "￥" + extra.price2
                        if (extra.game.isNullOrEmpty()) {
                            ll_game_name?.visibility = View.INVISIBLE
                        }
                        if (extra.gameRegion.isNullOrEmpty()) {
                            ll_area?.visibility = View.INVISIBLE
                        }
                    }

                    9 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我收到了一条涂鸦信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                    }

                    12 -> {
                        // The Show row is made visible here for type 12; initClick hides it on
                        // every bind first, so a recycled holder bound later to another type
                        // does not show it.
                        fragment.visible(llShow)
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我收到了一条Show信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        // If order.extra is null, Gson returns null and the method returns early.
                        // The Show row is then already visible but keeps its previous subject
                        // text.
                        val works = Gson().fromJson(order.extra, Extra::class.java) ?: return
                        tvShowSubject?.text = works.subject
                    }

                }
            }

            // This branch mirrors Receive type for type. Any change to the layout of one branch
            // must be repeated in the other, or sent and received cards will drift apart.
            MessageDirection.Send -> {
                when(order.targetType) {
                    2 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我分享了一条加入社区邀请"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_community)
                    }
                    5 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我分享了一条动态"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                    }
                    6 -> {
                        extra = Gson().fromJson(order.extra, Extra::class.java)
                        fragment.visible(ll_shangpin)
                        fragment.inVisibility(ll_to_money2)
                        tv_name?.text = "我分享了一条商品信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        tv_game_name?.text = extra.game
                        tv_area?.text = extra.gameRegion
                        tv_money?.text = "￥" + extra.price
                        if (extra.game.isNullOrEmpty()) {
                            ll_game_name?.visibility = View.INVISIBLE
                        }
                        if (extra.gameRegion.isNullOrEmpty()) {
                            ll_area?.visibility = View.INVISIBLE
                        }
                    }

                    7 -> {
                        extra = Gson().fromJson(order.extra, Extra::class.java)
                        fragment.visible(ll_shangpin)
                        if (extra.goodsType() == "预算") {
                            fragment.visible(ll_to_money2)
                        } else {
                            fragment.inVisibility(ll_to_money2)
                        }
                        tv_name?.text = "我分享了一条求购信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        tv_game_name?.text = extra.game
                        tv_area?.text = extra.gameRegion
                        tv_money?.text = "￥" + extra.price
                        tv_money2?.text = "￥" + extra.price2
                        if (extra.game.isNullOrEmpty()) {
                            ll_game_name?.visibility = View.INVISIBLE
                        }
                        if (extra.gameRegion.isNullOrEmpty()) {
                            ll_area?.visibility = View.INVISIBLE
                        }
                    }

                    9 -> {
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我分享了一条涂鸦信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                    }

                    12 -> {
                        // The Show row is made visible here for the same reason as in the Receive
                        // branch, since the reset at the top of initClick hid it.
                        fragment.visible(llShow)
                        fragment.inVisibility(ll_shangpin)
                        tv_name?.text = "我分享了一条Show信息"
                        tv_name?.setBackgroundResource(R.drawable.shape_top_rounded_orange)
                        val works = Gson().fromJson(order.extra, Extra::class.java) ?: return
                        tvShowSubject?.text = works.subject
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The request body holds only serverId. AutoDispose ties the subscription to the fragment
     * lifecycle, so a response that arrives after the fragment is torn down is dropped instead of
     * touching its views.
     */
    private fun joinCommunity(serverId: String) {
        val job = HashMap<String, String>()
        job["serverId"] = serverId
        fragment.api.jsonServo(RxQuest.qb(job))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {
                    // The body is read as raw JSON rather than through RxObserver. A code of 0
                    // with a "data" object counts as success; code 0 without data shows the
                    // message; any other code shows the message followed by the data string.
                    val jsonObject = JSONObject(s)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("message")
                    if (code == 0) {
                        val data = jsonObject.optJSONObject("data")
                        if (data != null) {
                            // The returned Servo is inserted into the local database
                            // asynchronously through RxDisposable, with a log on success.
                            val servo = GsonUtils.fromJson(data.toString(), Servo::class.java)
                            RxDisposable.addDisposable(
                                DbManager.db.servoDao.insertServo(servo)
                            ){
                                LogUtils.d("插入单条数据成功")
                            }
                            // After a successful join, the stored "position" is reset to 0 and an
                            // "upList" event is posted on Bus. These run without waiting for the
                            // insert to finish.
                            KvUtil.encode("position", 0)
                            Bus.sendEvent("upList")
                            ToastUtils.showShort("加入社区成功")
                        }else {
                            ToastUtils.showShort(msg)
                        }
                    } else {
                        // optString returns "" for an absent key. For example, code 1, message "x"
                        // and no data produce the toast "x".
                        ToastUtils.showShort(msg + jsonObject.optString("data"))
                    }
                }

                // Transport or parsing errors only show a generic failure toast, and nothing is
                // written locally.
                override fun onError(t: Throwable) {
                    ToastUtils.showShort("加入社区失败")
                }

                override fun onComplete() {}
            })
    }

    /**
     * On success the goods record gets its own id copied into payId and the card's targetType (7
     * here) as payType before routing. A null result and all errors are ignored silently.
     */
    private fun initDetailGoods(targetId: String?) {
        val job = HashMap<String, String?>()
        job["id"] = targetId
        fragment.api.goodsDetail(RxQuest.qb(job))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(goods: Goods?) {
                    if (goods == null) return
                    goods.payId = goods.id
                    goods.payType = order.targetType
                    jumpDetail(goods)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * The hall response wraps the goods record. payId takes the wrapper's id, not the inner
     * record's. If the inner goods is null, jumpDetail receives null and opens nothing.
     */
    private fun initDetailHall(targetId: String?) {
        val job = HashMap<String, String?>()
        job["id"] = targetId
        fragment.api.hallGoodsDetail(RxQuest.qb(job))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<Goodes>() {
                override fun onSuccess(goodes: Goodes?) {
                    if (goodes == null) return
                    val goods: Goods? = goodes.goods
                    goods?.payId = goodes.id
                    goods?.payType = order.targetType
                    jumpDetail(goods)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * Routing uses goodsUsage first and then goodsType. Usage 0 with type 2 opens the props
     * screen, usage 0 with any other type opens the hall screen, and usage 1 or 2 opens the
     * ask-buy screen. A null goods or any other usage does nothing.
     */
    private fun jumpDetail(goods: Goods?) {
        when (goods?.goodsUsage) {
            0 -> {
                when (goods.goodsType) {
                    2 -> {
                        PropsDetailActivity.start(fragment.requireActivity(), goods)
                    }

                    else -> {
                        HallHomeDetailActivity.start(fragment.requireActivity(), goods)
                    }
                }
            }

            1, 2 -> {
                AskBuyDetailActivity.start(fragment.requireActivity(), null, goods)
            }

            else -> {}
        }
    }

    /**
     * Unlike the goods lookups, a failure here shows the server's error message as a toast.
     */
    private fun initDetailCreate(targetId: String?) {
        val job = HashMap<String, String?>()
        job["id"] = targetId
        fragment.api.createDetail(RxQuest.qb(job))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work>() {
                override fun onSuccess(work: Works.Work?) {
                    if (work == null) return
                    initCreateJump(work)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Data types 1, 2, 4 and 5 all take the same path: the work's sourceName is filled from its
     * server name and the detail screen opens. Type 3 opens the reader with the work passed as the
     * "work" extra. Other types do nothing.
     */
    private fun initCreateJump(work: Works.Work) {
        when (work.dataType) {
            1, 4, 5 -> {
                work.sourceName = work.server?.name
                CreateDetailActivity.start(fragment.requireActivity(), work)
            }

            2 -> {
                work.sourceName = work.server?.name
                CreateDetailActivity.start(fragment.requireActivity(), work)
            }

            3 -> {
                // The work travels inside the Intent, so Works.Work must be a type that putExtra
                // accepts.
                val intent = Intent(fragment.requireActivity(), ReadActivity::class.java)
                intent.putExtra("work", work)
                fragment.startActivity(intent)
            }
            else -> {}
        }
    }
}
