/*
 * Shows a goods item as an order detail to the buyer and hands payment to PayOrderActivity.
 * initView binds the views and registers with Bus, and initData wires the clicks and then starts
 * the user request and the goods detail request. A goods result is stored in goods and fans out to
 * the banner, the text fields, a game-info request and an order-state request. The game-info
 * result writes names onto goods and onto order, and pay() later reads them back into the delivery
 * it sends. When a TaggedEvent "successServer" carrying this screen's tag arrives, onEvent closes
 * the screen.
 */
package com.rensalia.wayouji.chat.fastOrder.toSell

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import cn.wildfirechat.model.Conversation

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.order.Delivery
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.TaggedEvent
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.GlideUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我方作为买方的订单详情 跳转密聊到支付
 */
class FastSellOrderDetailToBuyerActivity : BaseActivity() {
    override fun getRubric(): String {
        return "订单详情"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_fast_sell_order_detail_to_buyer
    }
    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var illustrate: TextView
    private lateinit var banner: Banner<String, AskBuyBannerAdapter>
    private lateinit var role: EditText
    private lateinit var price: TextView
    private lateinit var actionLt: LinearLayout
    private lateinit var cancel: TextView
    private lateinit var pay: TextView
    private lateinit var tv_time: TextView
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    /**
     * Passed to PayOrderActivity.start and compared in onEvent, so only payment results tagged
     * with this exact value close this screen.
     */
    private val tag = "FastSellOrderDetailToBuyerActivity"

    /**
     * The order and conversation are handed over as Intent extras, so each screen, and one the
     * system recreates, reads its own.
     */
    companion object {
        fun start(activity: Activity, order: Order, conversation: Conversation?) {
            activity.startActivity(Intent(activity, FastSellOrderDetailToBuyerActivity::class.java)
                .putExtra("order", order).putExtra("conversation", conversation))
        }
    }

    /**
     * Read from the Intent on first use; if the extra is missing it is null, and every request and
     * the pay map then carry a null goods id.
     */
    private val order by lazy { intent.getSerializableExtra("order") as Order? }
    private val conversation by lazy { intent.getParcelableExtra<Conversation>("conversation") }
    /**
     * This screen's own, replaced by each successful goods detail load; the game names filled in
     * later are written onto this same object.
     */
    private var goods: Goods = Goods()

    override fun initView() {
        // Registering lets onEvent receive TaggedEvent posts on the main thread.
        Bus.register(this)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        illustrate = findViewById(R.id.illustrate)
        banner = findViewById(R.id.banner)
        role = findViewById(R.id.role)
        price = findViewById(R.id.price)
        actionLt = findViewById(R.id.actionLt)
        cancel = findViewById(R.id.cancel)
        pay = findViewById(R.id.pay)
        tv_time = findViewById(R.id.tv_time)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
    }

    override fun initData() {
        initClick()
        initUser()
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        pay.setOnClickListener(this)
    }

    /**
     * 用户头像昵称
     */
    private fun initUser() {
        //请求数据
        val map = HashMap<String, Any?>()
        // The chat partner is the conversation target, so with no conversation the request is sent
        // with a null user id.
        map["userId"] = conversation?.target
        // AutoDispose ties the subscription to this activity's lifecycle, so a reply arriving
        // after the matching lifecycle end is dropped instead of touching views.
        api.userBriefInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object :
                RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // An empty list leaves the layout's default name and avatar in place.
                    if (o.isEmpty()) {
                        return
                    }
                    val user = o[0]
                    name.text = user.nickname
                    GlideUtil.loadImage(context, user.headImgUrl, icon)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })

        // Starts right after the user request is subscribed, not after it returns, so the two
        // requests run at the same time and either may finish first.
        initDetail()
    }

    private fun initControl() {

        illustrate.text = goods.intro
        // The price is appended as is, so a price of 12.5 shows as "￥12.5".
        price.text = "￥" + goods.price
        tv_time.text = goods.publishTime
        // These two views are filled once from goods.name and goods.gameRegion; the game names
        // computed later in initGameMontage are not shown here.
        gameName.text = goods.name
        gameArea.text = goods.gameRegion

    }

    private fun initBanner() {

        // This one list is passed to both the adapter and the click listener, so a banner position
        // always indexes into the same filtered urls.
        val images = mutableListOf<String>()
        // Null and empty image lists both go to gone(banner). Otherwise entries with a null url
        // are dropped, so three images with one missing url give two pages.
        if (goods.getImages() == null || goods.getImages()!!.isEmpty()) {
            gone(banner)
        } else {
            images.clear()
            for (image in goods.getImages()!!) {
                image.url?.let { images.add(it) }
            }
            if (images.isEmpty()) {
                gone(banner)
            }
        }
        // The adapter is set even when the banner was passed to gone, so it always holds a
        // possibly empty list.
        banner.setAdapter(AskBuyBannerAdapter(images), false)
        banner.isAutoLoop(false)
        banner.setOnBannerListener { _, position -> look(position, images) }

    }

    private fun look(position: Int, datas: List<String>) {
        // The preview opens at the tapped page and hides the download button.
        ImagePreview
            .getInstance()
            .setContext(this)
            .setIndex(position)
            .setImageList(datas)
            .setShowDownButton(false)
            .start()
    }

    /**
     * 订单详情
     */
    private fun initDetail() {
        //请求数据
        val map = HashMap<String, Any?>()
        map["id"] = order?.goodsId
        api.goodsDetail(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object :
                RxObserver<Goods>() {
                override fun onSuccess(o: Goods?) {
                    if (o == null) {
                        return
                    }
                    // Store the goods before the helpers below, since they all read the
                    // field. initGameInfo and initOrderState start their own requests, so their
                    // results arrive after initControl has run.
                    goods = o
                    initBanner()
                    initGameInfo(o)
                    initOrderState()
                    initControl()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })


    }

    /**
     * 初始化订单状态
     */
    private fun initOrderState() {
        // With no linked order id, no request is made and the role field and action row stay
        // editable.
        val orderId=goods.fstsOrderId
        if(StringUtils.isEmpty(orderId)){ return }
        //请求数据
        val map = HashMap<String, Any?>()
        map["id"] = orderId
        api.orderDetail(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object :
                RxObserver<Order>() {
                override fun onSuccess(o: Order?) {
                    if (o == null) {
                        return
                    }
                    // Only for pstate 1 or 2 is the stored delivery shown and the action row
                    // passed to gone. If the delivery text parses to null, the method returns
                    // before gone(actionLt), so the row stays visible.
                    if(o.pstate==1||o.pstate==2) {
                        val delivery_2 = o.delivery
                        if(!delivery_2.isNullOrEmpty()){
                            val delivery = JSON.parseObject(delivery_2, Delivery::class.java)
                                ?: return
                            // TYPE_NULL stops the soft keyboard from editing the role that is
                            // filled in from the existing order.
                            role.inputType=InputType.TYPE_NULL
                            role.setText(delivery.gameRole)
                        }
                        gone(actionLt)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initGameInfo(item: Goods?) {
        //请求数据
        val map = HashMap<String, Any?>()
        // Only non-empty category ids are sent, so the request carries between one and six of c1
        // to c6.
        if (!item?.c1.isNullOrEmpty()) {
            map["c1"] = item?.c1
        }
        if (!item?.c2.isNullOrEmpty()) {
            map["c2"] = item?.c2
        }
        if (!item?.c3.isNullOrEmpty()) {
            map["c3"] = item?.c3
        }
        if (!item?.c4.isNullOrEmpty()) {
            map["c4"] = item?.c4
        }
        if (!item?.c5.isNullOrEmpty()) {
            map["c5"] = item?.c5
        }
        if (!item?.c6.isNullOrEmpty()) {
            map["c6"] = item?.c6
        }
        // With all six ids empty there is nothing to look up. Order then keeps its delivery game
        // fields as they were, and pay() sends those.
        if (map.isEmpty()) {
            return
        }
        api.gameInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object :
                RxObserver<GameInfo>() {
                override fun onSuccess(o: GameInfo?) {
                    if (o == null) {
                        return
                    }
                    initGameMontage(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initGameMontage(o: GameInfo) {

        // Each level is overwritten, so a level missing from the response becomes null even if
        // goods had a name before.
        goods.gameC1 = o.c1?.name
        goods.gameC2 = o.c2?.name
        goods.gameC3 = o.c3?.name
        goods.gameC4 = o.c4?.name
        goods.gameC5 = o.c5?.name
        goods.gameC6 = o.c6?.name

        // Only levels 3 to 6 form the area, with nulls removed. For example, c3 "Asia", c4 null
        // and c5 "S1" give "Asia S1". Level 1 becomes the game name and level 2 is not used.
        goods.gameArea = TextUtils.join(
            " ",
            listOf(
                goods.gameC3,
                goods.gameC4,
                goods.gameC5,
                goods.gameC6
            ).filterNotNull()
        ).trim()

        // These are written onto order because pay() builds its delivery from them; if game info
        // has not arrived or failed, pay() sends whatever order already held.
        order?.deliveryGameName=goods.gameC1
        order?.deliveryGameRegion=goods.gameArea

    }

    private fun pay() {

        // The role check comes first, so an empty role shows a toast even when payment is not set
        // up.
        if (TextUtils.isEmpty(role.text.toString())) {
            ToastUtils.showShort("请输入收货角色")
            return
        }


        // Without payTypes no pay map is built; the dialog is shown instead and the method stops.
        if(StringUtils.isEmpty(goods.payTypes)){
            showDialog()
            return
        }

        val map = HashMap<String, Any?>()
        map["id"] = order?.goodsId

        val delivery = DeliveryInfo()
        delivery.type = 1
        delivery.gameName=order?.deliveryGameName
        delivery.gameRegion=order?.deliveryGameRegion
        delivery.gameRole = role.text.toString().trim()
        // fastjson's JSON.toJSON turns the bean into a JSON object, so the delivery goes into the
        // map as a nested object rather than a string.
        map["delivery"] = JSON.toJSON(delivery)

        map["amount"]=goods.price
        map["payWay"] = goods.payTypes

        // The same tag is later matched in onEvent to close this screen once payment reports
        // success.
        PayOrderActivity.start(this, "payFastSell", map, tag)

    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("对方未开通收款，暂时无法下单")
        builder.setMessage("喜欢这个宝贝?赶紧通过下方微聊按钮联系对方吧!")
        // Confirming closes this detail screen and then dismisses the dialog; the cancel button
        // only dismisses it.
        builder.setPositiveButton("立即微聊") { dialog, _ ->
            ActivityUtils.finishActivity(this)
            dialog.dismiss()
        }
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> ActivityUtils.finishActivity(this)
            R.id.pay -> pay()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: TaggedEvent) {
       // Both the event name and the tag must match, so events tagged by other screens are
       // ignored.
       if(value.event=="successServer" && value.tag==tag){
           ActivityUtils.finishActivity(this)
       }

    }
}
