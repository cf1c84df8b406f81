/*
 * Shows a pending order for one goods item, works out what the user must pay and sends the payment
 * to Alipay or WeChat. start stores the order and its id in companion fields before launching.
 * initData then sends the goods-detail and order-detail requests; the goods-detail reply fills the
 * matching card and starts the discount-config request. initEndPrice recomputes the total each
 * time the detail, quantity, config or chosen deduction changes, and returns early until price and
 * quantity are both known. Paying reads the gateway parameters from the fetched order's thirdExtra
 * JSON.
 */
package com.rensalia.wayouji.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.pay.ResultPay
import com.rensalia.wayouji.bean.pay.ResultPayAli
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.other.kefu.KeFuWorkOrderActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner
import com.rensalia.wayouji.weight.angmarch.views.OnSpinnerItemSelectedListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

class PayWtbGenerateOrderActivity : BaseActivity() {

    /**
     * Companion fields are process-wide, so they outlive this screen and are shared by every
     * instance of it; a later start overwrites order and orderId.
     */
    companion object {
        /**
         * Chosen coupon from the spinner; set to null whenever dou or the placeholder row is
         * picked, so a coupon and dou are never both selected. Internal, so code outside this
         * class can read it.
         */
        internal var coupon: Coupon.SmallCoupon? = null
        /**
         * Dou balance from the userBalance reply, 0 when the server sends none; initSpinner and
         * the dou row's check both read it.
         */
        internal var legumesNumber: Int = 0
        private var order: Order? = null
        private var orderId: String? = null
        private var goodsType: Int? = null
        private var detail: Goods? = null
        private var discountConfig: DiscountConfig? = null

        /**
         * Must be the way in: initDetail reads order.targetId and initOrderDetail reads orderId,
         * and neither travels in the Intent.
         */
        fun start(activity: Activity, order: Order?, orderId: String?) {
            PayWtbGenerateOrderActivity.order = order
            PayWtbGenerateOrderActivity.orderId = orderId
            activity.startActivity(Intent(activity, PayWtbGenerateOrderActivity::class.java))
        }

        /**
         * Message.what tag that goAliPay's worker thread uses to route the SDK result to handler.
         */
        private const val SDK_PAY_FLAG = 1

    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_wtb_generate_order
    }

    override fun getRubric(): String {
        return "订单支付"
    }

    private val tag = "PayWtbGenerateOrderActivity"

    private lateinit var propLt: LinearLayout
    private lateinit var propIcon: RoundedImageView
    private lateinit var propName: TextView
    private lateinit var propSmallMoney: TextView
    private lateinit var gameName: TextView
    private lateinit var propArea: TextView
    private lateinit var propRole: TextView
    private lateinit var propWay: TextView

    private lateinit var entityLt: LinearLayout
    private lateinit var entityIcon: RoundedImageView
    private lateinit var entityTitle: TextView
    private lateinit var entitySmallMoney: TextView
    private lateinit var entityBuyWay: TextView
    private lateinit var entityIntroduce: TextView
    private lateinit var entityAddress: TextView

    private lateinit var niceSpinner: NiceSpinner
    internal lateinit var waDouLt: LinearLayout
    internal lateinit var douNum: TextView

    private lateinit var welfareLt: LinearLayout
    private lateinit var welfarePriceHint: TextView
    private lateinit var welfarePrice: TextView

    private lateinit var num: TextView
    private lateinit var goodsTotalPrice: TextView

    internal lateinit var couponPrice: TextView
    private lateinit var wCouponPrice: TextView

    private lateinit var totalMoney: TextView
    private lateinit var goPay: TextView

    private lateinit var popInput: PopBaseShortInput

    var aliPay: ResultPay.AliPay? = null

    private lateinit var tv_orderId: TextView //订单编号

    private lateinit var tv_confirmTime: TextView // 下单时间

    private lateinit var ll_kf: LinearLayout //联系客服


    /**
     * Binds every view. The dou row, welfare row and spinner start hidden; later code shows the
     * welfare row only for the pw == 2 pricing path.
     */
    override fun initView() {
        propLt = findViewById(R.id.propLt)
        propIcon = findViewById(R.id.propIcon)
        propName = findViewById(R.id.propName)
        propSmallMoney = findViewById(R.id.propSmallMoney)
        gameName = findViewById(R.id.gameName)
        propArea = findViewById(R.id.propArea)
        propRole = findViewById(R.id.propRole)
        propWay = findViewById(R.id.propWay)

        entityLt = findViewById(R.id.entityLt)
        entityIcon = findViewById(R.id.entityIcon)
        entityTitle = findViewById(R.id.entityTitle)
        entitySmallMoney = findViewById(R.id.entitySmallMoney)
        entityBuyWay = findViewById(R.id.entityBuyWay)
        entityIntroduce = findViewById(R.id.entityIntroduce)
        entityAddress = findViewById(R.id.entityAddress)
        niceSpinner = findViewById(R.id.niceSpinner)
        waDouLt = findViewById(R.id.waDouLt)
        douNum = findViewById(R.id.douNum)
        welfareLt = findViewById(R.id.welfareLt)

        welfarePriceHint = findViewById(R.id.welfarePriceHint)
        welfarePrice = findViewById(R.id.welfarePrice)
        num = findViewById(R.id.num)
        goodsTotalPrice = findViewById(R.id.goodsTotalPrice)
        couponPrice = findViewById(R.id.couponPrice)
        wCouponPrice = findViewById(R.id.wCouponPrice)
        totalMoney = findViewById(R.id.totalMoney)
        goPay = findViewById(R.id.goPay)
        gone(waDouLt)
        gone(welfareLt)
        gone(niceSpinner)

        tv_orderId = findViewById(R.id.tv_orderId)
        tv_confirmTime = findViewById(R.id.tv_confirmTime)
        ll_kf = findViewById(R.id.ll_kf)
    }

    /**
     * The goods-detail and order-detail requests run concurrently and may answer in either order.
     * initEndPrice tolerates this by returning until both detail.price and a numeric quantity are
     * present.
     */
    override fun initData() {
        initClick()
        initDetail()
        initOrderDetail()
    }

    private fun initPop() {
        // Leaves popInput unbuilt when the price or quantity is missing. Upper dou limit example:
        // price 10 and num 2 give goodsAmount 20; pwRatio 0.1 gives 2; times 120 gives maxDou 240.
        val goodsAmount = NumUtil.mulGiveUp(detail?.price ?: return, num.text.toString().toIntOrNull() ?: return)
        var maxDou = NumUtil.mulGiveUpInt(NumUtil.mulGiveUp(goodsAmount, detail?.pwRatio ?: return), 120)
        popInput = PopBaseShortInput(context, width, hThree)
        popInput.initPrice(false, true)
        popInput.initHintContent("请输入输入挖豆数量")
        popInput.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                // Relies on the popup returning digits only; toInt throws on any other text.
                var nowDou = content.toInt()
                // Clamps to [60, maxDou], checking the lower bound first. Example: 30 becomes 60
                // and 500 becomes 240 when maxDou is 240. If maxDou is below 60, the value still
                // becomes 60.
                if (nowDou < 60) {
                    ToastUtils.showShort("最低使用挖豆数量为60")
                    nowDou = 60
                } else if (nowDou > maxDou) {
                    nowDou = maxDou
                    ToastUtils.showShort("最高使用挖豆数量为$maxDou")
                }
                douNum.text = "$nowDou"
                // Converts dou to money at 120 per unit, to two decimals: 240 dou gives 2.00,
                // which initEndPrice then reads as the deduction.
                couponPrice.text = "${NumUtil.div(nowDou, 120, 2)}"
                initEndPrice()
            }
        })
    }

    //获取优惠券列表
    private fun initCouponList() {
        // Chains three steps: coupon list, then user balance, then spinner. The spinner is built
        // only when both requests succeed and the coupon list is non-null.
        val jsonBody = HashMap<String, Any?>()
        api.couponList(RxQuest.qb(jsonBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Coupon>() {
                override fun onSuccess(o: Coupon?) {
                    if (o == null) return
                    o.list?.let { initBalance(it) }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initBalance(list: List<Coupon.SmallCoupon>) {
        val jsonBody = HashMap<String, Any?>()
        api.userBalance(RxQuest.qb(jsonBody))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User?) {
                    if (o == null) return
                    // Must be stored before initSpinner runs, because the spinner's label and
                    // selection check both read it.
                    legumesNumber = o.dou ?: 0
                    initSpinner(list)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })

    }

    /**
     * Row layout: index 0 is the "none" placeholder, indices 1..n map to list[0..n-1], and the
     * last index is the dou row. With two coupons the size is 4, rows 1 and 2 are coupons, and row
     * 3 is dou.
     */
    private fun initSpinner(list: List<Coupon.SmallCoupon>) {
        val dataset = ArrayList<String>()
        dataset.clear()
        dataset.add("优惠券/挖豆")
        list.forEach {
            dataset.add(it.denomination.toString() + it.name.toString())
        }
        //legumesNumber<60 代表不足抵扣
        if (legumesNumber in 1..59)
            dataset.add("不可用挖豆: $legumesNumber")
        else
            dataset.add("可用挖豆: $legumesNumber")
        niceSpinner.attachDataSource(dataset)

        niceSpinner.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener {
            override fun onItemSelected(parent: NiceSpinner, view: View, position: Int, id: Long) {
                if (position == dataset.size - 1) {
                    //代表选到挖豆item 需要判断 如果小于60 代表不可抵扣
                    if (legumesNumber < 60) {
                        couponPrice.text = "0"
                        ToastUtils.showShort("当前挖豆不足60,不足抵扣")
                        return
                    } else {
                        // Reuses the dou count already in douNum, so that text must be an integer;
                        // the coupon is cleared so only dou is deducted.
                        couponPrice.text = "${NumUtil.div(douNum.text.toString().toInt(), 120, 2)}"
                        visible(waDouLt)
                        coupon = null
                    }
                } else {
                    gone(waDouLt)
                    if (position == 0) {
                        couponPrice.text = "0"
                        coupon = null
                    } else {
                        // The position - 1 offset skips the placeholder row at index 0.
                        couponPrice.text = "${list[position - 1].denomination}"
                        coupon = list[position - 1]
                    }
                }
                // Runs for every accepted choice; the early return above skips it, so a rejected
                // dou choice leaves the total as it was.
                initEndPrice()
            }
        })
    }

    /**
     * Each listener is this activity, so taps go through onClicks.
     */
    private fun initClick() {
        douNum.setOnClickListener(this)
        goPay.setOnClickListener(this)
        ll_kf.setOnClickListener(this)
    }

    private fun initDetail() {
        val jsonBody = HashMap<String, Any?>()
        // A null order sends a null id.
        jsonBody["id"] = order?.targetId
        api.goodsDetail(RxQuest.qb(jsonBody))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(o: Goods?) {
                    if (o == null) return
                    detail = o
                    goodsType = detail?.goodsType
                    // Also calls initConfig, so the config request is sent only after a non-null
                    // goods detail arrives.
                    initType()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    /**
     * goodsType 1 fills the prop card and 3 or 4 fill the entity card; any other type leaves both
     * cards hidden.
     */
    private fun initType() {
        val delivery = detail?.getDelivery()
        when (goodsType) {
            1 -> {
                GlideUtil.loadImage(this, detail?.cover, propIcon)
                propName.text = detail?.name
                propSmallMoney.text = "${detail?.price}"
                gameName.text = delivery?.gameName
                propArea.text = delivery?.gameRegion
                propRole.text = delivery?.gameRole
                // Makes the role view non-editable.
                propRole.inputType = InputType.TYPE_NULL
                propWay.text = detail?.sendWay()
                visible(propLt)
            }
            3, 4 -> {
                GlideUtil.loadImage(this, detail?.cover, entityIcon)
                entityTitle.text = detail?.name
                entitySmallMoney.text = "${detail?.price}"
                entityIntroduce.text = detail?.intro
                entityBuyWay.text = detail?.sendWay()
                // Three lines of name, phone and address; a missing part prints as the text
                // "null".
                entityAddress.text = "${delivery?.name}\n${delivery?.phone}\n${delivery?.address}"
                visible(entityLt)
            }
        }

        initConfig()
    }

    /**
     * Filled only by the order-detail reply; gotoPay and both gateway parsers depend on it and
     * stop when it is null.
     */
    private var detailOrder: Order? = null
    private fun initOrderDetail() {
        val jsonBody = HashMap<String, Any?>()
        jsonBody["id"] = orderId
        api.orderDetail(RxQuest.qb(jsonBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Order>() {
                override fun onSuccess(o: Order?) {
                    if (o == null) return
                    detailOrder = o
                    initBottom(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initBottom(o: Order) {
        num.text = "${o.num}"
        goodsTotalPrice.text = "${o.amount}"
        tv_orderId.text = o.id
        tv_confirmTime.text = o.confirmedTime
        // Shows the server's payAmount first; initEndPrice replaces it once the goods detail is
        // present.
        totalMoney.text = "${o.payAmount}"
        // The quantity is known only now: the total waits for it when the config came back first.
        initEndPrice()
    }


    private fun initConfig() {
        val jsonBody = HashMap<String, Any?>()
        api.useConfig(RxQuest.qb(jsonBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig?>() {
                override fun onSuccess(o: DiscountConfig?) {
                    // A null config is stored as null; on the pw == 2 path this leaves the totals
                    // unchanged.
                    discountConfig = o
                    initEndPrice()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * Sets totalMoney and the welfare views from price times quantity, pw, pwRatio, the config
     * factor and the current couponPrice text. It is called from initBottom, initConfig, the
     * spinner and the dou popup, and works whichever of these runs last.
     */
    internal fun initEndPrice() {
        val goodsAmount = NumUtil.mulGiveUp(detail?.price ?: return, num.text.toString().toIntOrNull() ?: return)
        val safeAmount = detail?.pw
        val pwProportion = detail?.pwRatio
        // Plain path, taken when pw is not 2 or the ratio is missing or not positive. Example:
        // price 50 and num 2 give a total of 100, with the welfare row hidden.
        if (safeAmount != 2 || pwProportion == null || pwProportion <= 0) {
            totalMoney.text = "$goodsAmount"
            gone(welfareLt)
            return
        } else {
            // With no factor in the config, nothing below runs and the previous total stays on
            // screen.
            discountConfig?.cfg?.float_coupon_price_factor?.let { factor ->
                //秘钥管理费 * 交易物价值 * 浮动保障券优惠
                detail?.pwRatio?.let { ratio ->
                    val couponAmount = couponPrice.text.toString().toDouble()  //优惠券/挖豆金额
                    val safeAmount = NumUtil.mulGiveUp(goodsAmount, ratio)  // 秘钥管理费
                    val solution1 = NumUtil.mulGiveUp(safeAmount, factor)  //需支付浮动保障
                    // No deduction. Example: goodsAmount 100, ratio 0.05, factor 0.5 give
                    // safeAmount 5 and solution1 2.5, so the total is 100 - 5 + 2.5 = 97.5.
                    if (couponAmount <= 0) { //走方案1
                        visible(welfareLt)
                        val solution1Coupon = NumUtil.mulGiveUp(goodsAmount, ratio)
                        welfarePriceHint.text = "${solution1Coupon}元优惠券"
                        welfarePrice.text = "$solution1"
                        wCouponPrice.text = "$solution1Coupon"
                        totalMoney.text = "${NumUtil.add(NumUtil.sub(goodsAmount, solution1Coupon), solution1)}"
                    } else {
                        //优惠券金额不小于秘钥管理费
                        if (couponAmount >= safeAmount) {
                            gone(welfareLt)
                            couponPrice.text = "$safeAmount"
                            wCouponPrice.text = "0"
                            totalMoney.text = "${NumUtil.sub(goodsAmount, safeAmount)}"
                        } else { //优惠券小于秘钥管理费
                            visible(welfareLt)
                            val amount = NumUtil.sub(safeAmount, couponAmount)
                            val solution2 = NumUtil.mulGiveUp(amount, factor)
                            welfarePriceHint.text = "${amount}元优惠券"
                            welfarePrice.text = "$solution2"
                            wCouponPrice.text = "$amount"
                            totalMoney.text = "${NumUtil.add(NumUtil.sub(goodsAmount, safeAmount), solution2)}"
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the gateway from the fetched order's payType. Types below 300 other than 311 go to
     * WeChat (211 included); 311 and anything 300 or above go to Alipay.
     */
    private fun gotoPay() {
        if (detailOrder != null) {
            if (detailOrder!!.payType != 311 && detailOrder!!.payType!! < 300) {
                goWxPay()
            } else {
                goAliPay()
            }
        } else {
            ToastUtils.showShort("支付失败，请退出后重试")
        }
    }

    /**
     * Bound to the main looper, so the result toast and finish run on the UI thread even though
     * the Alipay call finishes on a worker thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = msg.obj as Map<String, String>
                    val payResult = ResultPayAli(result)
                    payResult.getResult()// 同步返回需要验证的信息
                    val resultStatus = payResult.getResultStatus()
                    // The screen closes only on status "9000"; every other status shows a failure
                    // toast and stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功")
                        finish()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its
     * result map to handler under SDK_PAY_FLAG.
     */
    private fun goAliPay() {
        val activity = this
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(getAliPayOrderStr(), true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Builds a PayReq from the fields parsed out of thirdExtra and hands it to the shared WeChat
     * API from App. The outcome is not delivered back to this method.
     */
    private fun goWxPay() {
        val weChatPayOrder = getWeChatPayOrder()
        if (weChatPayOrder == null) {
            ToastUtils.showShort("支付失败，请稍后重试")
            return
        }
        LogUtils.d("TAG", "wechatPay:  ${weChatPayOrder.prepayid}")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = weChatPayOrder.partnerid
        request.prepayId = weChatPayOrder.prepayid
        // A fixed package value, not taken from the server reply.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = weChatPayOrder.noncestr
        request.timeStamp = weChatPayOrder.timestamp
        request.sign = weChatPayOrder.sign
        App.getInstance().getWxApi().sendReq(request)
    }

    /**
     * Reads thirdExtra as JSON, takes the nested alipay_zft_app_intent object and returns its
     * orderStr. optString gives an empty string when that key is missing, while getJSONObject
     * throws when the object itself is absent.
     */
    private fun getAliPayOrderStr(): String {
        if (detailOrder != null) {
            //解析apioder  自己解析
            val encodePay = detailOrder!!.thirdExtra
            val jsonObject = JSONObject(encodePay)
            //支付宝 app支付
            val alipayZftAppIntent = jsonObject.getJSONObject("alipay_zft_app_intent")
            return alipayZftAppIntent.optString("orderStr")
        } else {
            return ""
        }
    }

    private fun getWeChatPayOrder(): ResultPay.WeChatPay? {
        if (detailOrder != null) {
            val encodePay = detailOrder!!.thirdExtra
            LogUtils.d("TAG", "wechatPay: payType ${detailOrder!!.payType} :   $encodePay")
            // A null thirdExtra yields no JSON, so this method returns null and goWxPay shows its
            // failure toast.
            val jsonObject = if (encodePay != null) JSONObject(encodePay) else null
            // payType 211 reads the payment fields from wechat_partner_app_intent; every other
            // type reads them from wechat_app_intent.
            return if (detailOrder!!.payType == 211) {
                jsonObject?.let {
                    GsonUtils.fromJson(
                        it.opt("wechat_partner_app_intent").toString(),
                        ResultPay.WeChatPay::class.java
                    )
                }
            } else {
                jsonObject?.let {
                    GsonUtils.fromJson(
                        it.opt("wechat_app_intent").toString(),
                        ResultPay.WeChatPay::class.java
                    )
                }
            }
        }


        return null
    }


    /**
     * Dispatches the three registered clicks: dou input, pay, and customer service.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.douNum -> {
                // popInput is lateinit and initPop is not called within this class, so tapping
                // douNum does nothing while it is uninitialised.
                if (::popInput.isInitialized) {
                    popInput.initContent(douNum.text.toString())
                    popInput.show()
                }
            }
            R.id.goPay -> {
                gotoPay()
            }
            R.id.ll_kf -> {
                // Opens the support ticket screen without passing any order data.
                ActivityUtils.startActivity(KeFuWorkOrderActivity::class.java)
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
