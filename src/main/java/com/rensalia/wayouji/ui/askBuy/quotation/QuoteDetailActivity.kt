package com.rensalia.wayouji.ui.askBuy.quotation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cc.shinichi.library.ImagePreview
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.counterPrice.Counter
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.CounterHistoryAdapter
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopOffer
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopRange
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.pay.PayGenerateOrderActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

class QuoteDetailActivity : BaseActivity() {
    private lateinit var adapter: CounterHistoryAdapter
    private lateinit var popOffer: PopOffer
    private lateinit var popRange: PopRange
    private lateinit var appBarLt: AppBarLayout
    private lateinit var topRt: RelativeLayout
    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var report: ImageView
    private lateinit var banner: Banner<String, AskBuyBannerAdapter>
    private lateinit var price: TextView
    private lateinit var goodsName: TextView
    private lateinit var gameLt: LinearLayout
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var goodsTypeTv: TextView
    private lateinit var sendWay: TextView
    private lateinit var payWay: TextView
    private lateinit var introduce: TextView


    /**
     * 买家行情
     */
    private lateinit var buyerLookRt: RelativeLayout
    private lateinit var buyerTalk: TextView
    private lateinit var buyerBargaining: TextView
    private lateinit var buyerPay: TextView

    /**
     * 卖家行情
     */
    lateinit var sellerLt: LinearLayout
    lateinit var sellerEditPrice: TextView
    lateinit var sellerRefuse: TextView
    lateinit var sellerAgree: TextView

    lateinit var rv: RecyclerView

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_quote_detail
    }

    override fun initView() {
        appBarLt = findViewById(R.id.appBarLt)
        topRt = findViewById(R.id.topRt)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        report = findViewById(R.id.report)
        banner = findViewById(R.id.banner)
        price = findViewById(R.id.price)
        goodsName = findViewById(R.id.goodsName)
        gameLt = findViewById(R.id.gameLt)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        goodsTypeTv = findViewById(R.id.goodsType)
        sendWay = findViewById(R.id.sendWay)
        payWay = findViewById(R.id.payWay)
        introduce = findViewById(R.id.introduce)
        rv = findViewById(R.id.rv)

        buyerLookRt = findViewById(R.id.buyerLookRt)
        buyerTalk = findViewById(R.id.buyerTalk)
        buyerBargaining = findViewById(R.id.buyerBargaining)
        buyerPay = findViewById(R.id.buyerPay)

        sellerLt = findViewById(R.id.sellerLt)
        sellerEditPrice = findViewById(R.id.sellerEditPrice)
        sellerRefuse = findViewById(R.id.sellerRefuse)
        sellerAgree = findViewById(R.id.sellerAgree)

    }

    override fun initData() {
        initControl()
        initRv()
        initPop()
        initClick()
    }

    private fun initRv() {
        adapter = CounterHistoryAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    private fun initPop() {
        popOffer = PopOffer(this, width, hSixFour, hThreeOne)
        popOffer.setListener(object :
            PopOffer.OnListener {
            override fun onInputContent(content: String, ratio: Double) {
                if (discussList.isEmpty()) {
                    return
                }
                val counter: Counter = discussList[0]
                if (ratio < 0) {
                    personHandle(counter.id, 3, content.toDouble(), 0, 0.0)
                } else {
                    personHandle(counter.id, 3, content.toDouble(), 2, ratio)
                }

            }
        })

        popRange = PopRange(this, width, hThree)
        popRange.setListener(object: PopRange.OnContentClick{
            override fun onInputContent(price: String) {
                buyerGoStill(price.toDouble())
            }
        })
    }

    /**
     *买家还价
     */
    private fun buyerGoStill(price : Double) {
        val map = HashMap<String, Any?>()
        map["quotationId"] = goods?.id
        map["price"] = price
        api.buyerBackPrice(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Counter?>() {
                override fun onSuccess(counter: Counter?) {
                    ToastUtils.showShort("已还价")
                    gone(buyerBargaining)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initControl() {
        quoteList()
        //pw 为 2 时加载折扣配置
        if (goods?.goods?.pw == 2) {
            initConfig()
        }
        price.text = String.format(resources.getString(R.string.wtb_price2), "${goods?.price}")
        goodsName.text = goods?.name
        //商品类型为 1 时才显示游戏信息
        if (goods?.goods?.goodsType != 1) {
            gone(gameLt)
        }
        initGameInfo(goods?.goods)
        sendWay.text = goods?.goods?.sendWay()
        payWay.text = goods?.goods?.payWay()
        introduce.text = goods?.intro

        initUser(goods?.userId)
        initBanner()
    }

    private fun quoteList() {
        val map = HashMap<String, Any?>()
        map["goodsId"] = goods?.id
        api.backPriceHistory(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Counter>?>() {
                override fun onSuccess(data: List<Counter>?) {
                    if (data == null) {
                        return
                    }
                    adapter.submitList(data)

                    discussList.addAll(data)
                    initPerson()
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {
                }
            })
    }

    /**
     * 买/卖家 显示
     */
    private fun initPerson() {
        if (goods?.userId == KvUtil.decodeString("userId")) {
            sellerPerson()
            return
        }
        visible(buyerLookRt)
        if (!discussList.isEmpty()){
            if (discussList[0].state == 1){
                gone(buyerBargaining)
            }
        }
    }

    //卖家
    private fun sellerPerson() {
        if (discussList.isEmpty()) {
            return
        }
        val counter: Counter = discussList[0]
        if (counter.state == 0) {
            visible(sellerLt)
            return
        }
        if (counter.state == 1) {
            showAgree()
        }
    }

    /**
     * 初始化 详细游戏信息
     */
    private fun initGameInfo(item: Goods?) {
        val map = HashMap<String, Any?>()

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
        if (!item?.c7.isNullOrEmpty()) {
            map["c7"] = item?.c7
        }
        if (!item?.c8.isNullOrEmpty()) {
            map["c8"] = item?.c8
        }

        if (map.isEmpty()) {
            return
        }

        api.gameInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo?>() {
                override fun onSuccess(data: GameInfo?) {
                    if (data == null) {
                        return
                    }
                    initGameMontage(data)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {

                }
            })
    }

    /**
     * 游戏详细信息 处理 显示
     */
    private fun initGameMontage(o: GameInfo) {
        //处理
        goods?.gameC1 = o.c1?.name
        goods?.gameC2 = o.c2?.name
        goods?.gameC3 = o.c3?.name
        goods?.gameC4 = o.c4?.name
        goods?.gameC5 = o.c5?.name
        goods?.gameC6 = o.c6?.name
        goods?.gameC7 = o.c7?.name
        goods?.gameC8 = o.c8?.name

        goods?.gameArea = TextUtils.join(
            " ", listOf(
                goods?.gameC2,
                goods?.gameC3,
                goods?.gameC4,
                goods?.gameC5,
                goods?.gameC6
            ).filterNotNull()
        ).trim()

        //显示
        gameName.text = goods?.gameC1
        gameArea.text = goods?.gameArea
        goodsTypeTv.text = goods?.goods?.gameType()
    }

    private fun initUser(userId: String?) {
        val map = HashMap<String, Any?>()
        map["userId"] = userId

        api.userBriefInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>?>() {
                override fun onSuccess(o: List<User>?) {
                    if (o == null) {
                        return
                    }
                    if (o.isNotEmpty()) {
                        Companion.user = o[0]
                        name.text = Companion.user?.nickname
                        GlideUtil.loadImage(context, Companion.user?.headImgUrl, icon)
                    }

                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {

                }
            })
    }


    private fun initBanner() {
        val cheStr = mutableListOf<String>()

        val images = goods?.goods?.getImages()
        if (images != null && images.isNotEmpty()) {
            cheStr.clear()
            for (imagesItem in images) {
                val str = imagesItem.url
                if (str != null) {
                    cheStr.add(str)
                }
            }
            if (cheStr.isEmpty()) {
                gone(topRt)
            }
        } else {
            gone(topRt)
        }


        banner.setAdapter(AskBuyBannerAdapter(cheStr), false)
        banner.isAutoLoop(false)
        banner.setOnBannerListener { data, pos -> look(pos, cheStr) }

        initPImmersion()
    }

    /**
     * 查看大图
     */
    private fun look(pos: Int, paths: MutableList<String>) {
        ImagePreview.instance
            .setContext(this)
            .setIndex(pos)
            .setImageList(paths)
            .setShowDownButton(false)
            .start()
    }

    private fun initPImmersion() {
        if (topRt.visibility == View.GONE) return

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.white)
            statusBarDarkFont(false)
            init()
        }

        appBarLt.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange: Int = appBarLayout.totalScrollRange
            val alphaChange = abs(verticalOffset * 1.0f) / totalScrollRange
            val blendARGB = ColorUtils.blendARGB(0, -0x1, alphaChange)
            toolBar?.setBackgroundColor(blendARGB)

            if (alphaChange >= 0.9) {
                initColorTag(
                    ContextCompat.getColor(
                        this,
                        R.color.black0
                    )
                )
                ImmersionBar.with(this, false).statusBarDarkFont(true).init()
                name.setTextColor(ContextCompat.getColor(this, R.color.black0))

            } else {
                initColorTag(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                ImmersionBar.with(this, false).statusBarDarkFont(false).init()
                name.setTextColor(ContextCompat.getColor(this, R.color.white))

            }
        }
    }

    private fun initColorTag(i: Int) {
        val pColor = PorterDuffColorFilter(
            i,
            PorterDuff.Mode.SRC_ATOP
        )
        initFilter(i)
        report.colorFilter = pColor
    }

    private fun initConfig() {
        val map = HashMap<String, Any?>()
        api.useConfig(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    lifecycle
                )
            ))
            ?.subscribe(object : RxObserver<DiscountConfig?>() {
                override fun onSuccess(data: DiscountConfig?) {
                    initDiscount(data)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {
                }
            })
    }

    private fun initDiscount(discountConfig: DiscountConfig?) {
        if (discountConfig?.cfg == null) {
            return
        }
        discountConfig.cfg?.let { cfgs ->
            cfgs.preferential_ratio_max?.let {
                //最大值
                val i = (it * 100).toInt()
                countList.clear()
                for (i in 0..i) {
                    countList.add(NumUtil.intToPercentage(i, 100))
                }
            }
        }
    }

    private fun initClick() {
        report.setOnClickListener(this)
        buyerTalk.setOnClickListener(this)
        buyerBargaining.setOnClickListener(this)
        buyerPay.setOnClickListener(this)

        sellerEditPrice.setOnClickListener(this)
        sellerRefuse.setOnClickListener(this)
        sellerAgree.setOnClickListener(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.report -> ReportActivity.start(this, goods?.id, 7)
            R.id.buyerTalk -> Companion.user?.isBigBusinessman?.let { line ->
                SessionActivity.start(
                    this,
                    Conversation(
                        Conversation.ConversationType.Single,
                        goods?.userId,
                        line
                    ),
                    Companion.user?.nickname
                )
            }
            R.id.buyerBargaining -> buyerCounter()
            R.id.buyerPay -> PayGenerateOrderActivity.start(this, goods?.goods)

            R.id.sellerEditPrice -> popOffer.show(countList)
            R.id.sellerRefuse -> personHandle(2)
            R.id.sellerAgree -> personHandle(1)
        }
    }

    private fun buyerCounter() {
        //初始化
        val isEmptyDiscuss = discussList.isEmpty()
        if(!isEmptyDiscuss){
            val counter: Counter = discussList[0]
            popRange.initMinAndMax(counter.askPrice, goods?.price)
        } else {
            popRange.initMinAndMax(1.0, goods?.price)
        }
        //显示
        popRange.show()
    }

    private fun showAgree() {
        visible(sellerLt)
        gone(sellerEditPrice)
        gone(sellerRefuse)
        sellerAgree.text = "已同意"
        sellerAgree.setBackgroundColor(Color.GRAY)
        sellerAgree.isEnabled = false
    }

    companion object {
        // 当前产品
        private var goods: Goodes? = null

        private var user: User? = null

        private val countList = ArrayList<String>()

        // 报价的集合
        private var discussList: MutableList<Counter> = mutableListOf()

        fun start(activity: Activity, goods: Goodes?) {
            this.goods = goods
            user = null
            LogUtils.d("goods ${Gson().toJson(goods)}")
            discussList.clear()
            countList.clear()
            activity.startActivity(Intent(activity, QuoteDetailActivity::class.java))
        }
    }

    /**
     * 0 待确认，1 已同意，2 已拒绝, 3 已设置
     */
    private fun personHandle(s: String?, state: Int, price: Double, pw: Int, pwRatio: Double) {
        val map = HashMap<String, Any?>()
        map["id"] = s
        map["state"] = state
        if(state == 3){
            map["price"] = price
            if(pw == 2){
                map["pw"] = pw
                map["pwRatio"] = pwRatio
            }
        }
        api.sellerCheckBackPrice(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(data: RxResult?) {
                    if (data == null) {
                        return
                    }
                    if (data.isSuccess){
                        when (state) {
                            2 -> {
                                gone(sellerLt)
                                ToastUtils.showShort("已拒绝")
                            }
                            1 -> {
                                showAgree()
                                ToastUtils.showShort("已同意")
                            }
                            3 -> {
                                gone(sellerLt)
                                ToastUtils.showShort("已设置")
                            }
                        }
                    }

                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }
    private fun personHandle(state: Int) {
        if (discussList.isEmpty()) {
            return
        }
        personHandle(discussList[0].id, state, 0.0, 0, 0.0)
    }
}
