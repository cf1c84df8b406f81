/*
 * Runs the account login screen in two ways: a mobile-and-password form and a WeChat authorization
 * flow. Both send a map to api.login, told apart by its "way" value (1 for password, 3 for
 * WeChat). A successful Login goes to initStorage, which saves tokens and ids with KvUtil and then
 * opens the password-setting screen or MainActivity. The WeChat path is split across a bus event:
 * goWxLogin registers with Bus and sends the auth request, and onEvent takes the returned code,
 * unregisters and calls wxLogin. The agreement checkbox gates both paths.
 */
package com.rensalia.wayouji.ui.other

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.jpush.android.api.JPushInterface
import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.rensalia.wayouji.utils.MarkUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.popwindow.PopLoginAgreement
import com.rensalia.wayouji.ui.other.viewmodel.StartAppVH
import com.rensalia.wayouji.utils.ChannelUtils
import com.rensalia.wayouji.utils.HtmlUtil
import com.rensalia.wayouji.utils.KvUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe ：登录页面
 */
class LoginActivity : BaseActivity() {

    /** 手机 密码 */
    private lateinit var phone: EditText
    private lateinit var pass: EditText

    /** 验证码登录 */
    private lateinit var codeLogin: TextView

    /** 登录 */
    private lateinit var login: TextView
    private lateinit var cb: CheckBox
    private lateinit var agreementTv: TextView
    /**
     * Built in initPop, so initData must run before any WeChat click reaches goWxLoginCheck.
     */
    private lateinit var pop: PopLoginAgreement

    /** 游客登录 */
    private lateinit var visitor: TextView

    /** 注册 */
    private lateinit var register: TextView

    /** 微信 qq */
    private lateinit var weChat: TextView
    private lateinit var qq: TextView

    /** 登录中 */
    private var popLoad: PopLoad? = null

    /**
     * Created on first use, in loginMark, and scoped to this activity by ViewModelProvider.
     */
    private val viewModel: StartAppVH by lazy {
        ViewModelProvider(this).get(StartAppVH::class.java)
    }

    override fun getLayout(): Int = R.layout.activity_login

    override fun setNavigationBarColor(): Int = R.color.white

    override fun initView() {
        phone = findViewById(R.id.phone)
        pass = findViewById(R.id.pass)
        codeLogin = findViewById(R.id.codeLogin)
        login = findViewById(R.id.login)
        cb = findViewById(R.id.cb)
        agreementTv = findViewById(R.id.agreementTv)
        visitor = findViewById(R.id.visitor)
        register = findViewById(R.id.register)
        weChat = findViewById(R.id.weChat)
        qq = findViewById(R.id.qq)

        popLoad = PopLoad(this).apply {
            initHint("登录中")
        }
    }

    override fun initData() {
        initClick()
        initPop()
    }

    private fun initClick() {
        codeLogin.setOnClickListener(this)
        login.setOnClickListener(this)
        register.setOnClickListener(this)
        visitor.setOnClickListener(this)
        weChat.setOnClickListener(this)
        qq.setOnClickListener(this)
        HtmlUtil.init(
            agreementTv, resources.getString(R.string.agreement),
            this
        )
    }

    private fun initPop() {
        pop = PopLoginAgreement(this)
        pop.setListener(object : PopLoginAgreement.OnOptionListener {
            // Agreeing ticks the box and continues the WeChat login at once, so the user does not
            // tap the WeChat button again.
            override fun onOptionAgree() {
                cb.isChecked = true
                goWxLogin()
            }
        })
    }

    /** 登录 */
    private fun goLogin() {
        // The text is trimmed first, so input of only spaces counts as empty.
        val mobile = phone.text.trim().toString()
        val password = pass.text.trim().toString()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入账号")
            return
        }
        // Only the length is checked: a 10-character entry is rejected, while 11 or more
        // characters of any kind pass.
        if (mobile.length < 11) {
            ToastUtils.showShort("请输入有效账号")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // Checked last, so field errors are reported before the agreement message.
        if (!cb.isChecked) {
            ToastUtils.showShort("请阅读并同意相关权限")
            return
        }
        // Shown only after every check passes; both callbacks below dismiss it.
        popLoad?.show()
        val map = hashMapOf<String, Any?>()
        map.apply {
            // way 1 marks a password login; wxLogin sends 3 to the same endpoint.
            put("way", 1)
            put("mobile", mobile)
            put("password", password)
            put("platform", MarkUtil.OS_ANDROID)
            put("qudao", ChannelUtils.getChannelName(this@LoginActivity).toString())
            // A failure reading the chat client id is caught, so the request is still sent, only
            // without a clientId entry.
            try {
                put(
                    "clientId",
                    ChatManager.Instance().clientId
                )
            } catch (e: Exception) {
                e.message
            }
        }
        // Bound to this activity's lifecycle through AutoDispose, so the subscription is disposed
        // at the matching lifecycle event.
        api.login(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<Login>() {
                override fun onSuccess(login: Login?) {
                    // loginMark runs first, before initStorage starts the next screen.
                    loginMark(login)
                    initStorage(login)
                    popLoad?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    popLoad?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            })
    }

    /** 存储 */
    private fun initStorage(login: Login?) {
        // A null result stores nothing and keeps this screen open.
        login ?: return
        JPushInterface.setAlias(this, 1, login.userId)
        KvUtil.encode("token", login.token)
        KvUtil.encode("wf_token", login.wf_token)
        KvUtil.encode("userId", login.userId)
        KvUtil.encode("followeds", login.followeds)
        KvUtil.encode("nickName", login.nickname)
        // A password value of "unset" opens SetPassActivity instead of MainActivity; on that path
        // this screen is not finished, unlike jumpMain.
        if (login.password == "unset") {
            jumpSetPass()
            return
        }
        jumpMain()
    }

    /** 主页 */
    private fun jumpMain() {
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    /** 快捷登录 */
    private fun jumpCodeLogin() {
        // SMS login replaces this screen, while jumpRegister leaves it open so going back returns
        // here.
        ActivityUtils.startActivity(SmsLoginActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    /** 注册 */
    private fun jumpRegister() {
        ActivityUtils.startActivity(RegisterActivity::class.java)
    }

    /** 设置密码 */
    private fun jumpSetPass() {
        SetPassActivity.start(this)
    }

    /** 登录打点 */
    private fun loginMark(login: Login?) {
        // userId is passed as given and may be null when login is null.
        viewModel.startApp(this@LoginActivity, login?.userId)
        if (login?.new_user != null) {
            if (login.new_user == 1) {
                KvUtil.decodeBoolean("isAgreement")
            }
        }
    }

    /** 微信登录 校验是否需要显示弹窗 */
    private fun goWxLoginCheck() {
        // An unchecked box opens the agreement popup instead; its agree action resumes through
        // goWxLogin.
        if (!cb.isChecked) {
            pop.show()
            return
        }
        goWxLogin()
    }

    /** 微信登录 */
    private fun goWxLogin() {
        // Registered only until the auth code comes back from the WeChat app: onEvent takes any
        // String on the bus for a code.
        Bus.register(this)
        if (!App.instance.wxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
        }
        // Asks for the user-info scope; state is a fixed tag sent with the request.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_wayouji_login"
        App.instance.wxApi.sendReq(req)
    }

    private fun wxLogin(code: String?) {
        val map = hashMapOf<String, Any?>()
        map.apply {
            // way 3 marks a WeChat login; the code from onEvent is sent unchanged.
            put("way", 3)
            put("code", code)
            put("clientId", ChatManager.Instance().clientId)
            put("platform", MarkUtil.OS_ANDROID)
        }
        api.login(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<Login>(load, true) {
                override fun onSuccess(login: Login?) {
                    initStorage(login)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Error code 100 carries a Login as JSON in errorData, which is parsed and
                    // sent to the phone-binding screen; other error codes get no handling here.
                    if (errorCode == 100) {
                        val login = Gson().fromJson(errorData, Login::class.java)
                        initWx(login)
                    }
                }
            })
    }

    /** 微信没有绑定手机号 */
    private fun initWx(login: Login?) {
        // Gson returns null for null errorData, and that case ends here.
        login ?: return
        BindingPhoneActivity.start(this, login)
    }

    /**
     * Null or empty values are ignored and keep the activity registered; the first non-empty one
     * unregisters before the request, so a later code does not start a second login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(code: String?) {
        if (code.isNullOrEmpty()) {
            return
        }
        Bus.unregister(this)
        wxLogin(code)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.codeLogin -> {
                jumpCodeLogin()
            }
            R.id.register -> {
                jumpRegister()
            }
            R.id.login -> {
                goLogin()
            }
            R.id.weChat -> {
                // The WeChat button goes through the agreement check first, while the password
                // button checks the box inside goLogin.
                goWxLoginCheck()
            }
            R.id.qq -> {
            }
        }
    }

    override fun isImmersion(): Boolean = true
}
