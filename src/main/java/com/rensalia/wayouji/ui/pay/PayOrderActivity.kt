/*
 * Lets the user pick a payment method for an order, then starts a WeChat or Alipay payment for it.
 * A caller fills the companion's url, parameter and tag through start, and every instance reads
 * that shared state. url picks which api request goPay sends, parameter is the request body, and
 * tag addresses the final success event. goPay writes a payType code into parameter from the
 * chosen row and calls the request for url. Each success stores the returned order id in
 * parameterCheckOrder before isWxOrAli reads payType back to launch the matching SDK, and both
 * payment paths end in checkOrder, which may post the tagged event and closes the screen.
 */
package com.rensalia.wayouji.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Pay
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.pay.ResultPay
import com.rensalia.wayouji.bean.pay.ResultPayAli
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.pay.adapter.PayWayAdapter
import com.rensalia.wayouji.weight.DividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayOrderActivity : BaseActivity() {
    companion object {
        private const val LOGTAG = "PayOrderActivity"
        /**
         * Message what value that tells handler its msg.obj carries the map returned by
         * PayTask.payV2.
         */
        private const val SDK_PAY_FLAG = 1
        /**
         * These live in the companion, so they outlive any one instance and are shared by all of
         * them; start must run before the screen is shown, and each later start overwrites them.
         */
        private var url: String? = null
        private var parameter: HashMap<String, Any?>? = null
        private var tag: String? = null
        /**
         * Stores the request settings in the companion before launching, so the new activity reads
         * them in initData and goPay instead of from Intent extras. The map is kept by reference,
         * so later edits made here, such as the payType entry and the removed amount key, also
         * change the caller's map.
         */
        fun start(activity: Activity, url: String, parameter: HashMap<String, Any?>, tag: String) {
            PayOrderActivity.url = url
            PayOrderActivity.tag = tag
            PayOrderActivity.parameter = parameter
            activity.startActivity(Intent(activity, PayOrderActivity::class.java))
        }
    }

    private lateinit var totalPrice: TextView
    private lateinit var rv: RecyclerView
    private lateinit var adapter: PayWayAdapter
    /**
     * Index of the chosen row in adapter, or -1 until the listener reports one; goPay refuses to
     * continue while it is -1.
     */
    private var payWay: Int = -1
    private lateinit var goPay: TextView
    override fun getLayout(): Int = R.layout.activity_pay_select_way

    override fun initView() {
        // Registration lets onEvent receive String events posted through Bus while this activity
        // is alive.
        Bus.register(this)
        totalPrice = findViewById(R.id.totalPrice)
        rv = findViewById(R.id.rv)
        goPay = findViewById(R.id.goPay)
    }

    override fun initData() {
        // getOrDefault falls back to 0.0 only when the amount key is absent; if parameter itself
        // is null the safe call yields null and the label shows the text null.
        totalPrice.text = parameter?.getOrDefault("amount", 0.0).toString()
        goPay.setOnClickListener(this)
        initRv()
    }

    private fun initRv() {
        adapter = PayWayAdapter()
        // The rows are built from the payWay entry of parameter, with 0 used when that key is
        // absent.
        adapter.submitList(Pay().initList(parameter?.getOrDefault("payWay", 0)))
        adapter.setListener(object : PayWayAdapter.OnListener {
            override fun onOption(index: Int) {
                // Only the index is kept; the row itself is fetched again from adapter when the
                // user taps the pay button.
                payWay = index
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(this, 1, false)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider))
        rv.addItemDecoration(itemDecoration)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv.adapter = adapter
    }

    private fun goPay() {
        if (payWay == -1) {
            ToastUtils.showShort("请选择支付方式")
            return
        } else {
            // If adapter has no item at that index, getItem gives null and the tap does nothing
            // more.
            val payBean = adapter.getItem(payWay) ?: return
            parameter?.let {
                when (payBean.type) {
                    "wx" -> {
                        // These eight url values must match the list in goWxPay: this set gets
                        // payType 201 here and uses wechat_app_intent there, while every other url
                        // gets 211 and wechat_partner_app_intent. For example, url buyGoods with a
                        // wx row sets 211, isWxOrAli then calls goWxPay, and goWxPay reads
                        // wechat_partner_app_intent.
                        if (url == "payBuyer" || url == "payBigTrader" ||
                            url == "payMallGoods" || url == "buyPowerPack" ||
                            url == "subCreateChannel" || url == "inapppurchase" ||
                            url == "pay_wabi" || url == "buyWorks"
                        ) {
                            it["payType"] = 201
                        } else {
                            it["payType"] = 211
                        }
                    }
                    "zfb" -> {
                        // A row type that is neither wx nor zfb writes nothing, so payType keeps
                        // whatever it held before, and isWxOrAli may start no payment.
                        it["payType"] = 311
                    }
                }
            }
            // pay_wabi and inapppurchase share one request; a url not listed here sends no request
            // at all, even though payType was already written.
            when (url) {
                "buyGoods" -> buyGoods()
                "buyWorks" -> buyWorks()
                "pay_wabi", "inapppurchase" -> payInapproachable()
                "buyPowerPack" -> buyPowerPack()
                "payBuyer" -> payBuyer()
                "payBigTrader" -> payBigTrader()
                "payQuotation" -> payQuotation()
                "payPrepayFastBuy" -> payPrepayFastBuy()
                "payFastSell" -> payFastSell()
                "buyHallGoods" -> buyHallGoods()
                "payTrustMoney" -> payTrustMoney()
                "payWtbBite" -> payWtbBite()
                "payMallGoods" -> payMallGoods()
                "subCreateChannel" -> subCreateChannel()
            }
        }
    }

    /**
     * Sends parameter, including its payType, to api.payBuyer on the io scheduler and handles the
     * reply on the main thread. AutoDispose ties the subscription to the lifecycle, so a reply
     * arriving after the screen is gone is dropped. The other request methods below follow the
     * same shape and differ only in the api call.
     */
    private fun payBuyer() {
        api.payBuyer(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    // The order id must be saved before isWxOrAli runs, because both payment
                    // result paths later send parameterCheckOrder to checkOrder.
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payBigTrader() {
        api.payBigTrader(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payTrustMoney() {
        // Same flow as payBuyer against api.entrustPay; this url is outside the 201 set, so a
        // WeChat payment here uses payType 211.
        api.entrustPay(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payMallGoods() {
        api.payMallGoods(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun buyPowerPack() {
        api.buyPowerPack(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun subCreateChannel() {
        api.subChannel(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun buyWorks() {
        // buyWorks is in the 201 url set, so its WeChat payment reads wechat_app_intent from the
        // reply.
        api.buyOpus(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun buyHallGoods() {
        api.hallGoodBuy(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun buyGoods() {
        api.goodBuy(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payQuotation() {
        // payQuotation is outside the 201 set, so a WeChat payment here gets payType 211 and reads
        // wechat_partner_app_intent.
        api.counterGoodBuy(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payPrepayFastBuy() {
        api.fBTBOverbooking(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payFastSell() {
        api.fBTSGoBuy(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Serves both pay_wabi and inapppurchase. For the BuyWabiDialogFragment tag the amount key is
     * dropped from the shared map before the request; the total shown on screen was already set in
     * initData, so it does not change.
     */
    private fun payInapproachable() {
        if (tag == "BuyWabiDialogFragment") {
            parameter?.remove("amount")
        }
        api.inapppurchase(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun payWtbBite() {
        api.advancePay(RxQuest.qb(parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(data: ResultPay?) {
                    data ?: return
                    parameterCheckOrder["id"] = data.order?.id
                    isWxOrAli(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Chooses the SDK from the payType that goPay wrote into parameter, not from data. 201 or 211
     * go to WeChat and 311 to Alipay; any other value, including a missing key, leaves the payment
     * unstarted.
     */
    private fun isWxOrAli(data: ResultPay) {
        val payType = parameter?.get("payType")
        LogUtils.d(LOGTAG, "value $payType")
        when (payType) {
            201, 211 -> {
                goWxPay(data)
            }
            311 -> {
                goAliPay(data)
            }
        }
    }

    /**
     * Set by goAliPay on the main thread and read from the worker thread inside its runnable.
     */
    var aliPay: ResultPay.AliPay? = null
    private fun goWxPay(data: ResultPay) {
        // Picks which WeChat block of the reply to use by url, with the same url set that chose
        // payType 201 in goPay.
        val wechat =
            when (url) {
                "payBuyer", "payBigTrader",
                "payMallGoods", "buyPowerPack",
                "subCreateChannel", "buyWorks",
                "pay_wabi", "inapppurchase" -> {
                    data.wechat_app_intent
                }
                else -> {
                    data.wechat_partner_app_intent
                }
            }
        // Each field is copied from the chosen block; if that block is null, the safe calls leave
        // those fields null and the request is still sent.
        val payReq = PayReq()
        payReq.appId = "YOUR_WECHAT_APP_ID"
        payReq.partnerId = wechat?.partnerid
        payReq.prepayId = wechat?.prepayid
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = wechat?.noncestr
        payReq.timeStamp = wechat?.timestamp
        payReq.sign = wechat?.sign
        App.instance.wxApi.sendReq(payReq)
    }

    /**
     * Bound to the main looper, so the result that goAliPay posts from its worker thread can show
     * toasts and start requests on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST") val resultMap = msg.obj as Map<String, String>
                val payResult = ResultPayAli(resultMap)
                payResult.getResult()
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success checkOrder runs before updateUserBalance; onEvent calls the same
                    // two in the opposite order.
                    ToastUtils.showShort("支付成功")
                    checkOrder()
                    updateUserBalance()
                } else {
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    /**
     * Pays an order from the account balance through api.balancePay, and posts successServer on
     * Bus after any reply that reaches onSuccess, whether or not isSuccess is true.
     */
    private fun balancePay(data: ResultPay) {
        val map = HashMap<String, Any?>()
        map["orderId"] = data.order?.id
        map["password"] = "123456"
        api
            .balancePay(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult?) {
                    data ?: return
                    if (data.isSuccess) {
                        ToastUtils.showShort("支付成功")
                    }
                    Bus.sendEvent("successServer")
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Fetches the user's balance and writes its coin value, or 0 when that is null, into the local
     * user row. upInfoLocation is posted only after the database write completes, so listeners
     * read the new value.
     */
    private fun initBalance() {
        val map = HashMap<String, Any?>()
        api.userBalance(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(data: User?) {
                    data ?: return
                    RxDisposable.addDisposable(db.userDao.updateWB(data.coin ?: 0), Runnable {
                        Bus.sendEvent("upInfoLocation")
                    })
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun updateUserBalance() {
        // The cast runs before the url check, so parameter must hold num as an Int whenever this
        // runs. After that, only two urls act: buyPowerPack passes num to userDao.updatePowerPack
        // and then posts upInfoLocation, and pay_wabi refreshes the balance from the server.
        val num = parameter?.get("num") as Int
        when (url) {
            "buyPowerPack" -> {
                RxDisposable.addDisposable(
                    db.userDao.updatePowerPack(num),
                    Runnable {
                        Bus.sendEvent("upInfoLocation")
                    })
            }
            "pay_wabi" -> {
                initBalance()
            }
        }
    }

    private fun goAliPay(data: ResultPay) {
        // Prefers alipay_zft_app_intent and falls back to alipay_zft_app_merge_intent when that is
        // null.
        aliPay = data.alipay_zft_app_intent ?: data.alipay_zft_app_merge_intent
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its
        // result map is handed to handler instead of touching the UI from here.
        val runnable = Runnable {
            val alipay = PayTask(this@PayOrderActivity)
            val result: Map<String, String> = alipay.payV2(aliPay?.orderStr, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Filled with the order id by each request's onSuccess and reused by checkOrder; a newer
     * request overwrites the id.
     */
    val parameterCheckOrder = HashMap<String, Any?>()

    /**
     * Asks the server for the state of the saved order. Only pstate 2 posts successServer tagged
     * with tag, but any successful reply closes the screen; an error only shows a toast and leaves
     * the screen open.
     */
    private fun checkOrder() {
        api.orderState(RxQuest.qb(parameterCheckOrder))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Order>(load, true) {
                override fun onSuccess(data: Order?) {
                    data ?: return
                    when (data.pstate) {
                        2 -> {
                            Bus.sendTaggedEvent(tag, "successServer")
                        }
                    }
                    ActivityUtils.finishActivity(this@PayOrderActivity)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * This activity is the click listener set in initData, and only the goPay view is handled.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.goPay -> goPay()
        }
    }

    override fun getRubric(): String = "选择支付方式"
    override fun isImmersion(): Boolean = true

    /**
     * Runs on the main thread for every String event on Bus; only success acts, updating local
     * values before checking the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: String) {
        when (value) {
            "success" -> {
                updateUserBalance()
                checkOrder()
            }
        }
    }
}
