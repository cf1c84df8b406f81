/*
 * Lets a user attach a phone number to a pending login. The user first requests an SMS code, then
 * submits the number and code to the register endpoint. The Login passed to start is kept in the
 * companion object and supplies type and onceId for that request. On success, the returned tokens
 * are saved to KvUtil and SPUtils and the chat client connects. The user then goes to either the
 * set-password screen or MainActivity. Both network calls are tied to the activity lifecycle
 * through AutoDispose.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

import com.rensalia.wayouji.utils.MarkUtil
import java.util.HashMap

class BindingPhoneActivity : BaseActivity() {

    lateinit var phone: EditText
    lateinit var code: EditText
    lateinit var codeBtn: TextView
    lateinit var bind: TextView

    override fun getLayout(): Int =R.layout.activity_binding_phone

    override fun initView() {
        phone=findViewById(R.id.phone)
        code=findViewById(R.id.code)
        codeBtn=findViewById(R.id.codeBtn)
        bind=findViewById(R.id.bind)
    }

    override fun initData() {
        initClick()
    }

    /**
     * Both views use this activity as their click listener, and taps are dispatched by view id in
     * onClicks.
     */
    private fun initClick() {
        codeBtn.setOnClickListener(this)
        bind.setOnClickListener(this)
    }

    //获取验证码
    private fun obtainCode(){
        val p=phone.text.toString().trim()
        if (TextUtils.isEmpty(p)){
            ToastUtils.showShort("请输入手机号")
            return
        }
        // Only the length is checked: anything under 11 characters is rejected, while any longer
        // text passes, whether or not it is all digits.
        if (p.length<11){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        // The countdown starts before the request is sent and runs its full 60 seconds whether the
        // request succeeds or fails.
        val timer: CountDownTimer =
            object : CountDownTimer(60000, 1000) {
                // Called about once a second, this keeps the button disabled and shows whole
                // seconds left; for example, 42500 ms remaining shows 42.
                override fun onTick(millisUntilFinished: Long) {
                    codeBtn.isClickable = false
                    codeBtn.isEnabled = false
                    codeBtn.text = String.format(
                        resources.getString(R.string.send_code_second),
                        (millisUntilFinished / 1000).toString()
                    )
                    codeBtn.setBackgroundResource(R.drawable.shape_sms_code_hui)
                }

                // Restores the button's text, background and clickability so a new code can be
                // requested.
                override fun onFinish() {
                    codeBtn.text = resources.getString(R.string.send_again_the_code)
                    codeBtn.setBackgroundResource(R.drawable.shape_sms_code)
                    codeBtn.isClickable = true
                    codeBtn.isEnabled = true
                    this.cancel()
                }
            }
        timer.start()
        //发起获取验证码请求
        sendCode()
    }

    //发送验证码
    private fun sendCode() {
        // The number is read from the field again here rather than passed in by obtainCode.
        val p=phone.text.toString().trim()
        val map= HashMap<String,Any?>()
        map["mobile"]=p
        // The server's message is toasted on success and the error message on failure. AutoDispose
        // disposes the subscription at the matching lifecycle end event, so late responses do not
        // reach a finished activity.
        api.sendCode(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<RxResult>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )?.subscribe(object :RxObserver<RxResult>(){
                override fun onSuccess(o: RxResult) {
                    ToastUtils.showShort(o.message)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun register() {
        val p=phone.text.toString().trim()
        val c=code.text.toString().trim()
        if (TextUtils.isEmpty(p)){
            ToastUtils.showShort("请输入手机号")
            return
        }
        // This is the same length-only rule that obtainCode applies.
        if (p.length<11){
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        if (TextUtils.isEmpty(c)){
            ToastUtils.showShort("请输入验证码")
            return
        }
        val map= HashMap<String,Any?>()
        // type and onceId come from the Login given to start; if start received null, both are
        // sent as null.
        map["type"]= login?.type
        map["onceId"]= login?.onceId
        map["mobile"]=p
        map["vfcode"]=c
        map["clientId"]= ChatManager.Instance().clientId
        map["platform"]=MarkUtil.OS_ANDROID
        api.register(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<Login>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )?.subscribe(object :RxObserver<Login?>(){
                override fun onSuccess(o: Login?) {
                    initStorage(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initStorage(data: Login?) {
        // A null response ends here with no toast and no navigation.
        if (data ==null) return
        KvUtil.encode("token",data.token)
        KvUtil.encode("wf_token",data.wf_token)
        KvUtil.encode("userId",data.userId)
        // The chat connection uses wf_token, while the stored "token" key in both stores holds the
        // app token.
        ChatManager.Instance().connect(data.userId, data.wf_token)
        SPUtils.getInstance().put("token", data.token)
        SPUtils.getInstance().put("userId", data.userId)
        // A password value of "unset" sends the user to set a password first; any other value,
        // including null, goes straight to the main screen.
        if ("unset" == data.password) {
            jumpSetPass()
        } else{
            jumpMain()
        }
    }

    private fun jumpSetPass() {
        SetPassActivity.start(this)
    }

    /**
     * Starts MainActivity first, then finishes the activities that ActivityUtils tracks.
     */
    private fun jumpMain() {
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishAllActivities()
    }

    override fun onClicks(v: View) {
        when(v.id){
            R.id.codeBtn->{
                //点击获取验证码
                obtainCode()
            }
            R.id.bind->{
                //点击绑定
                register()
            }
        }
    }

    override fun getRubric(): String ="绑定手机号"

    override fun isImmersion(): Boolean =true

    companion object{
        /**
         * This value is shared by all instances; it is set by start and read by register, so start
         * must run before the bind button is used.
         */
        private var login:Login?=null
        fun start(activity: Activity,login: Login?){
            this.login=login
            val starter= Intent(activity,BindingPhoneActivity::class.java)
            activity.startActivity(starter)
        }
    }

}
