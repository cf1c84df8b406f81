/*
 * Builds the order-confirmation screen for one Goods received in the Intent and works out the
 * amount to pay before handing off to PayOrderActivity. initView binds the views, then initData
 * starts the ViewModel loads, picks the block for the goods type and registers observers. Those
 * observers, the quantity buttons and the checkboxes all feed back into initEndPrice. initEndPrice
 * sends the work to one of two exclusive modes: bean deduction in setMaxWadouUseNum, or coupon
 * deduction in useCouponPriceCalculate. Each mode writes its result into totalMoney, and pay sends
 * that displayed text as the amount. The cap fields, douUser, discountConfig and the text of
 * tvSelectedDiscount are shared between these steps.
 */
package com.rensalia.wayouji.ui.pay

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Address
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.ui.hall.home.pay.HallAddressActivity
import com.rensalia.wayouji.ui.hall.home.pay.pop.PopDelivery
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.mine.coupon.MineCouponActivity
import com.rensalia.wayouji.ui.mine.property.PropertyAgreementActivity
import com.rensalia.wayouji.ui.pay.pop.InputWadouDialogFragment
import com.rensalia.wayouji.ui.pay.pop.SelectCouponDialogFragment
import com.rensalia.wayouji.utils.GlideUtil.loadImage
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.NumUtil.addValues
import com.rensalia.wayouji.utils.NumUtil.calculateFinalPrice
import com.rensalia.wayouji.utils.NumUtil.mulGiveUp
import com.rensalia.wayouji.utils.NumUtil.multiplyAndRound
import com.rensalia.wayouji.utils.NumUtil.subtractAndRound
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner
import java.math.BigDecimal

class PayGenerateOrderActivity : BaseActivity() {
    /**
     * Read once from the "detail" extra that start writes. When the extra is missing this is null,
     * and every price method then returns without touching totalMoney.
     */
    private val detail by lazy { intent.getSerializableExtra("detail") as Goods? }
    /**
     * Type 1 shows the prop block, 2 the coach block, and 3 or 4 the entity block. Any other
     * value, including a null detail, shows none of them and skips every field check in goPay.
     */
    private val goodsType by lazy { detail?.goodsType }

    private lateinit var propLt: LinearLayout
    private lateinit var propIcon: RoundedImageView
    private lateinit var propName: TextView
    private lateinit var propSmallMoney: TextView
    private lateinit var gameName: TextView
    private lateinit var propArea: TextView
    private lateinit var propRole: TextView
    private lateinit var deliveryLt: LinearLayout
    private lateinit var propWay: TextView
    private lateinit var coachLt: LinearLayout
    private lateinit var coachIcon: RoundedImageView
    private lateinit var coachNick: TextView
    private lateinit var coachSmallMoney: TextView
    private lateinit var coachSkill: TextView
    private lateinit var coachRole: TextView
    private lateinit var coachArea: TextView
    private lateinit var entityLt: LinearLayout
    private lateinit var entityIcon: RoundedImageView
    private lateinit var entityTitle: TextView
    private lateinit var entitySmallMoney: TextView
    private lateinit var entityBuyWay: TextView
    private lateinit var entityIntroduce: TextView
    private lateinit var addressLt: LinearLayout
    private lateinit var entityAddress: TextView
    private lateinit var numDel: ImageView
    private lateinit var num: TextView
    private lateinit var numAdd: ImageView
    private lateinit var goodsTotalPrice: TextView
    private lateinit var couponPrice: TextView
    private lateinit var legumesPrice: TextView
    private lateinit var supportPrice: TextView
    private lateinit var discountPrice: TextView
    private lateinit var supportTotalPrice: TextView
    private lateinit var cb: CheckBox
    private lateinit var floatLt: LinearLayout
    private lateinit var couponLt: RelativeLayout
    private lateinit var legumesRt: RelativeLayout
    private lateinit var totalMoney: TextView
    private lateinit var goPay: TextView
    private lateinit var niceSpinner: NiceSpinner
    private lateinit var waDouLt: LinearLayout
    private lateinit var douNum: TextView
    private lateinit var ll_WaDou: LinearLayout
    private lateinit var llWaDouPayDiscount: LinearLayout
    private lateinit var llWadouOpen: LinearLayout
    private lateinit var tvInputWadou: TextView
    private lateinit var tvInputWadouDiscount: TextView
    private lateinit var tvOrderOnlyDiscount: TextView
    private lateinit var llWadouInputInfo: LinearLayout
    private lateinit var cbUseWadou: CheckBox
    private lateinit var cbUseDiscount: CheckBox
    private lateinit var llOrderOnlyDisount: LinearLayout
    private lateinit var tvSelectedDiscount: TextView
    private lateinit var tvWadouBuyDiscountContent: TextView

    //购买的优惠券信息
    private var coupon: Coupon.SmallCoupon? = null

    //可用的优惠券信息
    private var mCoupon : Coupon.SmallCoupon ? = null

    private lateinit var popBaseShortInput: PopBaseShortInput
    private lateinit var popDelivery: PopDelivery

    private val tag: String = "PayGenerateOrderActivity"
    private val viewModel: PayOrderDetailViewModel by lazy { ViewModelProvider(this)[PayOrderDetailViewModel::class.java] }

    /**
     * Replaced by the result in onActivityResult. pay copies its name, phone and address into the
     * delivery info for types 3 and 4, which goPay only lets through once entityAddress has text.
     */
    private var address = Address()


    override fun getRubric(): String {
        return "订单支付"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_hall_order_pay
    }

    /**
     * Binds every view before initClick registers this activity as their click handler, so the
     * routing in onClicks can reach them.
     */
    override fun initView() {
        propLt = findViewById(R.id.propLt)
        propIcon = findViewById(R.id.propIcon)
        propName = findViewById(R.id.propName)
        propSmallMoney = findViewById(R.id.propSmallMoney)
        gameName = findViewById(R.id.gameName)
        propArea = findViewById(R.id.propArea)
        propRole = findViewById(R.id.propRole)
        deliveryLt = findViewById(R.id.deliveryLt)
        propWay = findViewById(R.id.propWay)
        coachLt = findViewById(R.id.coachLt)
        coachIcon = findViewById(R.id.coachIcon)
        coachNick = findViewById(R.id.coachNick)
        coachSmallMoney = findViewById(R.id.coachSmallMoney)
        coachSkill = findViewById(R.id.coachSkill)
        coachRole = findViewById(R.id.coachRole)
        coachArea = findViewById(R.id.coachArea)
        entityLt = findViewById(R.id.entityLt)
        entityIcon = findViewById(R.id.entityIcon)
        entityTitle = findViewById(R.id.entityTitle)
        entitySmallMoney = findViewById(R.id.entitySmallMoney)
        entityBuyWay = findViewById(R.id.entityBuyWay)
        entityIntroduce = findViewById(R.id.entityIntroduce)
        addressLt = findViewById(R.id.addressLt)
        entityAddress = findViewById(R.id.entityAddress)
        numDel = findViewById(R.id.numDel)
        num = findViewById(R.id.num)
        numAdd = findViewById(R.id.numAdd)
        goodsTotalPrice = findViewById(R.id.goodsTotalPrice)
        couponPrice = findViewById(R.id.couponPrice)
        legumesPrice = findViewById(R.id.legumesPrice)
        supportPrice = findViewById(R.id.supportPrice)
        discountPrice = findViewById(R.id.discountPrice)
        supportTotalPrice = findViewById(R.id.supportTotalPrice)
        cb = findViewById(R.id.cb)
        floatLt = findViewById(R.id.floatLt)
        couponLt = findViewById(R.id.couponLt)
        legumesRt = findViewById(R.id.legumesRt)
        totalMoney = findViewById(R.id.totalMoney)
        goPay = findViewById(R.id.goPay)
        niceSpinner = findViewById(R.id.niceSpinner)
        waDouLt = findViewById(R.id.waDouLt)
        douNum = findViewById(R.id.douNum)
        ll_WaDou = findViewById(R.id.ll_WaDou)
        llWaDouPayDiscount = findViewById(R.id.ll_pay_discount)
        llWadouOpen = findViewById(R.id.ll_open_wadou)
        tvInputWadou = findViewById(R.id.tv_input_wadou)
        tvInputWadouDiscount = findViewById(R.id.tv_wadou_discount)
        tvOrderOnlyDiscount = findViewById(R.id.tv_order_only_discount)
        llWadouInputInfo = findViewById(R.id.ll_input_info)
        cbUseWadou = findViewById(R.id.cb_wadou)
        cbUseDiscount = findViewById(R.id.cb_discount)
        llOrderOnlyDisount = findViewById(R.id.ll_only_discount)
        tvSelectedDiscount = findViewById(R.id.tv_select_discount)
        tvWadouBuyDiscountContent = findViewById(R.id.tv_wadou_buy_discount_content)

        // Must come after the bindings above: calling setOnClickListener on an unassigned lateinit
        // throws UninitializedPropertyAccessException.
        initClick()
    }


    /**
     * Relies on initView having bound the views, because initType, initControl and the observers
     * write into them.
     */
    override fun initData() {
        // These loads report back through LiveData that initObserver subscribes to afterwards.
        // LiveData hands its latest value to a new observer, so a result that is already set is
        // still received.
        viewModel.initUser(this)
        viewModel.getUserWadouNum(this)
        viewModel.initDiscountConfig(this)
        viewModel.initCouponList(this)
        initType()
        initPop()
        initObserver()

    }

    /**
     * Every observer here leads, directly or through a stored field, to a recomputation of
     * totalMoney.
     */
    private fun initObserver() {
        // When bean payment is not enabled, the open entry is shown instead and the total is
        // recomputed. initEndPrice then takes its plain-price path because this value is false.
        viewModel.isOpenWadouLiveData().observe(this) {
            if (it) {
                llWaDouPayDiscount.visibility = View.VISIBLE
                llWadouOpen.visibility = View.GONE
            } else {
                llWaDouPayDiscount.visibility = View.GONE
                llWadouOpen.visibility = View.VISIBLE
                initEndPrice()
            }
        }
        // A loaded user supplies the bean balance read by the wadou checkbox, the input dialog and
        // initEndPrice. A null result is ignored, so any earlier balance stays.
        viewModel.userWadouNumLiveData().observe(this) {
            LogUtils.d(tag, "挖豆信息 user ${it != null}")
            if (it != null) {
                douUser = it
                initEndPrice()
            }
        }
        // Each emission appends one empty SmallCoupon to couponList. Whether the picker opens is
        // decided from the LiveData value itself, in initControl.
        viewModel.finalDiscountListLiveData.observe(this) {
            couponList.add(Coupon.SmallCoupon())
        }

        // A null config keeps the previous one. Until a config arrives, setMaxWadouUseNum and
        // useCouponPriceCalculate return before writing any totals.
        viewModel.discountConfigLiveData.observe(this) { config ->
            if (config != null) {
                discountConfig = config
            }
        }

    }

    /**
     * Supplies float_coupon_price_factor, the multiplier that turns a coupon's face value into the
     * price of buying that coupon.
     */
    var discountConfig: DiscountConfig? = null
    /**
     * Writes the undiscounted product of price and quantity. It leaves totalMoney unchanged when
     * detail is missing or the quantity text is not a number.
     */
    private fun setDefaultNoDiscountPrice() {
        val price = detail?.price ?: return
        val count = num.text.toString().toIntOrNull() ?: return
        totalMoney.text = mulGiveUp(price, count).toString()
    }

    override fun onResume() {
        super.onResume()
        // A missing detail or pw counts as zero; the user is
        // reloaded on every resume only when pw is above zero.
        if ((detail?.pw ?: 0) > 0) {
            viewModel.initUser(this)
        }
    }


    /**
     * Opens the bean input dialog prefilled with the current entry, and checks each entry against
     * both the user's balance and the goods' bean cap.
     */
    private fun initPopWaDou() {
        val input = tvInputWadou.text.toString()
        val popWaDou = InputWadouDialogFragment.newInstance(
            input,

            object : InputWadouDialogFragment.InputDouListener {
                override fun onInputDou(douNum: Int) {
                    // 用户输入的挖豆数量
                    val v = douUser?.dou ?: 0
                    if (douNum > v) {
                        ToastUtils.showShort("超过最大可使用数量")
                        return
                    }

                    val price = detail?.price ?: return
                    val count = num.text.toString().toIntOrNull() ?: return
                    val totalPrice = mulGiveUp(price, count)
                    val pwRatio =detail?.pwRatio ?: return
                    // Computes the cap the same way setMaxWadouUseNum does. For example, a total
                    // of 100, pwRatio 0.2 and the 0.5 ratio give a 10 yuan cap, which at 120 beans
                    // per yuan is 1200 beans.
                    val discountFinalPrice = multiplyAndRound (totalPrice.toString(),pwRatio.toString(), WABI_MAX_DISCOUNT_RATIO)

                    // Both shared fields are updated before the check below, so they keep this cap
                    // even when the entry is refused.
                    maxOnlyWabiDiscountMoney = discountFinalPrice.toString()
                    maxGoodsUseWaDou = NumUtil.multiplyToInt(WADOU_FIXED_RADIO.toString(), maxOnlyWabiDiscountMoney)

                    if (douNum > maxGoodsUseWaDou) {
                        ToastUtils.showShort("超过商品最大可使用的挖豆数量")
                    } else {
                        tvInputWadou.text = douNum.toString()
                        // The accepted entry is passed as the bean amount. Since it is within the
                        // cap, setMaxWadouUseNum spends exactly this many: for example, 800 beans
                        // against a 1200 cap deduct 800 / 120. An entry of 0 hides the deduction
                        // text.
                        setMaxWadouUseNum(tvInputWadou.text.toString().toInt())
                    }
                }
            }
        )

        popWaDou.show(supportFragmentManager, "inputWadouDialogFragment")

    }


    /**
     * Every view listed here routes to onClicks. tvSelectedDiscount, the two mode checkboxes and
     * cb get their own listeners in initControl and useCouponPriceCalculate instead.
     */
    private fun initClick() {
        deliveryLt.setOnClickListener(this)
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
        addressLt.setOnClickListener(this)
        couponLt.setOnClickListener(this)
        legumesRt.setOnClickListener(this)
        goPay.setOnClickListener(this)
        douNum.setOnClickListener(this)
        tvInputWadou.setOnClickListener(this)
        llWadouOpen.setOnClickListener(this)
    }

    /**
     * Shows only the block matching goodsType; the other blocks keep whatever visibility the
     * layout gives them.
     */
    private fun initType() {
        when {
            goodsType == 1 -> visible(propLt)
            goodsType == 2 -> visible(coachLt)
            goodsType == 3 || goodsType == 4 -> visible(entityLt)
        }
        // Runs for every type, because initControl fills all three blocks regardless of which one
        // is visible.
        initControl()
    }

    /**
     * Fills every block from detail and wires the two discount modes. Checking one mode unchecks
     * the other, and only when both are off is the plain price restored.
     */
    private fun initControl() {
        // 第一类
        loadImage(this, detail?.cover, propIcon)
        propName.text = detail?.name
        propSmallMoney.text = detail?.price.toString()
        gameName.text = detail?.gameC1
        propArea.text = detail?.gameArea
        // 第二类
        loadImage(this, detail?.headIcon, coachIcon)
        coachNick.text = detail?.nickName
        coachSmallMoney.text = detail?.price.toString()
        coachSkill.text = detail?.gameC1
        // 第三 第四类
        loadImage(this, detail?.cover, entityIcon)
        entityTitle.text = detail?.name
        entitySmallMoney.text = detail?.price.toString()
        entityIntroduce.text = detail?.intro



        goodsTotalPrice.text = detail?.price.toString()
        // The coupon picker opens only when the ViewModel's coupon list is non-empty. Otherwise
        // the user is told there is none and the plain total is written.
        tvSelectedDiscount.setOnClickListener {

            val value = viewModel.finalDiscountListLiveData.value
            if (!value.isNullOrEmpty()) {
                showSelectCouponDialogFragment()
            } else {
                ToastUtils.showShort("暂无可用优惠券")
                setDefaultNoDiscountPrice()
            }

        }

        // Starts coupon mode unchecked whenever no coupon list has been delivered yet at this
        // point.
        if (viewModel.finalDiscountListLiveData.value.isNullOrEmpty()) {
            cbUseDiscount.isChecked = false

        }
        // Checking this box unchecks cbUseDiscount. That fires cbUseDiscount's unchecked branch,
        // which resets the picked coupon text and clears mCoupon, so switching to beans drops any
        // chosen coupon.
        cbUseWadou.setOnCheckedChangeListener { _, checked ->

            if (checked) {
                // Already checked here, so this assignment does not fire the listener again;
                // CompoundButton only notifies on a change of state.
                cbUseWadou.isChecked = true
                cbUseDiscount.isChecked = false
                visible(tvWadouBuyDiscountContent)
                gone(cb)
                visible(llWadouInputInfo)
                visible(llOrderOnlyDisount)
                LogUtils.d(tag, "挖豆选中============")
                //设置挖豆金额 单独计算最大优惠金额，只能使用最大设置挖豆的数量进行计算
                val v = douUser?.dou ?: 0
                setMaxWadouUseNum(v)
            } else {
                // When the uncheck comes from switching to coupon mode, cbUseDiscount is already
                // checked, so its totals and views are left alone.
                if (!cbUseDiscount.isChecked) {
                    setDefaultNoDiscountPrice()
                    gone(tvWadouBuyDiscountContent)
                    gone(llWadouInputInfo)
                    gone(llOrderOnlyDisount)
                }
            }
        }
        // The mirror of the wadou listener. Checking here unchecks cbUseWadou, whose unchecked
        // branch then sees this box checked and does nothing.
        cbUseDiscount.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                LogUtils.d(tag, "cbUseDiscount 优惠选中状态")
                cbUseDiscount.isChecked = true
                cbUseWadou.isChecked = false
                gone(llWadouInputInfo)
                visible(llOrderOnlyDisount)
                gone(tvWadouBuyDiscountContent)
                visible(cb)
                // The plain total is written first, so totalMoney still shows the undiscounted
                // price when useCouponPriceCalculate returns early because detail, pwRatio or the
                // config is missing.
                setDefaultNoDiscountPrice()
                useCouponPriceCalculate()

            } else {
                // Restoring the placeholder makes useCouponPriceCalculate and cb's listener treat
                // the order as having no picked coupon. Clearing mCoupon keeps couponId out of
                // pay.
                tvSelectedDiscount.text = "选择优惠券"
                mCoupon = null
                if (!cbUseWadou.isChecked) {
                    setDefaultNoDiscountPrice()
                    gone(llWadouInputInfo)
                    gone(llOrderOnlyDisount)
                    gone(tvWadouBuyDiscountContent)
                }
            }
        }
    }


    /**
     * The yuan value of the bean cap, stored as text. It is empty until setMaxWadouUseNum or the
     * input dialog first computes it.
     */
    private var maxOnlyWabiDiscountMoney: String = ""

    /**
     * Computes the bean deduction and the coupon sold against the rest of the order cap. For
     * example, realityPrice 100 and pwRatio 0.2 give an order cap of 20 and a bean cap of 10 yuan,
     * that is 1200 beans. maximumUserDou is the balance, the dialog entry, or -1 when no user is
     * loaded.
     */
    private fun setMaxWadouUseNum(maximumUserDou: Int) {
        LogUtils.d(tag, "使用的挖豆数量 maximumUserDou : ${maximumUserDou}")
        val price = detail?.price ?: return
        val count = num.text.toString().toIntOrNull() ?: return
        val realityPrice = mulGiveUp(price, count)
        val pwRatio = detail?.pwRatio ?: return
        // Nothing is displayed until the discount config has loaded.
        val float_coupon_price_factor = discountConfig?.cfg?.float_coupon_price_factor ?: return

        // The cap is the product of the total, pwRatio and WABI_MAX_DISCOUNT_RATIO, so beans can
        // cover at most half of the order cap.
        maxOnlyWabiDiscountMoney = NumUtil.multiplyAndRound(realityPrice.toString(), pwRatio.toString(), WABI_MAX_DISCOUNT_RATIO).toString()
        //最大可优惠总价
        maxOrderEnableDiscountPrice = NumUtil.multiplyAndRound(realityPrice.toString(), pwRatio.toString()).toString()

        // Converts the yuan cap into beans at WADOU_FIXED_RADIO beans per yuan: a 10 yuan cap
        // becomes 1200.
        maxGoodsUseWaDou = NumUtil.multiplyToInt(WADOU_FIXED_RADIO.toString(), maxOnlyWabiDiscountMoney)
        LogUtils.d(
            tag,
            "优惠需要使用的最大挖豆数量 ：${maxGoodsUseWaDou} ;  用户持有的挖豆数量 $maximumUserDou ; 订单最大优惠金额: $maxOrderEnableDiscountPrice"
        )
        // A zero or negative amount hides the deduction text, while the prices below are still
        // computed.
        if (maximumUserDou <= 0) {
            tvInputWadouDiscount.visibility = View.GONE
        } else {
            tvInputWadouDiscount.visibility = View.VISIBLE
        }
        // With too few beans, every bean offered is spent. For example, 600 against a 1200 cap
        // deducts 5, leaving a 15 coupon from the 20 order cap. With enough beans, the else branch
        // spends exactly the cap.
        if (maxGoodsUseWaDou > maximumUserDou) {
            //使用最大挖豆数量可抵扣优惠金额
            val maxOnlyWabiDiscountMoney =
                NumUtil.divideAndRound(maximumUserDou.toString(), WADOU_FIXED_RADIO.toString())
            //使用挖豆点的优惠金额
            tvInputWadouDiscount.text = "抵扣${maxOnlyWabiDiscountMoney}元"
            tvInputWadou.text = maximumUserDou.toString()

            LogUtils.d(
                tag,
                "realityPrice : ${realityPrice} ;  maxOnlyWabiDiscountMoney $maxOnlyWabiDiscountMoney"
            )
            //使用的专项优惠券价格 (订单可优惠总金额 - 使用挖币抵扣的金额)
            val originalCouponPrice = NumUtil.subtractAndRound(
                maxOrderEnableDiscountPrice, maxOnlyWabiDiscountMoney.toString()
            )

            //优惠券支付的价格 (最大优惠金额 - 挖币抵扣的金额) * float_coupon_price_factor
            val buyCouponPrice =
                NumUtil.multiplyAndRound(originalCouponPrice.toString(), float_coupon_price_factor.toString())
            // The label reads as the purchase price followed by the face value of the coupon on
            // offer.
            tvOrderOnlyDiscount.text = "${buyCouponPrice}元抵${originalCouponPrice}元优惠券"

            // Takes the total, the bean deduction, and the coupon's price and face value. With the
            // 600-bean example these are 100, 5, 15 × factor and 15.
            val finalMoney = NumUtil.calculateFinalPrice(
                realityPrice.toString(),
                maxOnlyWabiDiscountMoney.toString(),
                buyCouponPrice.toString(),
                originalCouponPrice.toString()
            )
            LogUtils.d(
                tag,
                "商品原价格 : ${realityPrice} ; 挖币优惠价格 $maxOnlyWabiDiscountMoney ; 购买的专项优惠券价格 $buyCouponPrice  ;  专项优惠券打折的原价格 $originalCouponPrice ; " + " 总价 finalMoney $finalMoney"
            )
            totalMoney.text = finalMoney.toString()

        } else {
            // Spends exactly the cap. For example, with 2000 beans on a 100 order, 1200 beans
            // deduct 10, and the coupon on offer is 20 − 10 = 10.
            tvInputWadouDiscount.text = "抵扣${maxOnlyWabiDiscountMoney}元"
            tvInputWadou.text = "${maxGoodsUseWaDou}"
            LogUtils.d(
                tag,
                "realityPrice : ${realityPrice} ;  maxOnlyWabiDiscountMoney $maxOnlyWabiDiscountMoney"
            )

            //使用的专项优惠券价格 (订单可优惠总金额 - 使用挖币抵扣的金额)
            LogUtils.d(
                tag,
                "maxOrderEnableDiscountPrice : ${maxOrderEnableDiscountPrice} ;  maxOnlyWabiDiscountMoney $maxOnlyWabiDiscountMoney"
            )

            // The cap field is still text here, so the subtraction takes both amounts as strings.
            val originalCouponPrice =
                NumUtil.subtractAndRound(maxOrderEnableDiscountPrice, maxOnlyWabiDiscountMoney)
            //优惠券支付的价格 (最大优惠金额 - 挖币抵扣的金额) * float_coupon_price_factor
            val buyCouponPrice =
                NumUtil.multiplyAndRound(originalCouponPrice.toString(), float_coupon_price_factor.toString())
            tvOrderOnlyDiscount.text = "${buyCouponPrice}元抵${originalCouponPrice}元优惠券"

            val finalMoney = NumUtil.calculateFinalPrice(
                realityPrice.toString(),
                maxOnlyWabiDiscountMoney,
                buyCouponPrice.toString(),
                originalCouponPrice.toString()
            )
            LogUtils.d(
                tag,
                "商品原价格 : ${realityPrice} ; 挖币优惠价格 ${maxOnlyWabiDiscountMoney} ; 购买的专项优惠券价格 $buyCouponPrice  ;  专项优惠券打折的原价格 $originalCouponPrice  ; " + " 总价 finalMoney $finalMoney： "
            )
            totalMoney.text = finalMoney.toString()
        }
    }

    /**
     * Holds the last user delivered by the observer. Its dou field is the bean balance that every
     * bean step reads.
     */
    private var douUser: User? = null
    /**
     * Recomputes totalMoney after a quantity change or a load. It returns without changes when
     * detail or the quantity is missing, and otherwise sends the work to the active discount mode.
     */
    private fun initEndPrice() {
        val price = detail?.price ?: return
        val count = num.text.toString().toIntOrNull() ?: return
        LogUtils.d(tag, "goodsPrice ${price} ;  count $count")
        val realityPrice = NumUtil.mulGiveUp(price, count)
        // A value not yet loaded is null rather than false, so the calculation carries on in that
        // case.
        val enableDiscount = viewModel.isOpenWadouLiveData().value
        if (enableDiscount == false) {
            totalMoney.text = realityPrice.toString()
            return
        }
        val pw = detail?.pw
        val pwRatio = detail?.pwRatio

        // Only pw 2 with a ratio present offers discounts. Every other combination pays
        // realityPrice.
        if (pw == 2 && pwRatio != null) {
            // A ratio of zero or less leaves nothing to discount, so both the bean discount layout
            // and the open entry are hidden.
            if (pwRatio <= 0.0) {
                totalMoney.text = realityPrice.toString()
                gone(llWaDouPayDiscount)
                gone(llWadouOpen)
                return
            }

            //最大可优惠总价
            maxOrderEnableDiscountPrice =
                NumUtil.multiplyAndRound(realityPrice.toString(), pwRatio.toString()).toString()



            // The field set just above is also read by setMaxWadouUseNum. The coupon path works
            // out its own copy.
            if (cbUseWadou.isChecked) {
                // Stands for "no user loaded" as -1, which hides the deduction text in
                // setMaxWadouUseNum.
                val douMax = douUser?.dou ?: -1

                setMaxWadouUseNum(douMax)
                LogUtils.d(
                    tag, "最大可以优惠价格： $maxOnlyWabiDiscountMoney" + " ;  maxUseWaDou $maxGoodsUseWaDou"
                )

            } else if (cbUseDiscount.isChecked) {

                LogUtils.d(tag, "使用优惠券的计算方式==================")
                useCouponPriceCalculate()
            } else {
                //没有勾选优惠券或者挖豆  原价
                totalMoney.text = realityPrice.toString()
                LogUtils.d(tag, "realityPrice 默认价格： ${realityPrice}")
            }


        } else {
            // 原价支付即可
            totalMoney.text = realityPrice.toString()
        }
    }


    /**
     * The bean cap for the current quantity. It is -1 until setMaxWadouUseNum or the input dialog
     * computes it.
     */
    private var maxGoodsUseWaDou: Int = -1


    //使用优惠券时的计算方式
    private var maxOrderEnableDiscountPrice: String = ""
    /**
     * Computes the coupon-mode total. A coupon picked by the user, whose face value is shown in
     * tvSelectedDiscount, is taken first. Whatever is left of the order cap can be bought as a
     * further coupon when cb is checked. The local cap here is a BigDecimal that shadows the text
     * field of the same name.
     */
    private fun useCouponPriceCalculate() {
        val goodsPrice = detail?.price ?: return
        val count = num.text.toString().toIntOrNull() ?: return
        val realityPrice = mulGiveUp(goodsPrice, count)
        val pwRatio = detail?.pwRatio ?: return

        //订单最大可优惠金额
        val maxOrderEnableDiscountPrice = multiplyAndRound(realityPrice.toString(), pwRatio.toString())
        // Without the config, nothing below runs, and cb keeps any listener installed by an
        // earlier call.
        val float_coupon_price_factor =
            discountConfig?.cfg?.float_coupon_price_factor ?: return


        // The placeholder text means no coupon was picked, so the whole order cap is offered as a
        // coupon to buy.
        if (tvSelectedDiscount.text == "选择优惠券") {
            //优惠券支付的价格 (最大优惠金额）* float_coupon_price_factor
            val originalCouponPrice = maxOrderEnableDiscountPrice.toString()
            val buyCouponPrice =
                multiplyAndRound(originalCouponPrice, float_coupon_price_factor.toString()).toString()
            tvOrderOnlyDiscount.text = "${buyCouponPrice}元抵${maxOrderEnableDiscountPrice}元优惠券"

            if (cb.isChecked) {
                // Adds the coupon's price and then takes off its face value. For example, total
                // 100, cap 20 and factor 0.3 give a price of 6, so the total is 100 + 6 − 20 = 86.
                val finalMoney = addValues(realityPrice.toString(), buyCouponPrice)
                totalMoney.text = subtractAndRound(
                    finalMoney.toString(), maxOrderEnableDiscountPrice.toString()
                ).toString()
            } else {
                totalMoney.text = realityPrice.toString()

            }

            LogUtils.d(tag, "未使用优惠券计算价格： ${totalMoney.text}" + " ; cb.isChecked ${cb.isChecked}")

        } else {
            //使用抵扣金额优惠券
            //领取专项优惠券的抵扣金额
            val couponValue = tvSelectedDiscount.text.toString()
            // Any text other than the placeholder is the denomination written by the selection
            // listener. It must be numeric, or BigDecimal throws NumberFormatException.
            var selectCouponPrice = BigDecimal(couponValue)


            var finalMoney: BigDecimal
            var buyCouponPrice: String
            var originalCouponPrice: String
            // A coupon within the cap leaves cap minus coupon to be bought. For example, a 5
            // coupon on a 20 cap offers a 15 coupon for 15 × factor.
            if (selectCouponPrice <= maxOrderEnableDiscountPrice) {


                //优惠券支付的价格 (最大优惠金额 - 优惠券金额) * float_coupon_price_factor
                originalCouponPrice =
                    subtractAndRound(maxOrderEnableDiscountPrice.toString(), selectCouponPrice.toString()).toString()
                buyCouponPrice =
                    multiplyAndRound(originalCouponPrice, float_coupon_price_factor.toString()).toString()


                tvOrderOnlyDiscount.text = "${buyCouponPrice}元抵${originalCouponPrice}元优惠券"
            } else {
                tvOrderOnlyDiscount.text = "0元抵0元优惠券"
                originalCouponPrice = "0"
                buyCouponPrice = "0"
                // A coupon worth more than the cap only takes off the cap, so a 30 coupon on a 20
                // cap deducts 20 and leaves nothing to buy.
                selectCouponPrice = maxOrderEnableDiscountPrice
            }
            // With cb checked, the bought coupon counts as well. Unchecked, only the picked coupon
            // comes off: for example, 100 − 5 = 95.
            if (cb.isChecked) {
                finalMoney = calculateFinalPrice(
                    realityPrice.toString(), selectCouponPrice.toString(), buyCouponPrice, originalCouponPrice
                )
                totalMoney.text = finalMoney.toString()
                LogUtils.d(
                    tag,
                    "选中时 realityPrice ${realityPrice} ; selectCouponPrice $selectCouponPrice ;  buyCouponPrice : ${buyCouponPrice} ; originalCouponPrice $originalCouponPrice "
                )
            } else {
                totalMoney.text = subtractAndRound(realityPrice.toString(), selectCouponPrice.toString()).toString()
                LogUtils.d(
                    tag, "优惠 - 使用优惠券金额 " + "用户使用的优惠券：${selectCouponPrice}" + " ; 商品最多可用金额 $maxOrderEnableDiscountPrice "
                )
            }
        }


        // Each call replaces cb's listener. The realityPrice, cap and factor captured here are the
        // ones used on later toggles, until this method runs again.
        cb.setOnCheckedChangeListener { _, checked ->
            LogUtils.d(tag, "tvSelectedDiscount.text ${tvSelectedDiscount.text}")
            var selectCouponPrice = "0"
            var buyCouponPrice: String
            var originalCouponPrice: String
            // Repeats the same two-way choice as above from the current text, so toggling cb gives
            // the totals that the method itself would have written.
            if ("选择优惠券" == tvSelectedDiscount.text) {
                buyCouponPrice = multiplyAndRound(maxOrderEnableDiscountPrice.toString(), float_coupon_price_factor.toString()).toString()
                originalCouponPrice = maxOrderEnableDiscountPrice.toString()
            } else {
                val tvSelectCouponPrice = BigDecimal(tvSelectedDiscount.text.toString())
                val isMax = tvSelectCouponPrice <= maxOrderEnableDiscountPrice
                if (isMax) {
                    originalCouponPrice = subtractAndRound(maxOrderEnableDiscountPrice.toString(), tvSelectCouponPrice.toString()).toString()
                    buyCouponPrice = multiplyAndRound(originalCouponPrice, float_coupon_price_factor.toString()).toString()
                    selectCouponPrice = tvSelectCouponPrice.toString()

                } else {
                    //使用商品优惠金额兑换
                    selectCouponPrice = maxOrderEnableDiscountPrice.toString()
                    buyCouponPrice = "0"
                    originalCouponPrice = "0"
                }
            }

            // With no coupon picked, selectCouponPrice stays "0", so only the bought coupon's
            // price and face value change the total.
            if (checked) {
                val finalMoney = calculateFinalPrice(
                    realityPrice.toString(), selectCouponPrice, buyCouponPrice, originalCouponPrice
                )
                totalMoney.text = finalMoney.toString()
                LogUtils.d(
                    tag,
                    "realityPrice ${realityPrice} ; selectCouponPrice $selectCouponPrice ;  buyCouponPrice : ${buyCouponPrice} ; originalCouponPrice $originalCouponPrice "
                )
            } else {
                // Unchecking drops the bought coupon. The picked coupon still applies, limited to
                // the cap.
                if ("选择优惠券" == tvSelectedDiscount.text) {
                    totalMoney.text = realityPrice.toString()
                } else {
                    val tvSelectCouponPrice = BigDecimal(tvSelectedDiscount.text.toString())
                    val isMax = tvSelectCouponPrice <= maxOrderEnableDiscountPrice
                    LogUtils.d(tag, "取消选中：isMax $isMax")
                    if (isMax) {
                        val afterPrice = subtractAndRound(realityPrice.toString(), tvSelectCouponPrice.toString())
                        LogUtils.d(tag, " isMin afterPrice $afterPrice")
                        totalMoney.text = afterPrice.toString()
                    } else {
                        val afterPrice = subtractAndRound(realityPrice.toString(), maxOrderEnableDiscountPrice.toString())
                        totalMoney.text = afterPrice.toString()
                        LogUtils.d(tag, " isMax afterPrice $afterPrice")
                    }
                }

                LogUtils.d(tag, "优惠 - 支付时购买优惠券 - 未选中状态")
            }
        }

    }

    /**
     * 优惠券选择监听事件
     */
    var listener: SelectCouponDialogFragment.OnSelectCouponListener = object :
        SelectCouponDialogFragment.OnSelectCouponListener {
        // Keeps the picked coupon for couponId in pay, and writes its denomination into the text
        // that the price code parses back.
        override fun onSelectCouponPrice(coupon: Coupon.SmallCoupon) {
            //使用领取的优惠券

            mCoupon = coupon
            val denomination = coupon.denomination
            tvSelectedDiscount.text = denomination.toString()
            // Checking the box runs its listener only if it was unchecked. The explicit call below
            // recomputes even when the box was already checked.
            cbUseDiscount.isChecked = true
            useCouponPriceCalculate()
        }

    }


    /**
     * Collects the empty entries added by the finalDiscountListLiveData observer.
     */
    private var couponList: ArrayList<Coupon.SmallCoupon> = ArrayList()

    /**
     * 显示优惠券选择列表
     */
    private fun showSelectCouponDialogFragment() {
        // The listener is attached right after show, and a selection reaches it through
        // onSelectCouponPrice.
        val fragment = SelectCouponDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "selectCouponDialogFragment")
        //绑定监听器
        fragment.setOnSelectCouponListener(listener)
    }


    /**
     * 选择优惠券后
     * 商品优惠计算方式
     */
    private fun discountPriceShopMoreCalculate(isChecked: Boolean) {
    }


    /**
     * The delivery choice is written into propWay, which goPay requires for type 1 and pay turns
     * into recType.
     */
    private fun initPop() {
        popDelivery = PopDelivery(this)
        popDelivery.setListener(object : PopDelivery.OnListener {
            override fun onOption(way: String) {
                propWay.text = way
            }
        })
    }

    /**
     * Refuses to pay until the fields of the visible block are filled, showing a toast for the
     * first empty one. Goods of any other type go straight to pay.
     */
    private fun goPay() {
        if (goodsType == 1) {
            if (TextUtils.isEmpty(propRole.text.toString().trim())) {
                ToastUtils.showShort("请填写收货角色昵称")
                return
            }
            if (TextUtils.isEmpty(propWay.text.toString().trim())) {
                ToastUtils.showShort("请选择收货方式")
                return
            }
        }
        if (goodsType == 2) {
            if (TextUtils.isEmpty(coachRole.text.toString().trim())) {
                ToastUtils.showShort("请填写游戏角色昵称")
                return
            }
            if (TextUtils.isEmpty(coachArea.text.toString().trim())) {
                ToastUtils.showShort("请填写游戏平台")
                return
            }
        }
        if (goodsType == 3 || goodsType == 4) {
            if (TextUtils.isEmpty(entityAddress.text.toString().trim())) {
                ToastUtils.showShort("请选择收货地址")
                return
            }
        }
        pay()
    }

    /**
     * Builds the request map from detail, the entered fields and the displayed totals, then opens
     * PayOrderActivity with a route chosen from payType.
     */
    private fun pay() {
        val map = HashMap<String, Any?>()
        map["userId"] = detail?.userId
        map["id"] = detail?.payId
        // Relies on num holding a number, which the quantity buttons keep at 1 or more.
        map["num"] = num.text.toString().trim().toInt()

        // 构造 deliveryInfo
        val info = DeliveryInfo()
        info.type = goodsType

        if (goodsType == 3 || goodsType == 4) {
            info.name = address.name
            info.phone = address.phone
            info.address = address.address
            map["recType"] = 0
        }

        if (goodsType == 1) {
            info.gameName = gameName.text.toString()
            info.gameRegion = propArea.text.toString()
            info.gameRole = propRole.text.toString()
            // Only this exact delivery text maps to recType 1. Entity goods send 0, and coach
            // goods send no recType.
            map["recType"] = if (propWay.text.toString() == "云录屏收货") 1 else 0
        }

        if (goodsType == 2) {
            info.gameName = coachSkill.text.toString()
            info.gameRegion = coachArea.text.toString()
            info.gameRole = coachRole.text.toString()
        }

        // The delivery info is converted with fastjson before being placed in the map.
        map["delivery"] = JSON.toJSON(info)
        mCoupon?.let {
            map["couponId"] = it.id
        }
        // amount is the text of totalMoney, so it is whatever the last price step displayed.
        map["dcoupon"] = if (cb.isChecked) 1 else 0
        map["amount"] = totalMoney.text.toString()
        // 支付方式与路由调用
        if (detail?.payType == 6) {
            LogUtils.d(tag, "pay json BUY_HALL_GOODS :  ${GsonUtils.toJson(map)}")
            PayOrderActivity.start(this, "buyHallGoods", map, tag)
        } else if (detail?.payType == 700) {
            PayOrderActivity.start(this, "payQuotation", map, tag)
            LogUtils.d(tag, "pay json PAY_QUOTATION :  ${GsonUtils.toJson(map)}")
        } else {
            // A bean order sends the entered count and forces dcoupon to 1, whatever state cb is
            // in.
            if (cbUseWadou.isChecked) {
                map["dou"] = tvInputWadou.text
                map["dcoupon"] = 1
            }
            LogUtils.d(tag, "pay json ${GsonUtils.toJson(map)}")
            PayOrderActivity.start(this, "buyGoods", map, tag)
        }

    }

    /**
     * Handles the views registered in initClick. The quantity buttons recompute the total after
     * every change.
     */
    override fun onClicks(v: View) {
        when (v.id) {

            R.id.deliveryLt -> popDelivery.show()

            R.id.douNum -> {
                // popBaseShortInput is never assigned here, so tapping douNum does nothing while the
                // lateinit field is uninitialised.
                if (::popBaseShortInput.isInitialized) {
                    popBaseShortInput.initContent(douNum.text.toString())
                    popBaseShortInput.show()
                }
            }

            R.id.numDel -> {
                // The quantity never drops below 1; a non-numeric quantity is ignored.
                var count = num.text.toString().trim().toIntOrNull() ?: return
                if (count == 1) {
                    ToastUtils.showShort("最少购买一件")
                    return
                }
                count--
                num.text = count.toString()
                initEndPrice()
            }

            R.id.numAdd -> {
                val count = num.text.toString().trim().toInt()
                // A null inventory sets no upper limit on the quantity.
                detail?.inventory?.let {
                    if (count >= it) {
                        ToastUtils.showShort("库存不足")
                        return
                    }
                }
                val countNew = count + 1
                num.text = countNew.toString()
                initEndPrice()

            }

            R.id.addressLt -> HallAddressActivity.start(this)
            R.id.couponLt -> MineCouponActivity.start(this)
            R.id.tv_input_wadou -> {
                // Counts as no beans while the user has not loaded.
                val maxWadou = douUser?.dou ?: 0
                if (maxWadou <= 0) {
                    ToastUtils.showShort("挖豆不足")
                    return
                }
                initPopWaDou()
            }

            //开通挖豆
            R.id.ll_open_wadou -> {
                // Opens the agreement screen for enabling beans, passing false.
                PropertyAgreementActivity.start(this, false)
            }
            R.id.goPay -> goPay()

            else -> {
            }
        }
    }

    /**
     * Only a result with request code 333 and non-null data replaces the address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (requestCode == 333) {
            address = data.getSerializableExtra("address") as Address
            // The region is put in front of the street text, so both the display and the delivery
            // info in pay carry the full address.
            address.address = address.region + address.address
            entityAddress.text = address.name + "\n" + address.phone + "\n" + address.address
        }
    }

    companion object {

        const val OPEN_WA_DOU = "102"

        /**
         * The share of the order cap that beans may cover, used as the third factor in the bean
         * cap.
         */
        private const val WABI_MAX_DISCOUNT_RATIO = "0.5"

        //一元换多少挖豆
        private const val WADOU_FIXED_RADIO = 120

        //豆数
        private var legumesNumber: Int = 0
        private var TAG = "PayGenerateOrderActivity"

        /**
         * Hands the goods over in the Intent, so each screen, and one the system recreates, reads
         * its own detail and goodsType in every later price step.
         */
        fun start(activity: Activity, detail: Goods?) {
            LogUtils.d("商品详情 " + Gson().toJson(detail))
            activity.startActivity(Intent(activity, PayGenerateOrderActivity::class.java).putExtra("detail", detail))
        }
    }

}
