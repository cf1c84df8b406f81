/*
 * Runs the second step of account deletion: the user asks for a deletion verification code, then
 * submits that code with their password. Tapping the code button starts a 60-second countdown and
 * sends the code request. Tapping apply validates both fields and calls userLogOff. Both requests
 * are bound to the activity lifecycle through AutoDispose, and a successful deletion hands off to
 * outLogin.
 */
package com.rensalia.wayouji.ui.other

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountCheckLogOffActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_account_check_log_off
    override fun getRubric(): String = "注销账号"

    override fun isImmersion(): Boolean {
        return true
    }

    lateinit var code: EditText
    lateinit var codeBtn: TextView
    lateinit var pass: EditText
    lateinit var apply: TextView

    override fun initView() {
        code = findViewById(R.id.code)
        codeBtn = findViewById(R.id.codeBtn)
        pass = findViewById(R.id.pass)
        apply = findViewById(R.id.apply)
    }

    override fun initData() {
        initClick()
    }

    private fun initClick() {
        codeBtn.setOnClickListener(this)
        apply.setOnClickListener(this)
    }


    /**
     * 倒计时
     */
    private fun obtainCode() {
        // Counts 60000 ms down in 1000 ms steps, and each tick shows the whole seconds left: 59999
        // ms left shows as 59 because of integer division.
        val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                // Disabling the button on every tick keeps it locked for the whole countdown, so a
                // second tap cannot start another timer and request.
                codeBtn.isClickable = false
                codeBtn.isEnabled = false
                val string = resources.getString(R.string.send_code_second)
                codeBtn.text = String.format(string, (l / 1000).toString())
                codeBtn.setBackgroundResource(R.drawable.shape_sms_code_hui)
            }

            override fun onFinish() {
                codeBtn.text = resources.getString(R.string.send_again_the_code)
                codeBtn.setBackgroundResource(R.drawable.shape_sms_code)
                codeBtn.isClickable = true
                codeBtn.isEnabled = true
                cancel()
            }
        }
        // The timer starts before the request is sent and keeps running whether sendCode succeeds
        // or fails.
        countDownTimer.start()
        sendCode()
    }

    /**
     * 获取注销验证码
     */
    private fun sendCode() {
        val params = HashMap<String, Any>()
        api.sendCodeLogOff(
            RxQuest.qb(params)
        )?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult) {
                    val message = result.fullMessage()
                    // Falls back to a fixed failure text when the server message is empty, so the
                    // toast is never blank.
                    ToastUtils.showShort(if (message.isEmpty()) "服务器返回失败!" else message)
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
     * 注销账号
     */
    private fun logOff() {
        // Both inputs are trimmed, so an entry made only of spaces counts as empty and is rejected
        // below.
        val code = code.text.toString().trim()
        val pass = pass.text.toString().trim()

        // The code is checked before the password, so when both are missing only the code prompt
        // is shown.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showShort("请输入密码")
            return
        }

        val params = HashMap<String, String>()
        params["vfcode"] = code
        params["password"] = pass

        // Unlike sendCode, this chain sets its threads directly: the request runs on the io
        // scheduler, and results arrive on the main thread where toasts and outLogin can touch the
        // UI.
        api.userLogOff(
            RxQuest.qb(params)
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {
                    // A null result is ignored, and only a result whose isSuccess is true ends the
                    // session through outLogin.
                    result?:return
                    if (result.isSuccess){
                        outLogin()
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


    override fun onClicks(v: View) {
        when (v.id) {
            R.id.codeBtn -> {
                obtainCode()
            }
            R.id.apply -> {
                logOff()
            }
        }
    }
}
