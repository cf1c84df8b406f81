/*
 * Shows a seller one quick-sell order passed in by Intent and lets them deliver it once it is paid
 * but not yet delivered. Cover, intro and price come straight from the Intent order. Three
 * requests fill in the rest: the conversation target's name and avatar, the goods for
 * order.goodsId, and then, only after the goods arrive, the order for goods.fstsOrderId. The goods
 * and orderBean fields link these steps: the send button is only made visible from the last
 * response, and its click reads goods.recType to choose how to deliver. Every request is tied to
 * the lifecycle through AutoDispose, and the three loading requests ignore errors, leaving the
 * views as laid out.
 */
package com.rensalia.wayouji.chat.fastOrder.toSell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.GlideUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FastSellOrderDetailToSellerActivity : BaseActivity() {

    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var illustrate: TextView
    private lateinit var imgBg: ImageView
    private lateinit var roleLt: LinearLayout
    private lateinit var role:TextView
    private lateinit var sendRoleLt: LinearLayout
    private lateinit var sendRole:TextView
    private lateinit var price: TextView
    private lateinit var send: TextView

    companion object {
        /**
         * The order and conversation go as Intent extras, so each screen, and one the system
         * recreates, reads its own.
         */
        fun start(activity: Activity, order: Order, conversation: Conversation?) {
            activity.startActivity(
                Intent(activity, FastSellOrderDetailToSellerActivity::class.java)
                    .putExtra("order", order).putExtra("conversation", conversation)
            )
        }
    }

    /**
     * Read on first use; it is null when the extra is absent, so every use below goes through ?.
     */
    private val order by lazy { intent.getSerializableExtra("order") as Order? }
    private val conversation by lazy { intent.getParcelableExtra<Conversation>("conversation") }
    /** This screen's own; goods and orderBean stay null until their responses arrive. */
    private var goods: Goods? = null
    private var orderBean: Order? = null

    override fun getLayout(): Int {
        return R.layout.activity_fast_sell_order_detail_to_seller
    }

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        illustrate = findViewById(R.id.illustrate)
        imgBg = findViewById(R.id.imgBg)
        roleLt = findViewById(R.id.roleLt)
        role = findViewById(R.id.role)
        sendRoleLt = findViewById(R.id.sendRoleLt)
        sendRole = findViewById(R.id.sendRole)
        price = findViewById(R.id.price)
        send = findViewById(R.id.send)
    }

    /**
     * The click listener is set before any request, so it is already in place when initOrderState
     * reveals the button.
     */
    override fun initData() {
        initClick()

        initUser()
    }

    private fun initClick() {
        send.setOnClickListener(this)
    }

    private fun initUser() {
        val map = HashMap<String, Any?>()
        // With no conversation the request goes out with a null userId.
        map["userId"] = conversation?.target
        val params = RxQuest.qb(map)
        api.userBriefInfo(params)
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // An empty list leaves name and icon as laid out; only the first user is used.
                    if (o.isEmpty()) return
                    val user = o[0]
                    name.text = user.nickname
                    GlideUtil.loadImage(this@FastSellOrderDetailToSellerActivity.context, user.headImgUrl, icon)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })

        // These run right after subscribing rather than waiting for the user response, so the user
        // and goods requests are in flight together.
        initControl()

        initDetail()
    }

    private fun initControl() {
        illustrate.text = order?.intro
        // This is true only for a non-null, non-empty cover; null or "" hides the image.
        if (order?.cover?.isEmpty() == false) {
            imgBg.visibility = View.VISIBLE
            GlideApp.with(this)
                .load(order?.cover)
                .into(imgBg)
        } else {
            imgBg.visibility = View.GONE
        }
        // A price of 25, for example, shows as 25元.
        price.text = StringBuilder().append("").append(order?.price).append('元').toString()
    }

    private fun initDetail() {
        val map = HashMap<String, Any?>()
        map["id"] = order?.goodsId
        val params = RxQuest.qb(map)
        api.goodsDetail(params)
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(o: Goods?) {
                    // A null body ends the chain here, so initOrderState never runs and send is
                    // never made visible.
                    if (o == null) return
                    // goods must be set before the next two calls, because both read it.
                    goods = o
                    initGameRole()
                    initOrderState()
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

    private fun initGameRole() {
        // Without delivery data both role rows stay as laid out.
        val delivery = goods?.getDelivery() ?: return
        // Each row is revealed on its own, and only when its text is non-empty.
        if (delivery.gameRole?.isEmpty() == false) {
            visible(roleLt)
            role.text = delivery.gameRole
        }

        if (delivery.merGameRole?.isEmpty() == false) {
            visible(sendRoleLt)
            sendRole.text = delivery.merGameRole
        }
    }

    private fun initOrderState() {
        // Without fstsOrderId no order request is sent.
        val orderId = goods?.fstsOrderId?:return
        val map = HashMap<String, Any?>()
        map["id"] = orderId
        val params = com.rensalia.wayouji.net.RxQuest.qb(map)
        // The response is observed on the main thread, so the callback can change views directly.
        api.orderDetail(params)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : com.rensalia.wayouji.net.converter.RxObserver<Order>() {
                override fun onSuccess(o: Order?) {
                    if (o == null) return
                    orderBean = o
                    val delivery = o.getDelivery()
                    // The delivery fields are copied onto the order, so the order later passed to
                    // jump carries gameRole and gameRegion; a null delivery sets both to null.
                    o.gameRole = delivery?.gameRole
                    o.gameRegion = delivery?.gameRegion
                    val pstate = o.pstate
                    val dstate = o.dstate
                    // For example, pstate 2 and dstate 0 reveal send, while pstate 1 or dstate 1
                    // leave it unchanged.
                    if (pstate == 2 && dstate == 0) {
                        visible(send)
                    }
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

    private fun sendGoods(order: Order?){
        val map = HashMap<String, Any?>()
        // Only the order id is sent.
        map["id"] = order?.id
        val params = RxQuest.qb(map)
        api.sendGoods(params)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    // A null result or one with isSuccess not true shows nothing and keeps the
                    // screen open.
                    if (o?.isSuccess != true) return
                    ToastUtils.showShort("发货成功")
                    ActivityUtils.finishActivity(this@FastSellOrderDetailToSellerActivity)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A failed request shows the server or converter message as a toast, and the
                    // screen stays open.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun jump(order: Order?) {
        val recType = goods?.recType
        // recType null or 1 hands the order to SendGoodsActivity and closes this screen; any other
        // value, such as 2, delivers directly through sendGoods.
        if (recType == null || recType == 1) {
            SendGoodsActivity.start(this, order, true)
            ActivityUtils.finishActivity(this)
        }else{
            sendGoods(order)
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.send -> {
                // This passes the order loaded from the server, with its copied game fields, not
                // the order from the Intent.
                jump(orderBean)
            }
        }
    }

    override fun getRubric(): String {
        return "订单详情"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
