/*
 * Phone-and-SMS-code login screen. The code button checks the number, locks itself for a 60-second
 * countdown and requests a code. The login button checks the number, the code and the agreement
 * checkbox, then posts the login request. On success the view model is told the app started for
 * the returned user, the tokens and user id are written to KvUtil, and the screen moves to either
 * the password-setup screen or MainActivity. Network subscriptions are tied to the activity
 * lifecycle through AutoDispose.
 */
package com.rensalia.wayouji.ui.other

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from

import cn.jpush.android.api.JPushInterface
import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.other.viewmodel.StartAppVH
import com.rensalia.wayouji.utils.ChannelUtils
import com.rensalia.wayouji.utils.HtmlUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil

class SmsLoginActivity : BaseActivity() {

    /**
     * Bound in initView; as lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: EditText
    lateinit var code: EditText
    lateinit var codeBtn: TextView
    private lateinit var passLogin: TextView
    lateinit var login: TextView
    lateinit var cb: CheckBox
    private lateinit var agreementTv: TextView
    private lateinit var etCommunityCode: EditText

    /**
     * Lazy, so the ViewModel is first obtained only when loginMark runs after a successful login.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(StartAppVH::class.java) }

    override fun getLayout(): Int = R.layout.activity_sms_login

    override fun setNavigationBarColor(): Int = R.color.white
    override fun isImmersion(): Boolean = true

    override fun initView() {
        phone = findViewById(R.id.phone)
        code = findViewById(R.id.code)
        codeBtn = findViewById(R.id.codeBtn)
        passLogin = findViewById(R.id.passLogin)
        login = findViewById(R.id.login)
        cb = findViewById(R.id.cb)
        agreementTv = findViewById(R.id.agreementTv)
        etCommunityCode = findViewById(R.id.et_community_code)
    }

    override fun initData() {
        initClick()
    }

    /**
     * Registers this activity as the click listener for the three buttons; the checkbox gets no
     * listener and is only read in goLogin.
     */
    private fun initClick(){
        codeBtn.setOnClickListener(this)
        passLogin.setOnClickListener(this)
        login.setOnClickListener(this)
        val contents = resources.getString(R.string.agreement)
        HtmlUtil.init(agreementTv, contents, this)
    }

    private fun obtainCode(){
        val mPhone = phone.text.toString().trim()
        // These are the same three checks as in goLogin, in order: empty, shorter than 11
        // characters, then RegexUtils.isMobileSimple. For example, a 10-digit entry fails the
        // length check and never reaches the regex.
        if (TextUtils.isEmpty(mPhone)){
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (mPhone.length < 11){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(mPhone)){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        // Runs 60 000 ms with a tick every 1000 ms. It starts before sendCode and does not depend
        // on the request result, so the button stays disabled for the full minute either way.
        object : CountDownTimer(60*1000,1000){
            override fun onFinish() {
                // Restores the button's text, background and clickability so another code can be
                // requested.
                codeBtn.text = resources.getString(R.string.send_again_the_code)
                codeBtn.setBackgroundResource(R.drawable.shape_sms_code)
                codeBtn.isClickable = true
                codeBtn.isEnabled = true
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                codeBtn.isClickable = false
                codeBtn.isEnabled = false
                val text = resources.getString(R.string.send_code_second)
                // Shows whole seconds left, truncated: at 59 400 ms the value 59 is formatted into
                // send_code_second.
                val convert = String.format(text, (millisUntilFinished / 1000).toString())
                codeBtn.text  = convert
                codeBtn.setBackgroundResource(R.drawable.shape_sms_code_hui)
            }
        }.start()
        sendCode()
    }

    private fun sendCode(){
        val mPhone = phone.text.toString().trim()
        val params = HashMap<String, Any>()
        params["mobile"] = mPhone
        // The calls are chained with safe calls, so if api.sendCode returns null nothing is
        // subscribed and no toast appears. autoDisposable disposes the subscription at the
        // lifecycle event matching the current state, and results arriving after that are dropped.
        api.sendCode(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                    var msg = data.fullMessage()
                    // An empty server message is replaced by a fixed fallback so the success toast
                    // is not blank.
                    if (msg.isEmpty()) msg = "服务器返回失败!"
                    ToastUtils.showShort(msg)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Only the message is shown; the throwable, code and data are not used.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun goLogin(){
        val mPhone = phone.text.toString().trim()
        val mCode = code.text.toString().trim()
        if (TextUtils.isEmpty(mPhone)){
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (mPhone.length < 11){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(mPhone)){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        // After the phone checks, the code must be non-empty and the agreement checkbox ticked
        // before any request is built.
        if (TextUtils.isEmpty(mCode)){
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (!cb.isChecked){
            ToastUtils.showShort("请阅读并同意相关权限")
            return
        }
        // The request body holds a fixed way of 2, the phone, the code, the platform and the
        // channel name. pcode is added only when the community code field is non-blank after
        // trimming.
        val params: HashMap<String, Any> = HashMap()
        params["way"] = 2
        params["mobile"] = mPhone
        params["vfcode"] = mCode
        params["platform"] = MarkUtil.OS_ANDROID
        params["qudao"] = ChannelUtils.getChannelName(this).toString()
        val getComCode = etCommunityCode.text.toString().trim()
        if (!TextUtils.isEmpty(getComCode)){
            params["pcode"] = getComCode
        }
        // If ChatManager throws here, the exception is swallowed and login proceeds without
        // clientId.
        try {
            params["clientId"] = ChatManager.Instance().clientId
        }catch (ex:Exception){
            ex.message
        }
        api.login(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(from(lifecycle)))
            ?.subscribe(object : RxObserver<Login?>(){
                // loginMark runs first, so startApp is called even when data is null. initStorage
                // then returns early for null, and nothing is stored or opened.
                override fun onSuccess(data: Login?) {
                    loginMark(data)
                    initStorage(data)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initStorage(data: Login?) {
        if (data == null) return
        // Registers the user id as the push alias with sequence number 1.
        JPushInterface.setAlias(this, 1, data.userId) // alias
        KvUtil.encode("token",data.token)
        KvUtil.encode("wf_token",data.wf_token)
        KvUtil.encode("userId", data.userId)
        // The credentials are saved before this branch, so they are in KvUtil whichever screen
        // opens next. A password of "unset" routes to SetPassActivity instead of MainActivity.
        if (data.password == "unset"){
            jumpSetPass()
            return
        }
        jumpMain()
    }

    private fun loginMark(data: Login?){
        viewModel.startApp(this, data?.userId)
        if (data?.new_user == 1) // 第一次登录
            KvUtil.decodeBoolean("isAgreement")
    }

    /**
     * Starts the target first and then finishes this activity, so Back does not return to this
     * screen; jumpLogin works the same way.
     */
    private fun jumpMain(){
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    private fun jumpLogin(){
        ActivityUtils.startActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    private fun jumpSetPass() = SetPassActivity.start(this)

    override fun onClicks(v: View) {
        // Routes clicks by view id; any other id, including the checkbox, does nothing.
        when (v.id) {
            R.id.codeBtn -> obtainCode()
            R.id.passLogin -> jumpLogin()
            R.id.login -> goLogin()
        }
    }


}
