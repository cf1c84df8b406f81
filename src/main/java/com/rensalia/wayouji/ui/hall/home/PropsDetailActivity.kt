/*
 * Shows the detail screen for one Goods item taken from the launching Intent, with a collapsing
 * header image, a list, and a bottom bar for chatting or placing an order. initView binds the
 * lateinit views that every step of initData then uses. initData fills the fields and starts the
 * game and user lookups, wires the toolbar fade and clicks, builds the list and prepares the
 * options popup. The detail object is shared mutable state: the network callbacks write user and
 * game fields into it, and onClicks and shareTo read from it later. The popup's options either
 * open a share or report screen or ask the server for a share payload.
 */
package com.rensalia.wayouji.ui.hall.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeDetailAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.PropsHeadDetailAdapter
import com.rensalia.wayouji.ui.pay.PayGenerateOrderActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil

class PropsDetailActivity : BaseActivity() {
    private lateinit var name: TextView
    private lateinit var rv: RecyclerView
    private lateinit var bottomLt: LinearLayout
    private lateinit var topRt: RelativeLayout
    private lateinit var address: TextView
    private lateinit var gameName: TextView
    private lateinit var price: TextView
    private lateinit var imgBg: ImageView
    private lateinit var appBarLt: AppBarLayout
    private lateinit var teamUp: TextView
    private lateinit var chat: TextView
    /**
     * Assigned in initView; its click, wired in initClick, is what shows popAction.
     */
    lateinit var report: ImageView
    /**
     * Assigned only in initPop, the last step of initData, so the report click can fire only after
     * this field exists.
     */
    lateinit var popAction: PopAction

    companion object {
        /**
         * Hands the item over in the Intent, so each screen, and one the system recreates, reads
         * its own during initData. Passing null leaves every detail-driven field empty.
         */
        fun start(activity: Activity, detail: Goods?) {
            activity.startActivity(Intent(activity, PropsDetailActivity::class.java).putExtra("detail", detail))
        }

    }

    /**
     * Read once on first access; every later access returns the same object, so the values
     * initUser and initGame write into it are what onClicks and shareTo read afterwards.
     */
    val detail by lazy { intent.getSerializableExtra("detail") as Goods? }

    override fun getLayout(): Int {
        return R.layout.activity_props_detail
    }

    /**
     * Transparent here and white below, matching the colours initListener passes to ImmersionBar.
     */
    override fun setStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Every lateinit view used by the init steps is bound here, so this must run before initData.
     */
    override fun initView() {
        appBarLt = findViewById(R.id.appBarLt)
        topRt = findViewById(R.id.topRt)
        imgBg = findViewById(R.id.imgBg)
        name = findViewById(R.id.name)
        address = findViewById(R.id.address)
        gameName = findViewById(R.id.gameName)
        price = findViewById(R.id.price)
        rv = findViewById(R.id.rv)
        chat = findViewById(R.id.chat)
        teamUp = findViewById(R.id.teamUp)
        bottomLt = findViewById(R.id.bottomLt)
        report = findViewById(R.id.report)

    }

    /**
     * initControl starts the network lookups before initListener and initRv run, but their
     * callbacks only update fields that initView has already bound.
     */
    override fun initData() {
        initControl()
        initListener()
        initRv()
        initClick()
        initPop()
    }

    private fun initClick() {
        report.setOnClickListener(this)
    }

    private fun initPop() {
        popAction = PopAction(this)
        popAction.setListener(object : PopAction.OnOptionListener {
            override fun share(item: ShareTypeBean) {
                // For codes 5, 7 and 8 the target id falls back to the item's own id and the type
                // falls back to 7. The popup is then dismissed.
                when (item.sharePlatform) {
                    5 -> {
                        ShareFriendsActivity.start(
                            this@PropsDetailActivity,
                            detail?.targetId ?: detail?.id,
                            detail?.targetType ?: 7
                        )
                        popAction.dismiss()
                    }
                    7 -> {
                        ShareCommunitysActivity.start(
                            this@PropsDetailActivity,
                            detail?.targetId ?: detail?.id,
                            detail?.targetType ?: 7
                        )
                        popAction.dismiss()
                    }
                    8 -> {
                        ReportActivity.start(
                            this@PropsDetailActivity,
                            detail?.targetId ?: detail?.id,
                            detail?.targetType ?: 7
                        )
                        popAction.dismiss()
                    }
                    9 -> popAction.dismiss()
                    // Code 10 does nothing and leaves the popup open.
                    10 -> {}
                    else -> shareTo(item.sharePlatform)
                }

            }
        })
    }

    /**
     * Unlike the screens opened in initPop, the request sends targetId and targetType without any
     * fallback, so either may be null in the map.
     */
    private fun shareTo(platform: Int) {
        val map = HashMap<String, Any?>()
        map["targetId"] = detail?.targetId
        map["targetType"] = detail?.targetType
        // Every step is a safe call, so if api.share returns null nothing is subscribed and the
        // popup stays open; otherwise AutoDispose ends the subscription with this activity's
        // lifecycle.
        api.share(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean>() {
                override fun onSuccess(o: ShareBean?) {
                    // A null payload returns before the dismiss at the end, leaving the popup
                    // open.
                    if (o == null) return
                    when (platform) {
                        // Codes 1 and 3 both use WECHAT and differ only by the extra trailing
                        // argument 1 passed for code 3. In every branch the image falls back to
                        // the item's cover when imgUrl is null.
                        1 -> {
                            ShareUtils.get()
                                .qwShareUrl(
                                    this@PropsDetailActivity,
                                    ShareUtils.WECHAT,
                                    o.title.toString(),
                                    o.description.toString(),
                                    o.linkUrl.toString(),
                                    o.imgUrl ?: detail?.cover.toString()
                                )
                        }
                        // Only the QQ branch reports back to the user, with a success toast or the
                        // callback's error message.
                        2 -> {
                            ShareUtils.get()
                                .qwShareUrl(
                                    this@PropsDetailActivity,
                                    ShareUtils.QQ,
                                    o.title.toString(),
                                    o.description.toString(),
                                    o.linkUrl.toString(),
                                    o.imgUrl ?: detail?.cover.toString()
                                )
                                .setOnQqCallBackListener({
                                    ToastUtils.showShort("分享成功")
                                }) {
                                    ToastUtils.showShort(it?.errorMessage)
                                }
                        }
                        3 -> {
                            ShareUtils.get()
                                .qwShareUrl(
                                    this@PropsDetailActivity,
                                    ShareUtils.WECHAT,
                                    o.title.toString(),
                                    o.description.toString(),
                                    o.linkUrl.toString(),
                                    o.imgUrl ?: detail?.cover.toString(),
                                    1
                                )
                        }
                        // The Weibo callbacks are registered with empty bodies.
                        4 -> {
                            ShareUtils.get()
                                .qwShareUrl(
                                    this@PropsDetailActivity,
                                    ShareUtils.WEIBO,
                                    o.title.toString(),
                                    o.description.toString(),
                                    o.linkUrl.toString(),
                                    o.imgUrl ?: detail?.cover.toString()
                                )
                                .setOnWbCallBackListener({

                                }) {

                                }
                        }
                        // Code 6 copies the link and confirms with a toast instead of opening
                        // another app.
                        6 -> {
                            ClipboardUtils.copyText(o.linkUrl.toString())
                            ToastUtils.showShort("已复制")
                        }
                    }
                    // Runs for every non-null payload, including codes that match no branch.
                    popAction.dismiss()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A failed request closes the popup and shows the server's message.
                    popAction.dismiss()
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * Errors are ignored, so nickName, headIcon and isBigTrader keep whatever values the passed
     * item already had.
     */
    private fun initUser() {
        api.userInfo(
            RxQuest.qb(
                mapOf(
                    "userId" to detail?.userId
                )
            )
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo>() {
                override fun onSuccess(o: UserInfo) {
                    // The fetched user fields are written back into the detail. The chat
                    // action later reads nickName and isBigTrader from it, so those values are
                    // only filled once this request has succeeded.
                    detail?.nickName = o.nickname
                    detail?.headIcon = o.headImgUrl
                    detail?.isBigTrader = o.isBigBusinessman
                    name.text = detail?.nickName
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
     * The game name is looked up by the item's c1 value and also stored back as gameC1.
     */
    private fun initGame() {
        api.gameInfo(
            RxQuest.qb(
                mapOf(
                    "c1" to detail?.c1
                )
            )
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo>() {
                override fun onSuccess(o: GameInfo?) {
                    if (o == null) return
                    detail?.gameC1 = o.c1?.name
                    gameName.text = detail?.gameC1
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

    private fun initControl() {
        // Hides the chat and order bar when the item belongs to the stored user. If both ids are
        // null, the comparison also holds and the bar is hidden.
        if (detail?.userId == KvUtil.decodeString("userId")) {
            gone(bottomLt)
        }
        GlideUtil.loadImageGreyBg(context, detail?.cover, imgBg)
        // Both lookups run asynchronously. Their results arrive after the fields below are
        // already set, in any order.
        initGame()
        initUser()
        address.text = detail?.area
        // Kotlin's toString on a null price gives the text "null".
        price.text = detail?.price.toString()
    }

    private fun initListener() {
        // When the top layout is gone, the toolbar fade and the click listeners for chat, teamUp
        // and imgBg are all skipped.
        if (topRt.visibility == View.GONE) {
            return
        }
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
        val activity = this

        // Worked example: with totalScrollRange 300 and verticalOffset -150, fraction is 0.5 and
        // the toolbar is half-blended from transparent to white. At -270, fraction is 0.9.
        appBarLt.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //获取到整体高度
            val totalScrollRange: Int = appBarLayout.totalScrollRange
            //根据偏移量计算比例
            val fraction: Float = Math.abs(verticalOffset * 1f) / totalScrollRange
            //计算颜色的时候 透明度从0 → 对应颜色的100%   ,我设置了toolBar 不透明时 是白色,所以结束色就是白色了
            val currentColor: Int = ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, fraction)
            //设置toolBar背景色
            toolBar?.setBackgroundColor(currentColor)

            // From 90% collapsed, the icons, the name and the status bar text turn dark against
            // the white toolbar; below it they stay white over the image. ImmersionBar is
            // re-initialised on every offset change.
            if (fraction >= 0.9) {
                initColorTag(ContextCompat.getColor(activity, R.color.black0))
                ImmersionBar.with(activity, false)
                    .statusBarDarkFont(true)
                    .init()
                name.setTextColor(ContextCompat.getColor(activity, R.color.black0))
            } else {
                initColorTag(ContextCompat.getColor(activity, R.color.white))
                ImmersionBar.with(activity, false)
                    .statusBarDarkFont(false)
                    .init()
                name.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
        }

        chat.setOnClickListener(this)
        teamUp.setOnClickListener(this)
        imgBg.setOnClickListener(this)
    }

    /**
     * SRC_ATOP paints the given colour over the icon's opaque pixels while keeping its shape, so
     * the report icon follows the same colour passed to initFilter.
     */
    private fun initColorTag(it: Int) {
        val tag = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
        initFilter(it)
        report.colorFilter = tag
    }

    /**
     * The header adapter built from the detail is placed before HallHomeDetailAdapter, so it shows
     * above that adapter's items. No items are given to homeDataAdapter here.
     */
    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)
        val adapt = PropsHeadDetailAdapter(detail)
        val homeDataAdapter = HallHomeDetailAdapter()
        val quickAdapter = QuickAdapterHelper.Builder(homeDataAdapter).build()
        quickAdapter.addBeforeAdapter(adapt)
        rv.adapter = quickAdapter.adapter
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // The conversation needs isBigTrader to be non-null at click time, either from the
            // passed item or from initUser's success. The title comes from nickName, which
            // initUser may also have updated.
            R.id.chat -> {
                SessionActivity.start(
                    this,
                    Conversation(
                        Conversation.ConversationType.Single,
                        detail?.userId,
                        detail?.isBigTrader!!
                    ),
                    detail?.nickName
                )
            }
            R.id.teamUp -> {
                // The same detail object is passed on, including any fields the lookups have
                // written into it.
                PayGenerateOrderActivity.start(this, detail)
            }
            R.id.imgBg -> {
                lookBig(detail?.cover)
            }
            R.id.report -> {
                popAction.show()
            }
        }
    }

    /**
     * A null or empty cover opens nothing. Otherwise one image is previewed, with drag-to-close on
     * and the download button hidden.
     */
    private fun lookBig(url: String?) {
        if (url.isNullOrEmpty()) return
        ImagePreview
            .getInstance()
            .setContext(this)
            .setImage(url) //图片地址
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .start()
    }

    override fun isImmersion(): Boolean {
        return true
    }


}
