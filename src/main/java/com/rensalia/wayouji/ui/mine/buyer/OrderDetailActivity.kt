/*
 * Shows a buyer's order detail screen. The screen loads the order by id, fills in the goods,
 * payment and delivery fields, and lets the buyer contact support or ask for a refund from a
 * "more" popup. initView binds the views first. initData then registers clicks, starts the detail
 * request and builds the popup. The request result is delivered on the main-thread scheduler after
 * initData returns, so the popup already exists when initControl configures it. A confirmed refund
 * posts the order id and closes the screen whatever the outcome.
 */
package com.rensalia.wayouji.ui.mine.buyer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.buyer.pop.PopOrderMore
import com.rensalia.wayouji.ui.other.kefu.KeFuWorkOrderActivity
import com.rensalia.wayouji.utils.GlideUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import org.json.JSONObject

/**
 * Relies on BaseActivity to call getLayout, initView and initData, and to route clicks to
 * onClicks.
 */
class OrderDetailActivity : BaseActivity() {

    private lateinit var goodsIcon: RoundedImageView

    private lateinit var goodsName: TextView

    private lateinit var goodsNum: TextView

    private lateinit var goodsPrice: TextView

    private lateinit var orderNumber: TextView

    private lateinit var payWay: TextView

    private lateinit var createTime: TextView

    private lateinit var payTimeRt: RelativeLayout

    private lateinit var payTime: TextView

    private lateinit var takeGameLt: LinearLayout

    private lateinit var gameName: TextView

    private lateinit var gameArea: TextView

    private lateinit var gameRole: TextView

    private lateinit var takeEntity: LinearLayout

    private lateinit var consignee: TextView

    lateinit var phone: TextView

    lateinit var address: TextView

    private lateinit var payPrice: TextView

    lateinit var orderMore: TextView

    lateinit var orderState: TextView

    lateinit var pop: PopOrderMore

    /**
     * Null until the detail request succeeds; a refund or popup action taken before then sees no
     * order.
     */
    private var order: Order? = null

    override fun getLayout(): Int {
        return R.layout.activity_order_detail
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Every lateinit view is assigned here; initClick and initControl touch them, and reading one
     * before assignment throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        goodsIcon = findViewById(R.id.goodsIcon)
        goodsName = findViewById(R.id.goodsName)
        goodsNum = findViewById(R.id.goodsNum)
        goodsPrice = findViewById(R.id.goodsPrice)
        orderNumber = findViewById(R.id.orderNumber)
        payWay = findViewById(R.id.payWay)
        createTime = findViewById(R.id.createTime)
        payTimeRt = findViewById(R.id.payTimeRt)
        payTime = findViewById(R.id.payTime)
        takeGameLt = findViewById(R.id.takeGameLt)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        gameRole = findViewById(R.id.gameRole)
        takeEntity = findViewById(R.id.takeEntity)
        consignee = findViewById(R.id.consignee)
        phone = findViewById(R.id.phone)
        address = findViewById(R.id.address)
        payPrice = findViewById(R.id.payPrice)
        orderMore = findViewById(R.id.orderMore)
        orderState = findViewById(R.id.orderState)
    }

    /**
     * initDetail only subscribes here, and its result arrives later on the main thread, so
     * creating the popup afterwards still happens before initControl calls pop.showRefund.
     */
    override fun initData() {
        initClick()
        initDetail()
        initPop()
    }

    /**
     * The chat option opens the support work-order screen. The refund option only opens a
     * confirmation dialog, so no request is sent without a second tap.
     */
    private fun initPop() {
        pop = PopOrderMore(this)
        pop.setListener(object : PopOrderMore.OnOptionListener {
            override fun onOptionChat() {
                // 客服
                ActivityUtils.startActivity(KeFuWorkOrderActivity::class.java)
            }

            override fun onOptionRefund() {
                // 申请退款
                tipsDialog()
            }

        })
    }

    /**
     * The refund request starts only from the positive button; cancelling just closes the dialog.
     */
    private fun tipsDialog() {
        AlertDialog.Builder(this)
            .setTitle("申请退款")
            .setMessage(" 申请退款后，您将无法购买该商品，请您留意（如申请期间对方正在发货，将会退款失败，请您留意）")
            .setPositiveButton("确定退款") { dialog, _ ->
                confirmOrderRefund()
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Sends the loaded order's id, or an empty string if no order is loaded yet. The raw response
     * is parsed as JSON by hand instead of through RxObserver.
     */
    private fun confirmOrderRefund() {
        val map = HashMap<String, Any>()
        map["id"] = order?.id ?: ""
        Log.d("OrderDetail", "id ${order?.id}")
        api.orderRefund(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                // A code of 0 means success. Any other code shows message and data joined, e.g.
                // {"code":1,"message":"busy","data":"x"} shows "busyx". Both branches and onError
                // finish the activity, so the buyer returns to the previous screen whatever
                // happens.
                override fun onNext(t: String) {
                    val jo = JSONObject(t)
                    if (jo.optInt("code") == 0) {
                        ToastUtils.showShort("申请退款成功")
                        finish()
                    } else {
                        ToastUtils.showShort("${jo.optString("message")}${jo.optString("data")}")
                        finish()
                    }

                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("申请退款失败")
                    finish()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The activity itself is the listener, and BaseActivity forwards clicks to onClicks.
     */
    private fun initClick() {
        orderMore.setOnClickListener(this)
        orderState.setOnClickListener(this)
    }

    /**
     * The id comes from the "orderId" extra, falling back to the companion's last id passed to
     * start when the extra is absent. A null body or an error is ignored, so the views keep their
     * layout defaults.
     */
    private fun initDetail() {
        val map = HashMap<String, Any?>()
        map["id"] = intent.getStringExtra("orderId") ?: orderId
        api.orderDetail(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Order?>() {
                override fun onSuccess(o: Order?) {
                    if (o == null) return
                    this@OrderDetailActivity.order = o
                    initControl(o)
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

    private fun initControl(o: Order) {
        // Must be set before initUser, which reads order?.cpId to build its request.
        this.order = o
        // 初始化用户信息
        initUser()

        // 商品信息
        GlideUtil.loadImage(this, o.goodsCover, goodsIcon)
        goodsName.text = o.goodsName
        goodsPrice.text = o.price.toString()
        goodsNum.text = "x${o.num}"
        payPrice.text = o.amount.toString()

        // 订单信息
        orderNumber.text = o.id
        payWay.text = o.payWay()
        createTime.text = o.createTime
        // A missing or empty pay time hides the whole row instead of showing a blank value.
        if (o.payTime.isNullOrEmpty()) {
            gone(payTimeRt)
        } else {
            payTime.text = o.payTime
        }

        // The same buyer-facing state text serves as both the screen title and the state label.
        val orderState = o.buyerOrderState()
        initTitle(orderState)
        this.orderState.text = orderState

        // 获取信息
        val delivery = o.getDelivery()
        // Each delivery section is revealed only when its key field is non-empty: gameName for the
        // game block, name for the shipping block. Both blocks can show at once, and neither shows
        // when delivery is null.
        delivery?.let {
            // 带游戏
            if (!it.gameName.isNullOrEmpty()) {
                visible(takeGameLt)
                this.gameName.text = delivery.gameName
                this.gameArea.text = delivery.gameRegion
                this.gameRole.text = delivery.gameRole
            }
            // 带实体
            if (!it.name.isNullOrEmpty()) {
                visible(takeEntity)
                this.consignee.text = delivery.name
                this.phone.text = delivery.phone
                this.address.text = delivery.address
            }
        }

        // 退款信息
        if (o.pstate == 2) {
            // The refund option appears only when pstate is 2 and dstate is 0, 1 or 2. For
            // example, pstate 2 with dstate 3 hides it, as does any pstate other than 2.
            if (o.dstate == 0 || o.dstate == 1 || o.dstate == 2) {
                pop.showRefund(true)
            } else {
                pop.showRefund(false)
            }
        } else {
            pop.showRefund(false)
        }
    }

    /**
     * 获取订单发布者 (cpId) 的用户信息
     */
    private fun initUser() {
        // Looks up the order's cpId user and stores the result in the companion, which all
        // instances share. Failures are silently ignored.
        val map = HashMap<String, Any?>()
        map["userId"] = order?.cpId
        api.userInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo>() {
                override fun onSuccess(o: UserInfo) {
                    Companion.user = o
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
     * Tapping the state label does nothing. The more button anchors the popup to itself, and
     * doState is true only when a loaded order has pstate 2, so it is false before loading.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.orderState -> {

            }
            R.id.orderMore -> {
                val orderState = order?.pstate
                val doState = (orderState != null && orderState == 2)
                pop.show(orderMore, doState)
            }
        }
    }

    /**
     * Static state shared by every instance of this screen and kept for the life of the process.
     */
    companion object {

        /**
         * The order id is handed over through the Intent; this static field keeps the most recent
         * start() call's id as a fallback.
         */
        private var orderId: String? = null

        private var order: Order? = null

        /**
         * Holds the user info from the most recent successful initUser call.
         */
        private var user: UserInfo? = null

        /**
         * Records the id in the companion before launching, and also passes it as the "orderId"
         * extra, which initDetail reads first.
         */
        fun start(activity: Activity, orderId: String?) {
            this.orderId = orderId
            activity.startActivity(Intent(activity, OrderDetailActivity::class.java).putExtra("orderId", orderId))
        }
    }

}
