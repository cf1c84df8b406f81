/*
 * Shows one want-to-buy listing and lets the viewer answer it, either with a quotation or by
 * selling units against it. start() puts the listing and channel into companion fields instead of
 * the Intent, and every step afterwards reads that shared state. initView binds the views, and
 * initData then fills them from goods, starts requests for the owner's profile, game category
 * names, the current user and the discount config, and builds the popups. For goodsUsage 1 the
 * sell button opens PopQuotation, whose first callback runs a chain of requests: draft, save,
 * optional image upload, publish, then quotation. For goodsUsage 2 it opens PopCount or
 * PopHintWaDou and ends in sellerAskBuy.
 */
package com.rensalia.wayouji.ui.askBuy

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

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.Picture
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.order.BalanceOrder
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopCount
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopHintWaDou
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopQuotation
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.mine.property.PropertyAgreementActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 求购商品详情
 * */
class AskBuyDetailActivity : BaseActivity() {

    /**
     * Every field here is static, so all instances share it and it survives after the page closes.
     * start() must run before launching, because the activity reads the listing only from here. A
     * later start() call overwrites what any open instance shows.
     */
    companion object {
        /**
         * Other steps change this object in place: initGameMontage writes its game* fields and
         * buyToGo raises wtbNumDone.
         */
        var goods: Goods? = null
        private var channel: Channel? = null
        private var user: User? = null
        private var userInfo: User? = null
        /**
         * goodsType and goodsUsage are copies taken in start(). initDraft, initSet, buyToGo and
         * wtbAction read these copies, while initControl reads goods directly.
         */
        private var goodsType: Int? = null
        private var goodsUsage:Int? = null
        /**
         * Only initDraft's response sets this. initSet, upImage and goPublish send hall?.id, so
         * they are only meaningful after a draft call has succeeded.
         */
        var hall: Halls.Hall? = null

        /**
         * Leaves user, userInfo and hall alone, so those keep the previous listing's values until
         * the requests started here replace them.
         */
        fun start(activity: Activity, channel: Channel?, goods: Goods?) {
            this.channel = channel
            this.goods = goods
            this.goodsType = goods?.goodsType
            this.goodsUsage = goods?.goodsUsage
            activity.startActivity(Intent(activity, AskBuyDetailActivity::class.java))
        }
    }

    /**
     * All are lateinit and are assigned in initView. Any code that touches them must run after
     * initView.
     */
    private lateinit var appBarLt:AppBarLayout
    private lateinit var topRt: RelativeLayout
    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var report: ImageView
    private lateinit var banner: Banner<String, AskBuyBannerAdapter>
    private lateinit var price: TextView
    private lateinit var wtbRewardLt:LinearLayout
    private lateinit var wtbReward:TextView
    private lateinit var count: TextView
    private lateinit var wtbWay: TextView
    private lateinit var goodsName: TextView
    private lateinit var gameLt: LinearLayout
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var goodsTypeTv: TextView
    private lateinit var sendWay: TextView
    private lateinit var payWay: TextView
    private lateinit var introduce: TextView
    private lateinit var sell: TextView

    /**
     * initConfig fills this with percentage labels. initUser passes it to popSell after the user
     * response. Both requests are in flight at once, so the list may still be empty at that point,
     * and wtbAction passes it again just before showing the popup.
     */
    private val countList = arrayListOf<String>()
    private lateinit var popAction: PopAction
    /**
     * Nullable because network callbacks reach it through ?. calls. initPop creates it during
     * initData.
     */
    private var popSell: PopQuotation? = null
    private lateinit var popCount: PopCount
    private lateinit var popHintWaDou: PopHintWaDou

    override fun getLayout(): Int {
        return R.layout.activity_buy_goods_detail
    }

    /**
     * Registers for onEvent, so an "upInfo" string on the bus reloads the current user.
     */
    override fun initView() {
        Bus.register(this)

        appBarLt = findViewById(R.id.appBarLt)
        topRt = findViewById(R.id.topRt)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        report = findViewById(R.id.report)
        banner = findViewById(R.id.banner)
        price = findViewById(R.id.price)
        wtbRewardLt = findViewById(R.id.wtbRewardLt)
        wtbReward = findViewById(R.id.wtbReward)
        count = findViewById(R.id.count)
        wtbWay = findViewById(R.id.wtbWay)
        goodsName = findViewById(R.id.goodsName)
        gameLt = findViewById(R.id.gameLt)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        goodsTypeTv = findViewById(R.id.goodsType)
        sendWay = findViewById(R.id.sendWay)
        payWay = findViewById(R.id.payWay)
        introduce = findViewById(R.id.introduce)
        sell = findViewById(R.id.sell)
    }

    /**
     * Runs in this order: initControl starts the requests, then initPop builds the popups that the
     * user-response callback and the taps later use.
     */
    override fun initData() {
        initClick()
        initControl()
        initPop()
    }

    /**
     * These are the three views whose ids onClicks handles.
     */
    private fun initClick() {
        icon.setOnClickListener(this)
        report.setOnClickListener(this)
        sell.setOnClickListener(this)
    }

    private fun initControl() {
        // Hides the sell button when the listing's owner id equals the "userId" stored in KvUtil,
        // so owners cannot answer their own request.
        if (goods?.userId == KvUtil.decodeString("userId")) {
            gone(sell)
        }
        // Usage 1 shows price and price2 through wtb_price and always hides the reward row. Any
        // other value, null included, shows only price and keeps the reward row only for a
        // positive douInt. For example, douInt 5 shows "5", while 0 or null hides the row.
        when (goods?.goodsUsage) {
            1 -> {
                price.text =
                    String.format(
                        resources.getString(R.string.wtb_price), goods?.price.toString(),
                        goods?.price2.toString()
                    )
                sell.text = resources.getString(R.string.want_to_sell_)

                gone(wtbRewardLt)
            }
            else -> {
                price.text = String.format(
                    resources.getString(R.string.wtb_price2),
                    goods?.price.toString()
                )
                sell.text = resources.getString(R.string.want_to_sell)

                val douInt = goods?.douInt
                when {
                    douInt != null && douInt > 0 -> {
                        wtbReward.text = douInt.toString()
                    }
                    else -> {
                        gone(wtbRewardLt)
                    }
                }

            }
        }

        count.text =
            String.format(resources.getString(R.string.wtb_num_), goods?.wtbNum)
        wtbWay.text = goods?.goodsType()

        goodsName.text = goods?.name

        // Only goodsType 1 keeps the game row visible. initGameInfo still runs for every type.
        if (goods?.goodsType != 1) {
            gone(gameLt)
        }

        initGameInfo(goods)

        sendWay.text = goods?.sendWay()
        payWay.text = goods?.payWay()
        introduce.text = goods?.intro

        // This is the one-argument overload: it loads the listing owner's name and avatar into the
        // header. The no-argument initUser a few lines below loads the signed-in user for popSell.
        initUser(goods?.userId)

        // Must run before anything else reads topRt's visibility, because initBanner hides topRt
        // and then calls initPImmersion, which checks that visibility.
        initBanner()
        initUser()
        initConfig()
    }

    /***
     * 沉浸式
     */
    private fun initPImmersion() {

        // With no banner images the header is gone, so no status-bar styling or scroll listener is
        // installed.
        if (topRt.visibility == View.GONE) return
        val immersionBarOBj = ImmersionBar.with(this, false)
        immersionBarOBj.statusBarColor(R.color.transparent)
        immersionBarOBj.navigationBarColor(R.color.white)
        immersionBarOBj.statusBarDarkFont(false)
        immersionBarOBj.init()

        appBarLt.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // The float division turns the collapse offset into a 0..1 fraction. With range 600,
            // offset -300 gives 0.5, a half-white toolbar with white icons; offset -540 gives 0.9
            // and switches to dark icons and text. A zero range yields NaN instead of throwing.
            val fraction = abs(verticalOffset * 1f) / totalScrollRange

            val argb = ColorUtils.blendARGB(
                Color.TRANSPARENT,
                Color.WHITE, fraction
            )
            toolBar?.setBackgroundColor(argb)
            // From 90% collapsed the background is nearly white, so the report icon, the owner
            // name and the status-bar font turn dark. Below that they stay white over the image.
            // The status bar is re-initialised on every offset change.
            if (fraction >= 0.9) {
                initColorTag(ContextCompat.getColor(this, R.color.black0))
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(true)
                    .init()
                name.setTextColor(ContextCompat.getColor(this, R.color.black0))
            } else {
                initColorTag(ContextCompat.getColor(this, R.color.white))
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(false)
                    .init()
                name.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

        })
    }


    private fun initColorTag(color: Int) {
        // SRC_ATOP keeps the icon's shape and replaces its colour. initFilter receives the same
        // colour.
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        initFilter(color)
        report.colorFilter = filter
    }

    private fun initUser(userId: String?) {
        val body: MutableMap<String, Any?> = HashMap()
        body["userId"] = userId

        api.userBriefInfo(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                // Only the first user in the list is used. An empty list or an error leaves the
                // header's name and avatar as they were.
                override fun onSuccess(it: List<User>?) {
                    if (it.isNullOrEmpty()) {
                        return
                    }
                    userInfo = it[0]
                    name.text = userInfo?.nickname
                    GlideUtil.loadImage(context, userInfo?.headImgUrl, icon)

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

    private fun initBanner() {
        // Keeps only images with a non-null url. If none remain, or there are no images at all,
        // the header is hidden, but the adapter and click listener are still installed on the
        // empty list.
        val list = arrayListOf<String>()
        val images = goods?.getImages()
        if (!images.isNullOrEmpty()) {
            list.clear()
            images.forEach {
                it.url?.let { it1 -> list.add(it1) }
            }
            if (list.isEmpty()) {
                gone(topRt)
            }
        } else {
            gone(topRt)
        }
        banner.setAdapter(AskBuyBannerAdapter(list), false)
        banner.isAutoLoop(false)
        // The tapped position indexes the same url list that the preview receives, so the preview
        // opens on the image that was tapped.
        banner.setOnBannerListener { _, position ->
            look(position, list)
        }

        initPImmersion()
    }

    private fun look(it: Int, list: List<String>) {
        // Opens the preview with the download button hidden.
        ImagePreview.getInstance().setContext(this)
            .setIndex(it).setImageList(list).setShowDownButton(false).start()
    }

    private fun initGameInfo(goods: Goods?) {
        val body = hashMapOf<String, Any?>()
        // goodsType 3 and 4 send fixed c1 values. Every other type sends the listing's own c1.
        when (goods?.goodsType) {
            3 -> {
                body["c1"] = "4eqCINYjzq7"
            }
            4 -> {
                body["c1"] = "4eVxMjVy19l"
            }
            else -> {
                body["c1"] = goods?.c1
            }
        }

        // c2 to c8 are added only when non-empty, so blank levels are left out of the request.
        if (!goods?.c2.isNullOrEmpty()) {
            body["c2"] = goods?.c2
        }
        if (!goods?.c3.isNullOrEmpty()) {
            body["c3"] = goods?.c3
        }
        if (!goods?.c4.isNullOrEmpty()) {
            body["c4"] = goods?.c4
        }
        if (!goods?.c5.isNullOrEmpty()) {
            body["c5"] = goods?.c5
        }
        if (!goods?.c6.isNullOrEmpty()) {
            body["c6"] = goods?.c6
        }
        if (!goods?.c7.isNullOrEmpty()) {
            body["c7"] = goods?.c7
        }
        if (!goods?.c8.isNullOrEmpty()) {
            body["c8"] = goods?.c8
        }
        if (body.isEmpty()) {
            return
        }

        api.gameInfo(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo>() {
                // A null body or an error leaves the game row empty.
                override fun onSuccess(it: GameInfo?) {
                    if (it == null) {
                        return
                    }
                    initGameMontage(it)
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

    private fun initGameMontage(it: GameInfo) {
        // Writes the returned names onto the shared goods, so later readers such as gameType() and
        // the quotation hint see them.
        goods?.gameC1 = it.c1?.name
        goods?.gameC2 = it.c2?.name
        goods?.gameC3 = it.c3?.name
        goods?.gameC4 = it.c4?.name
        goods?.gameC5 = it.c5?.name
        goods?.gameC6 = it.c6?.name
        goods?.gameC7 = it.c7?.name
        goods?.gameC8 = it.c8?.name

        // The area text joins the c2 to c6 names with spaces and drops nulls. For example, c2 "A",
        // c3 null and c4 "B" give "A B"; no names give "".
        val list = listOf(
            goods?.gameC2,
            goods?.gameC3,
            goods?.gameC4,
            goods?.gameC5,
            goods?.gameC6
        ).filterNotNull()
        goods?.gameArea = TextUtils.join(" ", list).trim()
        gameName.text = goods?.gameC1
        gameArea.text = goods?.gameArea
        goodsTypeTv.text = goods?.gameType()
    }

    private fun initPop() {
        // The dimensions come from BaseActivity. initHint receives goods.gameArea as it is at the
        // moment the popup is built.
        popSell = PopQuotation(this, width, hThreeOne, hSixFour, hFour, hThreeOne).also {
            it.initGoods(goods)
            it.isShowHide(goods?.goodsUsage)
            if (goodsType == 1) {
                it.initHint(goods?.gameArea)
            }
            it.setListener(object : PopQuotation.OnListener {
                // The listing to publish and quote with is created first: draft, save, images,
                // publish, quotation.
                override fun onOption(
                    title: String, content: String, num: Int, files: List<File>,
                    price: String, pwRatio: Double
                ) {
                    initDraft(title, content, num, files, price, pwRatio)
                }

                // Quotes directly with an existing goods id, skipping the draft steps.
                override fun onOptionSecond(
                    refGoodsId: String, price: String, capacity: String,
                    pwRatio: Double
                ) {
                    already(refGoodsId, price, capacity, pwRatio)
                }

                override fun onOptionOpenWd() {
                    PropertyAgreementActivity.start(this@AskBuyDetailActivity, true)
                }
            })
        }

        popCount = PopCount(this, width, hSixFour).also {
            it.setListener(object : PopCount.OnListener {
                // gameRole may be null or empty; buyToGo then sends no delivery info.
                override fun onOption(count: Long,gameRole:String?) {
                    buyToGo(count,gameRole)
                }
            })
        }

        popHintWaDou = PopHintWaDou(this).also {
            it.setListener(object : PopHintWaDou.OnListener {
                override fun onOptionSure() {
                    PropertyAgreementActivity.start(this@AskBuyDetailActivity, true)
                }
            })
        }

        popAction = PopAction(this).also {
            it.setListener(object : PopAction.OnOptionListener {
                override fun share(item: ShareTypeBean) {
                    // 5, 7 and 8 open the share-to-friends, share-to-community and report pages
                    // with goods.targetId and dismiss the popup. 9 and 10 do nothing and leave it
                    // open. Every other value goes through shareTo, which fetches server share
                    // data first.
                    when (item.sharePlatform) {
                        5 -> {
                            ShareFriendsActivity.start(
                                this@AskBuyDetailActivity,
                                goods?.targetId, goods?.targetType!!
                            )
                            popAction.dismiss()
                        }
                        7 -> {
                            ShareCommunitysActivity.start(
                                this@AskBuyDetailActivity,
                                goods?.targetId, goods?.targetType!!
                            )
                            popAction.dismiss()
                        }
                        8 -> {
                            ReportActivity.start(
                                this@AskBuyDetailActivity,
                                goods?.targetId, goods?.targetType!!
                            )
                            popAction.dismiss()
                        }
                        9, 10 -> {

                        }
                        else -> {
                            shareTo(item.sharePlatform)
                        }
                    }
                }
            })
        }
    }

    private fun shareTo(sharePlatform: Int) {
        // Sends goods.id as targetId, unlike the 5, 7 and 8 branches, which pass goods.targetId.
        val body = hashMapOf<String, Any?>()
        body["targetId"] = goods?.id
        body["targetType"] = goods?.targetType
        api.share(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean>() {
                override fun onSuccess(it: ShareBean?) {
                    if (it == null) {
                        return
                    }
                    val title = it.title.toString()
                    val description = it.description.toString()
                    val url = it.linkUrl.toString()
                    // Falls back to the listing cover when the server gives no share image.
                    val imgUrl = it.imgUrl ?: goods?.cover.toString()
                    val shareUtils = ShareUtils.get()
                    // 1 and 3 both use ShareUtils.WECHAT; 3 adds a trailing argument 1. 2 uses QQ
                    // with toasts on success and failure, 4 uses WEIBO with empty callbacks, and 6
                    // copies linkUrl to the clipboard. Other values share nothing.
                    when (sharePlatform) {
                        1 -> {
                            shareUtils.qwShareUrl(this@AskBuyDetailActivity, ShareUtils.WECHAT, title, description, url, imgUrl)
                        }
                        2 -> {
                            shareUtils.qwShareUrl(this@AskBuyDetailActivity, ShareUtils.QQ, title, description, url, imgUrl)
                                .setOnQqCallBackListener(
                                    {
                                        ToastUtils.showShort("分享成功")
                                    }, {
                                        ToastUtils.showShort(it?.errorMessage)
                                    }
                                )
                        }
                        3 -> {
                            shareUtils.qwShareUrl(this@AskBuyDetailActivity, ShareUtils.WECHAT, title, description, url, imgUrl, 1)
                        }
                        4 -> {
                            shareUtils.qwShareUrl(this@AskBuyDetailActivity, ShareUtils.WEIBO, title, description, url, imgUrl)
                                .setOnWbCallBackListener({

                                }, {

                                })
                        }
                        6 -> {
                            ClipboardUtils.copyText(it.linkUrl.toString())
                            ToastUtils.showShort("已复制")
                        }
                    }

                    // Runs for every platform value, including ones that matched no branch.
                    popAction.dismiss()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    popAction.dismiss()
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initDraft(
        title: String, content: String, num: Int, files: List<File>,
        price: String, pwRatio: Double
    ) {
        // A draft of the listing type saved in start(), with goodsUsage 0, the channel id as
        // draftType, and this listing's id as targetId.
        val body: MutableMap<String, Any?> = HashMap()
        body["goodsType"] = goodsType
        body["goodsUsage"] = 0
        body["draftType"] = channel?.id
        body["targetId"] = goods?.id
        api.hallDraft(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Halls.Hall>() {
                override fun onSuccess(it: Halls.Hall?) {

                    if (it == null) {
                        return
                    }
                    // Stored in the companion so that initSet, upImage and goPublish can send its
                    // id. A null body ends the chain without a message.
                    hall = it
                    initSet(title, content, num, files, price, pwRatio)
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

    private fun initSet(
        title: String, content: String, num: Int, files: List<File>, price: String,
        pwRatio: Double
    ) {
        val body: MutableMap<String, Any?> = HashMap()
        // Fills the draft with the popup's title, text, count and price. The game category ids are
        // copied from the listing being answered, so the new listing sits in the same categories.
        body["id"] = hall?.id
        body["goodsType"] = goodsType
        body["goodsUsage"] = 0
        body["targetId"] = goods?.id
        body["name"] = title
        body["intro"] = content
        body["inventory"] = num
        body["price"] = price
        body["c1"] = goods?.c1
        body["c2"] = goods?.c2
        body["c3"] = goods?.c3
        body["c4"] = goods?.c4
        body["c5"] = goods?.c5
        body["c6"] = goods?.c6
        body["c7"] = goods?.c7
        body["c8"] = goods?.c8
        // A ratio of 0 or less leaves both pw fields out of the request.
        if (pwRatio > 0) {
            // pw 为 2：有比例
            body["pw"] = 2
            body["pwRatio"] = pwRatio
        }

        api.hallGoodsModifyAll(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(it: RxResult?) {

                    if (it == null) {
                        return
                    }
                    // Without files the draft is published at once; otherwise the images are
                    // uploaded first and the publish follows.
                    if (it.isSuccess) {
                        if (files.isEmpty()) {
                            goPublish(price, content, pwRatio)
                        } else {
                            upImage(files, price, content, pwRatio)
                        }
                    } else {
                        ToastUtils.showShort("保存失败")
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

    fun upImage(files: List<File>, price: String, content: String, pwRatio: Double) {
        // flatMap runs the uploads concurrently on the io scheduler, so they can finish in any
        // order. Each file is tied to the draft through hall?.id.
        Observable.fromIterable(files)
            .subscribeOn(Schedulers.io()).flatMap { it: File ->
                api.upPhoto(
                    RxQuest.body(it, hall?.id),
                    RxQuest.part(it)
                ).subscribeOn(Schedulers.io()) // 提交图片至服务器
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object :
                RxObserver<Picture>(load(resources.getString(R.string.up_load)), true) {
                // Single picture results are not used.
                override fun onSuccess(it: Picture?) {

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                // The publish is started here rather than in onSuccess, so it follows the batch as
                // a whole, not each picture.
                override fun onDone() {
                    goPublish(price, content, pwRatio)
                }

            })
    }

    private fun already(
        refGoodsId: String?, price: String, capacity: String,
        pwRatio: Double
    ) {
        val body: MutableMap<String, Any?> = HashMap()
        body["wtbGoodsId"] = goods?.id
        body["refGoodsId"] = refGoodsId
        body["channelId"] = channel?.id
        body["price"] = price.toDouble()
        body["intro"] = capacity
        if (pwRatio > 0) {
            // pw 为 2：有比例
            body["pw"] = 2
            body["pwRatio"] = pwRatio
        }
        api.sellerQuotation(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(it: Goods?) {

                    if (it == null) {
                        return
                    }

                    // Closes the quotation popup only when the server returns a goods object. On
                    // error it stays open with the message shown.
                    popSell?.dismiss()
                    ToastUtils.showShort("报价成功")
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

    fun goPublish(price: String, content: String, pwRatio: Double) {
        val body: MutableMap<String, Any?> = HashMap()
        // Publishes the draft saved by initSet. After it succeeds, the draft's id becomes
        // refGoodsId and the popup text becomes the quotation intro.
        body["id"] = hall?.id
        api.hallGoodsPublish(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(it: RxResult?) {
                    if (it == null) {
                        return
                    }
                    if (it.isSuccess) {
                        //goodsId
                        already(hall?.id, price, content,pwRatio)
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

    private fun buyToGo(count: Long,gameRole:String?) {
        val body: MutableMap<String, Any?> = HashMap()
        // Sells count units against this listing in the current channel.
        body["id"] = goods?.id
        body["channelId"] = channel?.id
        body["num"] = count
        // Delivery info is sent only for a non-empty game role. fastjson converts it to a JSON
        // object inside the request body.
        if(!gameRole.isNullOrEmpty()){
            val deliveryInfo = DeliveryInfo()
            deliveryInfo.type = goodsType
            deliveryInfo.merGameRole = gameRole
            body["delivery"] = JSON.toJSON(deliveryInfo)
        }
        api.sellerAskBuy(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<BalanceOrder>() {
                override fun onSuccess(it: BalanceOrder?) {
                    if (it == null) {
                        return
                    }
                    // Updates the count locally so that wtbAction sees it without a reload. For
                    // example, wtbNumDone 3 plus a count of 2 gives 5, and once it equals wtbNum
                    // further taps only show the ended toast. A null wtbNumDone stays null.
                    goods?.apply {
                        this.wtbNumDone = this.wtbNumDone?.plus(count)
                    }

                    ToastUtils.showShort("订单已发送给买家")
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

    private fun initConfig() {
        val body = hashMapOf<String, Any?>()

        // Uses its own io and main-thread schedulers instead of dispatchObs.
        api.useConfig(RxQuest.qb(body))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig>() {

                override fun onSuccess(it: DiscountConfig?) {
                    val cfg = it?.cfg
                    // Both ratios are scaled by 100 and truncated to whole percents. If either is
                    // missing, the list is left as it was.
                    var min = ((cfg?.preferential_ratio_min ?: return) * 100).toInt()
                    val max = ((cfg.preferential_ratio_max ?: return) * 100).toInt()

                    countList.clear()
                    // The range is fixed when the loop starts, so min++ does not change which i
                    // values are visited; min only drives the early break. With 90 and 92: 90, 91
                    // and 92 are added, and the break fires when min reaches 92. Equal bounds give
                    // one entry, and min above max gives none.
                    for (i in min..max) {
                        countList.add(NumUtil.intToPercentage(i, 100))

                        if (min == max) {
                            break
                        }
                        min++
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

    private fun initUser() {
        val body: MutableMap<String, Any?> = HashMap()
        api.user(RxQuest.qb(body))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                // Stores the signed-in user and refreshes popSell's user and percentage list.
                // onEvent runs this again on "upInfo".
                override fun onSuccess(it: User) {

                    Companion.user = it
                    popSell?.initUser(Companion.user)
                    popSell?.initConfigList(countList)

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

    private fun wtbAction() {
        // Reads the usage value saved in start(). Only 1 and 2 act, so a tap with any other value,
        // including null, does nothing.
        when (goodsUsage) {
            1 -> {
                popSell?.initUser(Companion.user)
                popSell?.initConfigList(countList)
                popSell?.show()
            }
            2 -> {
                when {
                    // The listing is treated as finished when the fulfilled count equals the
                    // requested count.
                    goods?.wtbNum == goods?.wtbNumDone -> {
                        ToastUtils.showShort("该商品求购已结束")
                    }
                    // Checks run left to right: a missing or zero pw, or a ratio of 0 or less,
                    // opens the count popup directly. pwRatio is read only when pw is set and
                    // non-zero.
                    goods?.pw == null || (goods != null && goods?.pw == 0) || goods?.pwRatio!! <= 0 -> {
                        popCount.initData(goods)
                        popCount.show()
                    }
                    else -> {
                        when {
                            // When there is a ratio, selling needs a loaded user with isOpenWd
                            // true. Before initUser() answers, user is null and the hint popup
                            // shows instead, carrying goods.dou.
                            Companion.user != null && Companion.user?.isOpenWd!! -> {
                                popCount.initData(goods)
                                popCount.show()
                            }
                            else -> {
                                popHintWaDou.show(goods!!.dou)
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        when (event) {
            "upInfo" -> {
                initUser()
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Opens the listing owner's profile by goods.userId, not by the loaded userInfo.
            R.id.icon -> {
                PersonalDataActivity.start(this, goods?.userId)
            }
            R.id.report -> {
                popAction.show()
            }
            R.id.sell -> {
                wtbAction()
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
