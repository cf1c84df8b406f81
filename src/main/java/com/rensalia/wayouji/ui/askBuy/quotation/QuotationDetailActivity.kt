package com.rensalia.wayouji.ui.askBuy.quotation

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.counterPrice.Counter
import com.rensalia.wayouji.bean.counterPrice.CounterNotice
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.goods.GoodsChild
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.CounterHistoryAdapter
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopRange
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 沟通还价详情 QuotationDetailActivity;
 */
class QuotationDetailActivity : BaseActivity() {
    private lateinit var adapter: CounterHistoryAdapter
    private lateinit var name: TextView
    private lateinit var icon: RoundedImageView
    private lateinit var report: ImageView
    private lateinit var banner: Banner<String, AskBuyBannerAdapter>
    private lateinit var nameTv: TextView
    private lateinit var price: TextView
    private lateinit var oldPrice: TextView
    private lateinit var backPrice: TextView
    private lateinit var introduce: TextView
    private lateinit var buyerPrice: TextView
    private lateinit var talk: TextView
    private lateinit var pay: TextView
    private lateinit var lt: RelativeLayout
    private lateinit var checkLt: LinearLayout
    private lateinit var buyerPriceLt: LinearLayout
    private lateinit var editPrice: TextView
    private lateinit var refuse: TextView
    private lateinit var agree: TextView
    private lateinit var rv: RecyclerView

    var popInput: PopBaseShortInput? = null
    var popRange: PopRange? = null
    var type = -1
    var state = -1
    var sellerPrice = 0.0
    var counters: MutableList<Counter> = ArrayList()

    /**
     * 点击item获取
     */
    companion object {
        // The goods are passed as Intent extras, so each screen, and one the system recreates,
        // reads its own. position is only carried forward, into the CounterNotice sent after a
        // seller edits the price.
        fun start(activity: Activity, goods: Goods?, position: Int) {
            activity.startActivity(
                Intent(activity, QuotationDetailActivity::class.java).putExtra("goods", goods).putExtra("position", position)
            )
        }
    }

    private val goodsParent by lazy { intent.getSerializableExtra("goods") as Goods? }
    private val goods: GoodsChild? by lazy { goodsParent?.goods }
    private val position by lazy { intent.getIntExtra("position", 0) }

    override fun getLayout(): Int {
        return R.layout.activity_back_price_detail
    }

    override fun initView() {
        name = findViewById(R.id.name)
        icon = findViewById(R.id.icon)
        report = findViewById(R.id.report)
        banner = findViewById(R.id.banner)
        nameTv = findViewById(R.id.nameTv)
        price = findViewById(R.id.price)
        oldPrice = findViewById(R.id.oldPrice)
        backPrice = findViewById(R.id.backPrice)
        introduce = findViewById(R.id.introduce)
        buyerPrice = findViewById(R.id.buyerPrice)
        talk = findViewById(R.id.talk)
        pay = findViewById(R.id.pay)
        lt = findViewById(R.id.lt)
        checkLt = findViewById(R.id.checkLt)
        buyerPriceLt = findViewById(R.id.buyerPriceLt)
        editPrice = findViewById(R.id.editPrice)
        refuse = findViewById(R.id.refuse)
        agree = findViewById(R.id.agree)
        rv = findViewById(R.id.rv)
    }

    /**
     * initRv must run before initControl. initControl starts initList, and initList's callback
     * submits to the adapter.
     */
    override fun initData() {
        initClick()
        initRv()
        initControl()
        initPop()
    }

    private fun initClick() {
        report.setOnClickListener(this)
        backPrice.setOnClickListener(this)
        talk.setOnClickListener(this)
        pay.setOnClickListener(this)
        editPrice.setOnClickListener(this)
        refuse.setOnClickListener(this)
        agree.setOnClickListener(this)
    }

    private fun initRv() {
        adapter = CounterHistoryAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewSpacing(space, space * 2))
        rv.adapter = adapter
    }

    private fun initControl() {
        // The seller's name and avatar are fetched from the server only when the goods carry no
        // nickname. Otherwise the values already on goodsParent are shown.
        if (goodsParent?.nickName.isNullOrEmpty()) {
            initUser(goodsParent?.userId)
        } else {
            name.text = goodsParent?.nickName
            GlideUtil.loadImage(context, goodsParent?.headIcon, icon)
        }
        initBanner()
        nameTv.text = goods?.name

        // When goodsUsage is 1 the price is shown as a range, for example "100.0 - 150.0". Any
        // other value shows the single price.
        if (goods?.goodsUsage == 1) {
            price.text = "${goodsParent?.price} - ${goodsParent?.price2}"
        } else {
            price.text = "${goodsParent?.price}"
        }

        buyerPrice.text = "${goods?.price2}"
        introduce.text = goods?.intro
        initList()
        initGameInfo(goodsParent)
    }

    private fun initUser(userId: String?) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userId"] = userId
        api.userBriefInfo(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // An empty result leaves the name and icon unchanged. Only the first user in
                    // the list is used.
                    if(o.isEmpty()){
                        return
                    }
                    val data = o[0]
                    name.text = data.nickname
                    GlideUtil.loadImage(this@QuotationDetailActivity.context, data.headImgUrl, icon)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

            })
    }

    private val space = 5.0f
    private fun initBanner() {
        val urls = mutableListOf<String>()
        // The banner is set up only when images is a non-empty JSON array. Entries with a null url
        // are skipped.
        if (!goods?.images.isNullOrEmpty()) {
            val temp = JSON.parseArray(goods?.images, Images::class.java)
            urls.clear()
            for (ig in temp) {
                ig.url?.let { urls.add(it) }
            }
            //设置banner
            banner.indicator = CircleIndicator(banner.context)
            val adapter = AskBuyBannerAdapter(urls)
            banner.setAdapter(adapter, false)
            banner.isAutoLoop(false)
            banner.setOnBannerListener { _, _ ->

            }
        }
    }

    private fun initGameInfo(item: Goods?) {
        val map = mutableMapOf<String, Any?>()
        // Only non-empty c1..c6 values are sent. When all are empty, no request is made at all.
        if (!item?.c1.isNullOrEmpty()) map["c1"] = item?.c1
        if (!item?.c2.isNullOrEmpty()) map["c2"] = item?.c2
        if (!item?.c3.isNullOrEmpty()) map["c3"] = item?.c3
        if (!item?.c4.isNullOrEmpty()) map["c4"] = item?.c4
        if (!item?.c5.isNullOrEmpty()) map["c5"] = item?.c5
        if (!item?.c6.isNullOrEmpty()) map["c6"] = item?.c6

        if (map.isEmpty()) return
        api.gameInfo(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<GameInfo?>() {
                override fun onSuccess(data: GameInfo?) {
                    data ?: return
                    initGameMontage(data)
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
     * 拼接商品描述
     */
    private fun initGameMontage(data: GameInfo) {
        goodsParent?.gameC1 = data.c1?.name
        goodsParent?.gameC2 = data.c2?.name
        goodsParent?.gameC3 = data.c3?.name
        goodsParent?.gameC4 = data.c4?.name
        goodsParent?.gameC5 = data.c5?.name
        goodsParent?.gameC6 = data.c6?.name
        goodsParent?.gameC7 = data.c7?.name
        goodsParent?.gameC8 = data.c8?.name
        // Only C3 to C6 form gameArea, and null names are dropped. For example, C3="A", C4=null,
        // C5="B", C6=null gives "A B".
        val list = listOf(goodsParent?.gameC3, goodsParent?.gameC4, goodsParent?.gameC5, goodsParent?.gameC6)
        goodsParent?.gameArea = TextUtils.join(" ", list.filterNotNull()).trim()
    }

    /**
     * Both the buyer and seller actions depend on this history. counters[0] is treated as the
     * latest offer everywhere, and buyerGoStill inserts new offers at index 0.
     */
    private fun initList() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["goodsId"] = goodsParent?.id
        api.backPriceHistory(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<List<Counter>?>() {
                override fun onSuccess(o: List<Counter>?) {
                    o?.let {
                        if (it.isNotEmpty()) {
                            counters.clear()
                            counters.addAll(it)
                            adapter.submitList(counters)
                        }
                    }
                    // initPerson runs after every successful load, even with an empty history. If
                    // the load fails, initPerson never runs and no action controls become visible.
                    initPerson()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //根据当前用户是否为卖家显示对应操作
    private fun initPerson() {
        // The current user is the seller when the goods' userId equals the userId stored in
        // KvUtil.
        if (goods?.userId == KvUtil.decodeString("userId")) {
            isSeller()
        } else {
            isBuyer()
        }
    }

    //当前为卖家
    private fun isSeller() {
        if (counters.isNotEmpty()) {
            val item = counters[0]

            buyerPrice.text = item.askPrice.toString()
            visible(buyerPriceLt)

            // The agree, refuse and edit controls appear only when the latest offer has state 0.
            // Because this check is inside the non-empty branch, counters[0] always exists when
            // those buttons can be clicked.
            if (item.state == 0) visible(checkLt)
        }
    }

    //当前为买家
    private fun isBuyer() {
        visible(backPrice)
        visible(lt)
        if (counters.isNotEmpty()) {
            val item = counters[0]

            // Once the latest offer has state 1, the buyer can no longer counter.
            if (item.state == 1) gone(backPrice)
        }
    }

    private fun initPop() {
        popInput = PopBaseShortInput(this, width, hThree)
        popInput?.initPrice(true)
        popInput?.initTitle("设置价格")
        popInput?.initHintContent("请输入价格")
        popInput?.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                // The type value picks the flow: -1 means the buyer is making an offer, 0 means
                // the seller is editing the price.
                if (content.isEmpty()) return
                val price = content.toDouble()
                //买家出价,并且当前是由文本框调出的弹框
                if (type == -1) {
                    //当前商品无还价记录则直接还价
                    if (counters.isEmpty()) {
                        // With no history, the text popup accepts any price from 0 up to and
                        // including the goods price.
                        if (price < 0 || price > goods?.price!!) {
                            ToastUtils.showShort("请输入合适的价格")
                            return
                        }

                        //还价
                        buyerGoStill(price)
                    } else {
                        val item = counters[0]
                        // With history, the new offer must be strictly above the latest ask and at
                        // most the goods price.
                        if (price <= item.askPrice!! || price > goods?.price!!) {
                            ToastUtils.showShort("请输入合适的价格")
                            return
                        }

                        //还价
                        buyerGoStill(price)
                    }
                }

                //卖家修改出价,并且当前是由文本框调出的弹框
                if (type == 0) {
                    // The edited seller price must be above the latest ask and no higher than the
                    // goods price. sellerPrice is stored before validation, and personHandle sends
                    // it when state is 3.
                    sellerPrice = content.toDouble()
                    val item = counters[0]
                    if (sellerPrice > goods?.price!! || sellerPrice <= item.askPrice!!) {
                        ToastUtils.showShort("请设置合适的价格")
                        return
                    }

                    //修改价格
                    personHandle(item.id)
                }
            }
        })


        popRange = PopRange(this, width, hThree)
        popRange?.setListener(object : PopRange.OnContentClick {
            override fun onInputContent(price: String) {
                if (price.isEmpty()) return
                val prices = price.toDouble()
                //买家出价,并且当前是由滚动条调出的弹框
                if (type == -1) {
                    //当前商品无还价记录则直接还价
                    if (counters.isEmpty()) {
                        // The range popup excludes the goods price itself, so the upper bound is
                        // exclusive here. It compares against goodsParent's price.
                        if (prices < 0 || prices >= goodsParent?.price!!) {
                            ToastUtils.showShort("请输入合适的价格")
                            return
                        }
                    } else {
                        val item = counters[0]
                        if (prices <= item.askPrice!! || prices >= goodsParent?.price!!) {
                            ToastUtils.showShort("请输入合适的价格")
                            return
                        }
                    }

                    // The range popup is dismissed only after validation passes, so an invalid
                    // value keeps it open.
                    popRange?.dismiss()
                    //还价
                    buyerGoStill(prices)
                }

                //卖家修改出价,并且当前是由滚动条调出的弹框
                if (type == 0) {
                    sellerPrice = price.toDouble()
                    val item = counters[0]
                    // Seller edits made through the range popup must fall strictly between the
                    // latest ask and the goods price.
                    if (sellerPrice >= goods?.price!! || sellerPrice <= item.askPrice!!) {
                        ToastUtils.showShort("请设置合适的价格")
                        return
                    }

                    popRange?.dismiss()
                    //修改价格
                    personHandle(item.id)
                }
            }
        })
    }

    //买家加价
    private fun buyerGoStill(price: Double) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["quotationId"] = goodsParent?.id
        map["price"] = price
        api.buyerBackPrice(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<Counter?>() {
                // A null body is ignored. Otherwise the new offer goes to the front of both
                // counters and the adapter, so it becomes the latest.
                override fun onSuccess(o: Counter?) {
                    if (o == null) return
                    counters.add(0, o)
                    adapter.add(0, o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //卖家同意,拒绝,修改价格,state=3时 price
    private fun personHandle(id: String?) {
        // The state values are 1 for agree, 2 for refuse and 3 for a price edit. The price is sent
        // only with state 3.
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["id"] = id
        map["state"] = state
        if (state == 3) map["price"] = sellerPrice
        api.sellerCheckBackPrice(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        // After any successful decision the controls are hidden, so the seller can
                        // act only once per page view.
                        gone(checkLt)

                        // Only a price edit updates the displayed price and posts a sticky
                        // CounterNotice with the stored list position.
                        if (state == 3) {
                            price.text = sellerPrice.toString()
                            Bus.sendStickyEvent(CounterNotice(sellerPrice, position))
                        }

                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //弹出框
    private fun buyerCounter() {
        //买家出价
        type = -1
        //如果还价记录为空则设置最小值为1 否则设置最小值为当前价格
        if (counters.isNotEmpty()) {
            // The range minimum is the latest ask. With no history it is 1.0. The maximum is
            // always the goods price.
            val item = counters[0]
            popRange?.initMinAndMax(item.askPrice, goodsParent?.price)
        } else {
            popRange?.initMinAndMax(1.0, goodsParent?.price)
        }

        popRange?.show()
    }

    //卖家修改价格
    private fun sellerCounter() {
        //卖家出价
        type = 0
        // With an empty history the range bounds are not reset before showing, so the popup keeps
        // whatever bounds it had before.
        if (counters.isNotEmpty()) {
            val item = counters[0]
            popRange?.initMinAndMax(item.askPrice, goodsParent?.price)
        }

        popRange?.show()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            //还价
            R.id.backPrice -> {
                buyerCounter()
            }

            //举报
            R.id.report -> {
                ReportActivity.start(this, goodsParent?.id, 7)
            }

            //卖家修改价格
            R.id.editPrice -> {
                // state must be set before sellerCounter, because the popup callback later calls
                // personHandle with it.
                state = 3
                sellerCounter()
            }

            //卖家拒绝价格
            R.id.refuse -> {
                state = 2
                // counters[0] is the offer being refused. This button sits in checkLt, which is
                // shown only when counters is not empty.
                personHandle(counters[0].id)
            }

            //卖家同意价格
            R.id.agree -> {
                state = 1
                personHandle(counters[0].id)
            }

            //点击聊天
            R.id.talk -> {
                val conversation =
                    Conversation(Conversation.ConversationType.Single, goodsParent?.userId)
                SessionActivity.start(this, conversation, goodsParent?.nickName)
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
