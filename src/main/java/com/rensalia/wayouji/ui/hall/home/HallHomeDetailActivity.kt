/*
 * Shows one goods item passed in the Intent, loads its owner's brief profile and its game category
 * names, and builds a grid list headed by the goods once those names arrive. initView binds the
 * views first; initData then wires the clicks, picks owner or visitor controls, fires the first
 * requests and builds the pops that onClicks later shows. The owner can list the goods on a
 * fetched channel, change its price or take it off the shelf, and the last two hand a result back
 * under OPERATE_TAG. Visitors can chat, collect, buy, share or report, and each request is tied to
 * the lifecycle through AutoDispose.
 */
package com.rensalia.wayouji.ui.hall.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.AbleList
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.create.home.CollectBean
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeDetailAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeDetailHeadNewAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.SpacesItemDecoration
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.mine.seller.pop.PopShop
import com.rensalia.wayouji.ui.pay.PayGenerateOrderActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil

/**
 * 仓库商品的详情
 */
class HallHomeDetailActivity :BaseActivity(){
    /**
     * Collected state as 1 or 0, seeded from detail.collected in initControl. Each collect tap
     * flips it before collect sends it as type, and collect's success reads it again to pick the
     * toast and the icon.
     */
    private var isCollect = 0
    /**
     * Channels the owner may list the goods on. ableList rebuilds it, and onClicks hands it to
     * popMyself when showCase is tapped, so it stays empty until that response arrives.
     */
    private val channels: MutableList<Channel> = mutableListOf()
    lateinit var name: TextView
    lateinit var icon: RoundedImageView
    lateinit var report: ImageView
    lateinit var lt: LinearLayout
    lateinit var rv: RecyclerView
    private lateinit var myselfBottomLl: LinearLayout
    private lateinit var showPathTv: TextView
    private lateinit var editPriceTv: TextView
    private lateinit var removeTv: TextView
    private lateinit var talkLt: LinearLayout
    private lateinit var collectLt: LinearLayout
    private lateinit var collectIv: ImageView
    private lateinit var buy: TextView
    /**
     * Set only in initRv, which runs after a game info response. changePrice checks that it is
     * initialized before updating the price.
     */
    private lateinit var head: HallHomeDetailHeadNewAdapter
    private lateinit var adapter: HallHomeDetailAdapter
    private lateinit var popAction: PopAction
    private lateinit var popMyself: PopShop
    private var popInput: PopBaseShortInput? = null
    /**
     * Goods shown by this screen, handed over in its Intent, so each screen, and one the system
     * recreates, reads its own. Every request and view here reads it.
     */
    val detail by lazy { intent.getSerializableExtra("detail") as Goods? }
    override fun getLayout(): Int = R.layout.activity_hall_home_detail
    /**
     * Binds every lateinit view that initData and onClicks rely on, so it has to run before them.
     */
    override fun initView() {
        name = findViewById(R.id.name)
        icon = findViewById(R.id.icon)
        report = findViewById(R.id.report)
        rv = findViewById(R.id.rv)
        lt = findViewById(R.id.lt)
        myselfBottomLl = findViewById(R.id.myself_goods_bottom_ll)
        showPathTv = findViewById(R.id.showCase)
        editPriceTv = findViewById(R.id.changePrice)
        removeTv = findViewById(R.id.unGrounding)
        talkLt = findViewById(R.id.talkLt)
        collectLt = findViewById(R.id.collectLt)
        collectIv = findViewById(R.id.collectIv)
        buy = findViewById(R.id.buy)
    }

    override fun initData() {
        // Order matters: initClick needs the views bound in initView, and the pops that onClicks
        // shows are built here before any tap can reach them.
        initClick()
        initControl()
        initPop()
        initBottomPop()
    }

    /**
     * The same pop carries share targets and extra actions. Codes 5 and 7 share the goods under the
     * target it was opened as (else its own id, as a goods, 7), which the share card opens; code 8
     * reports it under the same target. Code 9 goes to delete. Every other code except 10 is
     * sent to shareTo.
     */
    private fun initPop() {
        popAction = PopAction(this)
        popAction.setListener(object : PopAction.OnOptionListener {
            override fun share(item: ShareTypeBean) {
                when (item.sharePlatform) {
                    5 -> {
                        // The goods' targetId wins over its own id. For example, with targetId
                        // null and id "g1", "g1" is shared as type 7, unless targetType is set.
                        ShareFriendsActivity.start(this@HallHomeDetailActivity, detail?.targetId ?: detail?.id, detail?.targetType ?: 7)
                        dismissSharePop()
                    }
                    7 -> {
                        ShareCommunitysActivity.start(this@HallHomeDetailActivity, detail?.targetId ?: detail?.id, detail?.targetType ?: 7)
                        dismissSharePop()
                    }
                    8 -> {
                        ReportActivity.start(this@HallHomeDetailActivity, detail?.targetId ?: detail?.id, detail?.targetType ?: 7)
                        dismissSharePop()
                    }
                    9 -> {
                        delete()
                    }
                    10 -> {

                    }
                    else -> {
                        // shareTo handles codes 1, 2, 3, 4 and 6; any other code only closes the
                        // pop after a successful share response.
                        shareTo(item.sharePlatform)
                    }
                }
            }
        })
    }

    private fun delete() {

    }

    fun dismissSharePop() {
        // Guards the dismiss, since the pop may already be closed when a share callback lands.
        if (popAction.isShowing) {
            popAction.dismiss()
        }
    }

    /**
     * Asks the server for a share card for the goods' targetId and targetType, then posts that
     * card's title, description, link and image to the chosen platform. A null image falls back to
     * the goods cover.
     */
    private fun shareTo(platform: Int) {
        val map = hashMapOf<String, Any?>()
        map["targetId"] = detail?.targetId
        map["targetType"] = detail?.targetType
        api.share(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
            RxObserver<ShareBean>() {
            override fun onSuccess(o: ShareBean?) {
                // A null body returns before dismissSharePop, so the pop stays open.
                if (o == null) {
                    return
                }
                when (platform) {
                    1 -> {
                        // Platforms 1 and 3 both go to WECHAT; 3 differs only by the extra
                        // trailing argument 1 it passes.
                        ShareUtils.get().qwShareUrl(
                            this@HallHomeDetailActivity,
                            ShareUtils.WECHAT,
                            o.title.toString(),
                            o.description.toString(),
                            o.linkUrl.toString(),
                            o.imgUrl ?: (detail?.cover.toString())
                        )
                    }
                    2 -> {
                        val shareUtils = ShareUtils.get()
                        shareUtils.qwShareUrl(
                            this@HallHomeDetailActivity,
                            ShareUtils.QQ,
                            o.title.toString(),
                            o.description.toString(),
                            o.linkUrl.toString(),
                            o.imgUrl ?: (detail?.cover.toString())
                        ).setOnQqCallBackListener({
                            // Only QQ reports back here, with a toast on success and the
                            // callback's error message on failure.
                            ToastUtils.showShort("分享成功")
                        }, {
                            ToastUtils.showShort(it?.errorMessage)
                        })
                    }
                    3 -> {
                        ShareUtils.get().qwShareUrl(
                            this@HallHomeDetailActivity,
                            ShareUtils.WECHAT,
                            o.title.toString(),
                            o.description.toString(),
                            o.linkUrl.toString(),
                            o.imgUrl ?: (detail?.cover.toString()),
                            1
                        )
                    }
                    4 -> {
                        ShareUtils.get().qwShareUrl(
                            this@HallHomeDetailActivity,
                            ShareUtils.WEIBO,
                            o.title.toString(),
                            o.description.toString(),
                            o.linkUrl.toString(),
                            o.imgUrl ?: (detail?.cover.toString())
                        ).setOnWbCallBackListener({

                        }, {

                        })
                    }
                    6 -> {
                        // Platform 6 posts nothing and only copies the card's link to the
                        // clipboard.
                        ClipboardUtils.copyText(o.linkUrl.toString())
                        ToastUtils.showShort("已复制")
                    }
                }
                // Runs after any non-null card, whatever the platform value, so the pop closes
                // even for codes that match no branch.
                dismissSharePop()
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                // A failed share request also closes the pop before the error toast.
                dismissSharePop()
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    private fun initClick() {
        // The activity itself listens on these eight views, and onClicks switches on their ids.
        icon.setOnClickListener(this)
        report.setOnClickListener(this)
        talkLt.setOnClickListener(this)
        collectLt.setOnClickListener(this)
        buy.setOnClickListener(this)
        showPathTv.setOnClickListener(this)
        editPriceTv.setOnClickListener(this)
        removeTv.setOnClickListener(this)
        // Starts with a transparent status bar and light status text, matching the white tint the
        // scroll listener gives the icons while the top is shown.
        ImmersionBar.with(this, false).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).statusBarDarkFont(false).init()
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Vertical scroll offset in pixels; 0 while the list is at its top.
                val distance = recyclerView.computeVerticalScrollOffset().toFloat()
                // The offset divided by its own absolute value: for any positive offset, say 120,
                // this gives 120 / 120 = 1, so blendARGB yields solid white. At offset 0 it is 0 /
                // 0, which is NaN.
                val alpha: Float = ((1 * Math.abs(distance)) / distance)
                val argb = ColorUtils.blendARGB(0, Color.WHITE, alpha)
                toolBar?.setBackgroundColor(argb)
                // At alpha 1 the bar turns dark: black icons, name and status text. NaN fails this
                // comparison, so the else branch gives white icons and text at the top.
                if (alpha >= 0.9) {
                    initColorTag(ContextCompat.getColor(this@HallHomeDetailActivity, R.color.black0))
                    ImmersionBar.with(this@HallHomeDetailActivity, false).statusBarDarkFont(true).init()
                    name.setTextColor(ContextCompat.getColor(this@HallHomeDetailActivity, R.color.black0))
                } else {
                    initColorTag(ContextCompat.getColor(this@HallHomeDetailActivity, R.color.white))
                    ImmersionBar.with(this@HallHomeDetailActivity, false).statusBarDarkFont(false).init()
                    name.setTextColor(ContextCompat.getColor(this@HallHomeDetailActivity, R.color.white))
                }
            }
        })
    }

    private fun initColorTag(item: Int) {
        // SRC_ATOP keeps the report icon's shape and replaces its color with item.
        val colorFilter = PorterDuffColorFilter(item, PorterDuff.Mode.SRC_ATOP)
        initFilter(item)
        report.colorFilter = colorFilter
    }

    /**
     * Preconditions are that detail is set and detail.collected is not null. The !! throws
     * otherwise. The owner's own goods hide the lt layout and load the halls it can go on; anyone
     * else's hide the owner's bottom bar.
     */
    private fun initControl() {
        // Compares the goods' owner with the userId stored by KvUtil; if both are null they count
        // as equal and the owner branch runs.
        if (detail?.userId == KvUtil.decodeString("userId")) {
            gone(lt)
            // Only the owner needs the channels the goods can be listed on, which feed showCase.
            ableList()
        } else {
            gone(myselfBottomLl)
        }
        initUser(detail?.userId)
        initGameInfo(detail)
        // Keeps isCollect and the icon in step with the server flag, so the first tap sends the
        // opposite state.
        if (detail?.collected!!) {
            isCollect = 1
            collectIv.setImageResource(R.mipmap.ic_collect_black)
        } else {
            isCollect = 0
            collectIv.setImageResource(R.mipmap.ic_collect)
        }
    }

    /**
     * Builds the shelf-channel pop and the price input pop, as the screen sets up.
     */
    private fun initBottomPop() {
        // Both pops read detail when built, so they reflect the goods from the Intent.
        popMyself = PopShop(this, width, hTwoOne)
        popMyself.initShop(detail)
        popMyself.setListener(object : PopShop.OnListener {
            override fun onOption(channel: Channel?) {
                // Lists the goods on the picked channel. A null channel still sends a request,
                // with a null channelId.
                grounding(channel?.id, detail?.id)
            }
        })
        popInput = PopBaseShortInput(this, width, hFour)
        popInput?.initPrice(true)
        popInput?.initTitle(resources.getString(R.string.shop_price))
        popInput?.initHintContent(resources.getString(R.string.shop_price))
        popInput?.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                // Input from the price pop goes straight to changePrice, which parses it as a
                // Double.
                changePrice(content)
            }
        })
    }

    private fun grounding(channelId: String?, goodsId: String?) {
        val map = hashMapOf<String, Any?>()
        map["channelId"] = channelId
        map["goodsId"] = goodsId
        // Shows a toast either way and leaves the screen open, so the owner can list on more
        // channels.
        api.hallExamine(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("上架成功")
                    } else {
                        ToastUtils.showShort(o.fullMessage())
                    }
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
     * Takes the goods off the shelf by its own id. On success it returns REMOVE and finishes, so a
     * caller that used the launcher form of start can drop the item.
     */
    private fun unGrounding() {
        val map = hashMapOf<String, Any?>()
        map["id"] = detail?.id
        api.goodsOffShelf(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
            RxObserver<RxResult>() {
            override fun onSuccess(o: RxResult) {
                if (o.isSuccess) {
                    val intent = Intent()
                    intent.putExtra(OPERATE_TAG, REMOVE)
                    // Finishing right after setting the result delivers REMOVE to the caller
                    // immediately.
                    setResult(RESULT_OK, intent)
                    ActivityUtils.finishActivity(this@HallHomeDetailActivity)
                } else {
                    ToastUtils.showShort(o.fullMessage())
                }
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

    private fun changePrice(price: String) {
        val map = hashMapOf<String, Any?>()
        map["id"] = detail?.id
        map["price"] = price.toDouble()
        api.hallGoodsModifyPrice(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult) {
                    if (result.isSuccess) {
                        // The head exists only after game info has loaded, so without a loaded
                        // list only the result is updated.
                        if (::head.isInitialized) head.upDataPrice(price)
                        val intent = Intent()
                        intent.putExtra(OPERATE_TAG, CHANGE)
                        intent.putExtra(PRICE, price.toDouble())
                        setResult(RESULT_OK, intent)
                    } else ToastUtils.showShort(result.fullMessage())
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Fetches the halls and channels the goods can be listed on, for the owner's showCase pop.
     */
    private fun ableList() {
        val map = hashMapOf<String, Any?>()
        map["goodsId"] = detail?.id
        api.ableHallList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
            RxObserver<List<AbleList>>() {
            override fun onSuccess(o: List<AbleList>?) {
                // With no halls, listing and taking off are both disabled, and channels keeps its
                // earlier contents.
                if (o.isNullOrEmpty()) {
                    showPathTv.isEnabled = false
                    removeTv.isEnabled = false
                    return
                }
                // Cleared before refilling so a repeated response leaves no duplicates.
                channels.clear()
                for (ableList in o) {
                    // Each entry becomes a Channel: id and name come from its channel, serverId
                    // from its server, and its shop holds the server name as hallName and the
                    // channel's distRatio.
                    val channel = Channel()
                    val shop = Channel.Shop()
                    channel.id = ableList.channel?.id
                    channel.serverId = ableList.server?.id
                    channel.name = ableList.channel?.name
                    shop.hallName = ableList.server?.name
                    shop.distRatio = ableList.channel?.distRatio

                    channel.shop = shop
                    channels.add(channel)
                }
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
     * Uses only the first user returned. The name and avatar are written into detail, so later
     * chats and the share fallback see the fetched values; errors are ignored and the views stay
     * as laid out.
     */
    private fun initUser(userId: String?) {
        val map = hashMapOf<String, Any?>()
        map["userId"] = userId
        api.userBriefInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
            RxObserver<List<User>>() {
            override fun onSuccess(o: List<User>) {
                if (o.isEmpty()) return
                val user = o[0]
                detail?.nickName = user.nickname
                detail?.headIcon = user.headImgUrl
                name.text = user.nickname
                GlideUtil.loadImage(context, user.headImgUrl, icon)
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
     * Goods types 3 and 4 send fixed c1 values, and any other type sends its own c1. c2 to c8 are
     * added only when non-null and non-empty.
     */
    private fun initGameInfo(item: Goods?) {
        val map = hashMapOf<String, Any?>()
        when (item?.goodsType) {
            3 -> {
                map["c1"] = "4eqCINYjzq7"
            }
            4 -> {
                map["c1"] = "4eVxMjVy19l"
            }
            else -> {
                map["c1"] = item?.c1
            }
        }
        if (!item?.c2.isNullOrEmpty()) map["c2"] = item?.c2
        if (!item?.c3.isNullOrEmpty()) map["c3"] = item?.c3
        if (!item?.c4.isNullOrEmpty()) map["c4"] = item?.c4
        if (!item?.c5.isNullOrEmpty()) map["c5"] = item?.c5
        if (!item?.c6.isNullOrEmpty()) map["c6"] = item?.c6
        if (!item?.c7.isNullOrEmpty()) map["c7"] = item?.c7
        if (!item?.c8.isNullOrEmpty()) map["c8"] = item?.c8
        if (map.isEmpty()) return
        // A null GameInfo is dropped, so the list is never built for that response.
        api.gameInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo>() {
                override fun onSuccess(o: GameInfo?) {
                    if (o == null) {
                        return
                    }
                    initGameMontage(o)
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
     * Stores the category names on detail for the header to show. gameArea joins names c2 to c6
     * with spaces, skipping nulls, so c2 "A", c3 null and c4 "B" give "A B".
     */
    private fun initGameMontage(o: GameInfo) {
        detail?.gameC1 = o.c1?.name
        detail?.gameC2 = o.c2?.name
        detail?.gameC3 = o.c3?.name
        detail?.gameC4 = o.c4?.name
        detail?.gameC5 = o.c5?.name
        detail?.gameC6 = o.c6?.name
        detail?.gameC7 = o.c7?.name
        detail?.gameC8 = o.c8?.name
        detail?.gameArea = TextUtils.join(" ", listOf(
            detail?.gameC2,
            detail?.gameC3,
            detail?.gameC4,
            detail?.gameC5,
            detail?.gameC6
        ).filterNotNull()).trim()
        // The list, header included, is first built here; if game info fails, rv keeps no adapter.
        initRv()
    }

    private fun initRv() {
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Position 0 is the header and spans both columns; every later item takes one of the
            // two columns.
            override fun getSpanSize(position: Int): Int {
                //当前的position可以根据addHeader，addFooter，addData的顺序来判断前面是否显示了head和foot,然后才确定是否需要占据2span,还是1span
                return if (position == 0) spanCount else 1
            }
        }
        rv.layoutManager = gridLayoutManager
        // Spacing between cells comes from the qb_px_5 dimension.
        val pxRight = resources.getDimensionPixelSize(R.dimen.qb_px_5)
        rv.addItemDecoration(SpacesItemDecoration(pxRight))
        head = HallHomeDetailHeadNewAdapter(this)
        head.item = detail
        adapter = HallHomeDetailAdapter()
        // The header adapter goes before the goods adapter, which makes it position 0 for the span
        // lookup above.
        val helper = QuickAdapterHelper.Builder(adapter).build()
        helper.addBeforeAdapter(head)
        rv.adapter = helper.adapter
    }

    /**
     * Taps routed from the listeners set in initClick.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.showCase -> {
                // Passes whatever channels ableList has filled so far; before its response the
                // list is empty.
                popMyself.initList(channels)
                popMyself.show()
            }
            R.id.changePrice -> {
                popInput?.show()
            }
            R.id.unGrounding -> {
                unGrounding()
            }
            R.id.collectLt -> {
                // Flips the state before the request; collect reads the new value on success.
                isCollect = if (isCollect == 1) 0 else 1
                collect(isCollect)
            }
            R.id.icon -> {
                PersonalDataActivity.start(this, detail?.userId)
            }
            R.id.report -> {
                popAction.show()
            }
            R.id.talkLt -> {
                // Opens a one-to-one chat with the owner, titled with nickName from the Intent or
                // from initUser once that has run.
                val conversation = Conversation(Conversation.ConversationType.Single, detail?.userId)
                SessionActivity.start(this, conversation, detail?.nickName)
            }
            R.id.buy -> {
                // A null or empty payTypes means the seller takes no payment, so the buyer is
                // pointed to chat instead of an order.
                if (TextUtils.isEmpty(detail?.payTypes)) {
                    showDialog()
                } else {
                    PayGenerateOrderActivity.start(this, detail)
                }
            }
        }
    }

    /**
     * Offers the same owner chat as talkLt, or a cancel that only closes the dialog.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("对方未开通收款，暂时无法下单")
        builder.setMessage("喜欢这个宝贝?赶紧通过下方微聊按钮联系对方吧!")
        builder.setPositiveButton("立即微聊") { dialog, _ ->
            val conversation = Conversation(Conversation.ConversationType.Single, detail?.userId)
            SessionActivity.start(this, conversation, detail?.nickName)
            dialog.dismiss()
        }
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Sends type 1 to collect and 0 to uncollect, always with target type 7 and the goods'
     * targetId, with no fallback to id.
     */
    private fun collect(tag: Int) {
        val map = hashMapOf<String, Any?>()
        map["targetId"] = detail?.targetId
        map["targetType"] = 7
        map["type"] = tag
        api.collect(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
            RxObserver<CollectBean>() {
            override fun onSuccess(o: CollectBean) {
                // Icon and toast follow isCollect, which was already flipped in onClicks.
                if (isCollect == 1) {
                    ToastUtils.showShort("已收藏")
                    collectIv.setImageResource(R.mipmap.ic_collect_black)
                } else {
                    ToastUtils.showShort("已取消收藏")
                    collectIv.setImageResource(R.mipmap.ic_collect)
                }
                // Tells bus listeners that a collected hall goods list should refresh.
                Bus.sendEvent("upCollectHallGoodsList")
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

    override fun isImmersion(): Boolean = true
    companion object {
        /**
         * Result extras: OPERATE_TAG holds REMOVE or CHANGE, and PRICE holds the new price as a
         * Double for CHANGE.
         */
        const val OPERATE_TAG = "operate"
        const val REMOVE = "remove"
        const val CHANGE = "change"
        const val PRICE = "price"
        private const val spanCount = 2
        /**
         * Plain start, so results set by unGrounding or changePrice go nowhere.
         */
        fun start(activity: Activity, detail: Goods?) {
            activity.startActivity(
                Intent(activity, HallHomeDetailActivity::class.java).putExtra("detail", detail)
            )
        }
        /**
         * Launch for a result. A null launcher starts nothing.
         */
        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity, detail: Goods?) {
            launch?.launch(
                Intent(activity, HallHomeDetailActivity::class.java).putExtra("detail", detail)
            )
        }
    }
}
