package com.rensalia.wayouji.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.AutoDisposeConverter
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.dbManager.CommunityManager
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.viewModel.MessageViewModel
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopJoinCommunity
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RoomBase
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.suspend.suspension.FloatingView
import com.rensalia.wayouji.ui.activity.GoodsDetailsWebActivity
import com.rensalia.wayouji.ui.activity.viewModel.GoodsDetailsWebVM
import com.rensalia.wayouji.ui.other.LoginActivity
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.StrUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("DEPRECATION")
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener, Runnable {
    @get:JvmName("load")
    var load: PopLoad? = null
    private var popCommonMsg: PopCommonMsg? = null
    private var popJoinCommunity: PopJoinCommunity? = null
    @get:JvmName("emptyView")
    lateinit var emptyView: View
    @get:JvmName("close")
    var close: ImageView? = null
    @get:JvmName("done")
    var done: ImageView? = null
    var title: TextView? = null
    var toolBar: Toolbar? = null

    companion object {
        const val REQUEST_OK = 200
        /**
         * Shared by all activities through the companion object, created once per process.
         */
        @get:JvmName("api")
        val api = RxManager.getInstance().create(RxApi::class.java)
        @get:JvmName("db")
        val db: RoomBase = DbManager.getDb()
        fun getApi() = api
        fun getDb() = db
        fun outLogin() {
            // Clears all stored values except "isAgreement", so logging out keeps the agreement
            // state and drops the token that isLogin checks.
            KvUtil.removeAllExcept("isAgreement")
            ChatManager.Instance().disconnect(true, false)
            ActivityUtils.startActivity(LoginActivity::class.java)
            // Login is started first, then all activities are finished, so the task is never left
            // empty.
            ActivityUtils.finishAllActivities()
        }
    }

    @set:JvmName("isRefresh")
    var isRefresh = false
    private var codeMsg: String? = null
    @get:JvmName("width")
    val width = ScreenUtils.getScreenWidth()

    /**
     * Fractions of screen height fixed when the activity is created, e.g. a 1920 px screen gives
     * 960, 640, 1152, 1280 and 1536.
     */
    @get:JvmName("hTwoOne")
    val hTwoOne: Int = ScreenUtils.getScreenHeight() / 2
    @get:JvmName("hThreeOne")
    val hThreeOne = ScreenUtils.getScreenHeight() / 3
    @get:JvmName("hThree")
    val hThree = ScreenUtils.getScreenHeight() / 5 * 3
    val hSixFour = ScreenUtils.getScreenHeight() / 6 * 4
    @get:JvmName("hFour")
    val hFour = ScreenUtils.getScreenHeight() / 5 * 4

    /** The same values in the accessor form some screens call them by. */
    fun getLoad() = load
    fun getEmptyView() = emptyView
    fun getClose() = close
    fun getDone() = done
    fun getTitleView() = title
    fun setRefresh(refresh: Boolean) { isRefresh = refresh }
    fun getHTwoOne() = hTwoOne
    fun getHThreeOne() = hThreeOne
    fun getHThree() = hThree
    fun getHFour() = hFour
    fun getWidth() = width
    fun getContext(): android.content.Context = this


    val model by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }

    var context: Context? = null

    /**
     * Posted from onResume with a one-second delay and removed in onPause and onDestroy, so the
     * clipboard is read only while this screen is in front and the user is logged in.
     */
    override fun run() {
        //监听剪贴板数据，内容为活动码时请求对应的详情
        val msg = ClipboardUtils.getText().toString()
        if (msg.isNotEmpty()) {
            //检查字符串
            if (StrUtil.isActivityCode(msg)) {
                //提取字符串中的数字和字母
                codeMsg = StrUtil.extractNumAndLetter(msg)
                // codeMsg is kept in a field because the observer in initObserver and the popup
                // callbacks read it later; clearing it to "" is what stops a popup from showing
                // again.
                viewModel.getGoodsDetails(this, codeMsg!!)
            }
        }
    }

    /**
     * Order matters: initSetting finds the toolbar and creates the popups before initImmersion
     * uses toolBar and before initObserver can show a popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // Holds the application context, not the activity, so it lives as long as the process.
        context = application
        initSetting()
        initImmersion()
        initView()
        initData()
        initObserver()
        loadNetData()
    }

    /**
     * 布局
     */
    abstract fun getLayout(): Int

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化加载网络数据
     */
    open fun loadNetData() {}

    /**
     * 初始化标题
     */
    open fun getRubric(): String {
        return ""
    }

    /**
     * 沉浸状态栏颜色
     */
    open fun setStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * 沉浸导航栏颜色
     */
    open fun setNavigationBarColor(): Int {
        return R.color.black0
    }

    /**
     * 返回键颜色
     */
    open fun setBackColor(): Int {
        return ContextCompat.getColor(this, R.color.black0)
    }

    /**
     * 设置toolbar颜色
     */
    open fun barColor(): Int {
        return R.color.white
    }

    /**
     * 初始化监听
     */
    private fun initObserver() {
        val weChatRoom = viewModel.detailsWebGet()
        weChatRoom.observe(this) { web ->
            if (!codeMsg.isNullOrEmpty()) {
                when (web.act) {
                    1 -> {
                        popCommonMsg?.initTitle("挖一挖")
                        popCommonMsg?.initContent("有好友邀请您帮挖，请确认。\n邀请码(${codeMsg})")
                        popCommonMsg?.initSure("去帮挖", R.color.green4)
                        popCommonMsg?.setOnPopClick(object : PopCommonMsg.OnPopClick {
                            override fun onItemClick(type: Int) {
                                when (type) {
                                    1 -> {
                                        // Cancel clears both the stored code and the clipboard;
                                        // otherwise the next onResume would read the same code and
                                        // ask again.
                                        codeMsg = ""
                                        ClipboardUtils.clear()
                                        LogUtils.d("===click cancel===")
                                    }
                                    2 -> {
                                        // Checked again at click time because codeMsg may have
                                        // been cleared while the popup was open.
                                        if (codeMsg.isNullOrEmpty()) {
                                            return
                                        }
                                        initConfig(codeMsg!!)
                                    }
                                }
                            }
                        })
                        // The same popup instance is reused for every response; checking isShowing
                        // keeps a repeated clipboard read from stacking show() calls.
                        if (!popCommonMsg?.isShowing!!) {
                            if (!codeMsg.isNullOrEmpty()) popCommonMsg?.show()
                        }
                    }
                    2 -> {
                        // User and community details load asynchronously and fill the popup when
                        // they arrive, so the popup can be shown before its content is filled.
                        initUserInfo(web.v2)
                        initCommunityInfo(web.v1)
                        //设置邀请加入的回调
                        popJoinCommunity?.setJoinCommunityClick(object : PopJoinCommunity.JoinCommunityClick {
                            override fun joinCommunity() {
                                // The join callback captures this response's v1, so it joins the
                                // community named in the response that set the callback.
                                if (web.v1.isNullOrEmpty()) return
                                this@BaseActivity.joinCommunity(web.v1!!)
                            }

                            override fun cancel() {
                                codeMsg = ""
                                ClipboardUtils.clear()
                            }
                        })
                        if (!popJoinCommunity?.isShowing!!) {
                            if (!codeMsg.isNullOrEmpty()) popJoinCommunity?.show()
                        }
                    }
                    else -> {
                        LogUtils.d(web.act.toString())
                    }
                }
            }
        }
    }

    private fun initUserInfo(userId: String?) {
        val uManager = UserManager.getInstance()
        uManager.getUserInfo(userId, false, object : UserInfoListener {
            override fun userInfo(user: UserInfo?) {
                if (user == null) return
                popJoinCommunity?.initUser(user)
            }
        })
    }

    private fun initCommunityInfo(serverId: String?) {
        CommunityManager.getInstance().getCommunityDetails(
            serverId, false, object : CommunityManager.CommunityListener {
                override fun details(o: Servo?) {
                    if (o == null) return
                    popJoinCommunity?.initCommunity(o)
                }
            })
    }

    /**
     * 加入社区方法
     */
    fun joinCommunity(serverId: String) {
        //加入社区
        val map = hashMapOf<String, String>()
        map["serverId"] = serverId
        val ofServoOld: Observable<Servo>? =
            api.jsonServoNew(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
        ofServoOld?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo>() {
                override fun onSuccess(servo: Servo?) {
                    if (servo == null) return
                    // The code and clipboard are cleared only on success; after an error the
                    // clipboard still holds the code and the prompt can come back on the next
                    // resume.
                    codeMsg = ""
                    ClipboardUtils.clear()
                    //加入成功 插入表
                    RxDisposable.addDisposable(
                        db.servoDao.insertServo(servo),
                    ) {
                        LogUtils.d("===插入本地社区表成功===")
                    }
                    // Resets the stored list position to 0 and sends "upList" so listeners can
                    // refresh after the new community is inserted.
                    KvUtil.encode("position", 0)
                    Bus.sendEvent("upList")
                    ToastUtils.showShort("加入社区成功")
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

    fun initConfig(str: String) {
        val map = hashMapOf<String, Any>()
        val ofConfig =
            api.useConfig(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
        ofConfig?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig>() {
                override fun onSuccess(o: DiscountConfig?) {
                    if (o == null) return
                    codeMsg = ""
                    ClipboardUtils.clear()
                    val domain = "http://" + o.h5_domain + "/kydGoodsDetail?id="
                    //商品的详情页
                    GoodsDetailsWebActivity.start(this@BaseActivity, domain, str)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.e("errorMsg" + errorMsg + "errorCode" + errorCode)
                }
            })
    }

    /**
     * 通过token来判断是否登录
     */
    protected fun isLogin(): Boolean {
        // Logged in means a non-empty stored token.
        return (KvUtil.decodeString("token").isNotEmpty())
    }

    /**
     * 获取用户id
     */
    protected fun userId(): String {
        return KvUtil.decodeString("userId")
    }

    /**
     * 是否沉浸
     */
    abstract fun isImmersion(): Boolean

    /**
     * 根据需要重写
     */
    open fun initImmersionBar() {}

    /**
     * 导航栏是否充满状态栏下面 控制toolbar高度
     */
    open fun isFitsSystemWindows(): Boolean {
        return false
    }

    private fun initImmersion() {
        if (isImmersion()) {
            // With isFitsSystemWindows false the toolbar is padded under the status bar; with true
            // the content is shifted by system window insets instead.
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.statusBarColor(setStatusBarColor())
            immersionBar.navigationBarColor(setNavigationBarColor())
            if (!isFitsSystemWindows()) {
                immersionBar.titleBar(toolBar)
            } else {
                immersionBar.fitsSystemWindows(true)
            }
            immersionBar.autoDarkModeEnable(true)
            immersionBar.init()
        } else {
            // Subclasses that are not immersive do their own bar setup here.
            initImmersionBar()
        }
    }

    private fun initSetting() {
        emptyView = View.inflate(this, R.layout.layou_empty_list, null)
        load = PopLoad(this)
        popCommonMsg = PopCommonMsg(this)
        popJoinCommunity = PopJoinCommunity(this)
        toolBar = findViewById(R.id.toolbar)
        close = findViewById(R.id.close)
        title = findViewById(R.id.title)
        done = findViewById(R.id.done)
        title?.text = getRubric()
        // close may be null when the layout has no view with that id; gone and visible accept null
        // and do nothing then.
        if (isGoBack()) visible(close) else gone(close)
        toolBar?.setBackgroundColor(ContextCompat.getColor(this, barColor())) //设置toolbar颜色
        initFilter(setBackColor()) //设置返回键颜色
        close?.click {
            ActivityUtils.finishActivity(this)
        }
    }

    /**
     * 是否有 返回 键
     */
    open fun isGoBack(): Boolean {
        return true
    }

    /**
     *  颜色过滤，给返回键设置传入的颜色
     */
    protected fun initFilter(i: Int) {
        // SRC_ATOP tints only the opaque pixels of the back icon with the given color int, keeping
        // its shape.
        val colorFilter = PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP)
        close?.colorFilter = colorFilter
    }

    fun gone(view: View?) {
        if (view?.visibility == View.GONE) return
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        if (view?.visibility == View.VISIBLE) return
        view?.visibility = View.VISIBLE
    }

    /** The scope that ends this screen's requests when it is destroyed. */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(lifecycle) }

    fun <T> bindLifecycle(): AutoDisposeConverter<T> = AutoDispose.autoDisposable(scopeProvider)

    @JvmName("goneView")
    fun View.gone() = gone(this)
    @JvmName("visibleView")
    fun View.visible() = visible(this)

    protected fun inVisibility(view: View?) {
        if (view?.visibility == View.INVISIBLE) return
        view?.visibility = View.INVISIBLE
    }

    /**
     * 初始标题
     */
    open fun initTitle(topic: String) {
        title?.text = topic
    }

    /**
     * 设置加载弹窗的提示并返回弹窗
     */
    open fun load(hint: String): PopLoad? {
        load?.initHint(hint)
        return load
    }

    /**
     * 关闭键盘
     */
    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    /**
     * 显示键盘
     */
    protected fun showSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 是否点击空白处隐藏键盘，默认开启
     */
    open fun isBlankHintKeyboard(): Boolean {
        return true
    }

    /**
     * 点击空白处 隐藏键盘
     */
    private fun hideKeyboard(event: MotionEvent, view: View?, activity: Activity) {
        try {
            // Only an EditText focus triggers hiding; a touch inside its on-screen bounds leaves
            // the keyboard open.
            if (view != null && view is EditText) {
                // getLocationInWindow gives the view's top-left corner, compared against the touch
                // point to find a touch outside the field.
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)
                val leftTop = location[0]
                val topTop = location[1]
                val rightTop = leftTop + view.getWidth()
                val bottomTop = topTop + view.getHeight()
                if (event.rawX < leftTop || event.rawX > rightTop || event.y < topTop || event.rawY > bottomTop) {
                    // 隐藏键盘
                    val token = view.windowToken
                    val inputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        token,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击空白处 隐藏键盘
        if (isBlankHintKeyboard() && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { hideKeyboard(ev, it, this@BaseActivity) }
        }
        return super.dispatchTouchEvent(ev)
    }

    //FragmentManager 事物扩展
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        // Commits right away with commit(); the transaction runs asynchronously after this
        // returns.
        beginTransaction().apply { func() }.commit()
    }

    //设置控件单击扩展函数 点击事件的防抖检测更好些 原理是判断当前点击时间和上次点击时间的差值
    fun View.click(listener: (view: View) -> Unit) {
        // lastTime is captured per view by the listener lambda, so each view has its own 500 ms
        // window; a second tap within 500 ms of the last accepted one is dropped.
        var lastTime = 0L
        setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                lastTime = nowTime
                listener.invoke(this)
            }
        }
    }

    override fun onClick(v: View) {
        //防止多次点击
        if (!ClickUtil.isFastClick()) return
        onClicks(v)
    }

    abstract fun onClicks(v: View)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        //禁止跟随系统字体缩放
        overrideFontScale(newBase)
    }

    /**
     * 禁止跟随系统字体改变字体大小
     */
    private fun overrideFontScale(context: Context?) {
        if (context == null) {
            return
        }
        val configuration = context.resources.configuration
        // Forces a font scale of 1.0 so text sizes ignore the system font size setting.
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    //禁止跟随系统字体大小
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null) {
            // Also enforced on every resource lookup, updating only when the scale has drifted
            // from 1.0, so later configuration changes keep the fixed size.
            if (resources.configuration.fontScale != 1.0f) {
                val configuration = resources.configuration
                configuration.fontScale = 1.0f
                resources.updateConfiguration(
                    configuration,
                    resources.displayMetrics
                )
            }
        }
        return resources
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[GoodsDetailsWebVM::class.java]
    }
    /**
     * Bound to the main looper so run() and the popups it leads to execute on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume()")
        // The floating view is attached to whichever activity is resumed and detached on pause, so
        // only the front screen hosts it.
        FloatingView.get().attach(this)
        if (isLogin()) {
            handler.postDelayed(this, 1000L)
        }

    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("onPause()")
        FloatingView.get().detach(this)
        handler.removeCallbacks(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy()")
        hideSoftInput()
        Bus.unregister(this)
        //移除待执行的剪贴板检测
        handler.removeCallbacks(this)
        // Disposes the subscriptions held by RxDisposable, including the local insert started in
        // joinCommunity.
        RxDisposable.dispose()
    }

    protected open fun hideInputMethod() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        view?.let { inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0) }
    }
}
