/*
 * Registers or logs in a user by mobile number and verification code. Tapping the code button
 * checks the number, starts a 60-second countdown that locks the button and requests a code.
 * Tapping register checks the inputs and the agreement box, then sends a login request. On success
 * the view model's startApp runs, the tokens and user id are saved, and the screen moves to
 * password setup or the main page depending on the returned password field. Both requests are
 * bound to the activity lifecycle through AutoDispose.
 */
package com.rensalia.wayouji.ui.other

import android.os.CountDownTimer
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
import java.util.HashMap

class RegisterActivity : BaseActivity(){
    lateinit var phone: EditText
    lateinit var code: EditText
    lateinit var codeBtn: TextView
    private lateinit var cb: CheckBox
    private lateinit var agreementTv: TextView
    lateinit var register: TextView
    private lateinit var etCommunityCode: EditText

    /**
     * Built on first access, which happens in loginMark after a successful login, and scoped to
     * this activity.
     */
    private val viewModel: StartAppVH by lazy {
        ViewModelProvider(this).get(StartAppVH::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    /**
     * Every view field is lateinit, so reading one before this method has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        phone = findViewById(R.id.phone)
        code = findViewById(R.id.code)
        codeBtn = findViewById(R.id.codeBtn)
        cb = findViewById(R.id.cb)
        agreementTv = findViewById(R.id.agreementTv)
        register = findViewById(R.id.register)
        etCommunityCode= findViewById(R.id.et_community_code)
    }

    override fun initData() {
        initClick()
    }

    override fun isImmersion(): Boolean {
        return true
    }

    private fun initClick() {
        // The activity itself is passed as the listener; onClicks below matches the codeBtn and
        // register ids.
        codeBtn.setOnClickListener(this)
        register.setOnClickListener(this)
        HtmlUtil.init(agreementTv, resources.getString(R.string.agreement), this)
    }

    /**
     * 获取验证码 60秒倒计时
     * */
    private fun obtainCode() {
        val mobile = phone.text.toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // Only numbers shorter than 11 characters are rejected, so "1380013800" (10) fails, while
        // longer or non-digit input goes on to the server.
        if (mobile.length < 11) {
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        // 倒计时
        val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() { //计时完毕时触发
                codeBtn.text = resources.getString(R.string.send_again_the_code)
                codeBtn.setBackgroundResource(R.drawable.shape_sms_code)
                codeBtn.isClickable = true
                codeBtn.isEnabled = true
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) { //计时过程显示
                // Disabling happens on every tick, the first of which fires right after start;
                // only onFinish enables the button again.
                codeBtn.isClickable = false
                codeBtn.isEnabled = false
                codeBtn.text = resources.getString(
                    R.string.send_code_second
                ).format((millisUntilFinished / 1000).toString())

                codeBtn.setBackgroundResource(R.drawable.shape_sms_code_hui)
            }
        }
        // The countdown runs whatever the request outcome; an error toast does not unlock the
        // button early.
        timer.start()
        sendCode()
    }

    //网络请求--发送验证码
    private fun sendCode() {
        // Reads the field again instead of taking the value from obtainCode; both trim it the same
        // way.
        val mobile = phone.text.toString().trim()
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        // With the safe-call chain, a null observable from api.sendCode means no request and no
        // toast; the subscription is disposed at the matching lifecycle end event.
        api.sendCode(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    ToastUtils.showShort(o.fullMessage())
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

    /**
     * 注册登录
     */
    private fun goRegister() {
        val mobile = phone.text.toString().trim()
        val yzm = code.text.toString().trim()
        // Checks run in order (empty number, short number, empty code, unchecked box), and the
        // first failure shows its toast and stops.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (mobile.length < 11) {
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        if(!cb.isChecked){
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }

        //注册登录
        val map = HashMap<String, Any>()
        map["way"] = 2
        map["mobile"] = mobile
        map["vfcode"] = yzm
        map["platform"] = MarkUtil.OS_ANDROID
        map["qudao"] = ChannelUtils.getChannelName(this@RegisterActivity).toString()
        // This local val shadows the code EditText field for the rest of the method; pcode is only
        // sent when the community code field is not blank after trimming.
        val code = etCommunityCode.text.toString().trim()
        if (!TextUtils.isEmpty(code)) {
            map["pcode"] = code
        }
        // If reading the chat client id throws, the exception is swallowed and the login request
        // goes out without a clientId entry.
        try {
            val clientId = ChatManager.Instance()
                .clientId
            map["clientId"] = clientId
        } catch (e: Exception) {
            e.message
        }
        api.login(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Login>() {
                // loginMark runs before initStorage; with a null Login, startApp gets a null
                // userId and initStorage returns without saving or navigating.
                override fun onSuccess(o: Login?) {
                    loginMark(o)
                    initStorage(o)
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

    //登录成功后处理
    private fun loginMark(login: Login?) {
        viewModel.startApp(this, login?.userId)

        login?.let {
            it.new_user?.let { new_user->
                if (new_user==1){//第一次登陆
                    KvUtil.decodeBoolean("isAgreement")
                }
            }
        }

    }

    /**
     * 保存相关信息
     * */
    private fun initStorage(o: Login?) {
        if(o==null)return
        // The push alias is set to the user id with sequence number 1.
        JPushInterface.setAlias(this, 1, o.userId);
        // Token, wf_token and userId are written before either navigation call runs.
        KvUtil.encode("token", o.token)
        KvUtil.encode("wf_token", o.wf_token)
        KvUtil.encode("userId", o.userId)
        // Only the exact string "unset" leads to password setup; any other value, null included,
        // goes to the main page.
        when (o.password) {
            "unset" -> {
                jumpSetPass()
            }
            else -> jumpMain()
        }
    }
    /**
     * 跳转到主页面
     */
    private fun jumpMain() {
        // Every open activity is finished first, so Back from MainActivity does not return to this
        // screen.
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(MainActivity::class.java)
    }
    /**
     * 未设置密码,跳转到设置密码页
     * */
    private fun jumpSetPass() {
        // Only this activity is finished; others below it in the stack stay.
        SetPassActivity.start(this)
        ActivityUtils.finishActivity(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.codeBtn -> obtainCode()

            R.id.register -> goRegister()
        }
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

}
