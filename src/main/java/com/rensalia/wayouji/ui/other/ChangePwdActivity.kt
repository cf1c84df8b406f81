/*
 * Lets the current user change their password using a verification code. onCreate inflates the
 * binding, then initUser reads the locally stored users and copies the first user's mobile into
 * phone and the on-screen label. The code button needs that phone to be non-empty; it then starts
 * a 60-second countdown that locks the button and sends the code request. Submit checks the two
 * password fields and the code locally before posting them. Every request is bound to the activity
 * lifecycle through AutoDispose.
 */
package com.rensalia.wayouji.ui.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.databinding.ActivityChangePwdBinding
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

import java.util.HashMap

class ChangePwdActivity : BaseActivity() {
    /**
     * Stays empty until initUser delivers a user with a mobile; obtainCode refuses to run while it
     * is empty.
     */
    private var phone: String = ""
    private lateinit var binding: ActivityChangePwdBinding
    override fun getLayout(): Int {
        return R.layout.activity_change_pwd
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.toolbar.title.text = "修改密码"
        binding.toolbar.close.setOnClickListener{
            finish()
        }
        binding.codeBtn.setOnClickListener {
            obtainCode()
        }

        binding.register.setOnClickListener {
            submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding is already set if base-class
        // setup reaches initView; reading it earlier would throw
        // UninitializedPropertyAccessException.
        binding = ActivityChangePwdBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUser()
    }

    private fun initUser() {
        db.getUserDao().getUser()
            ?.compose(RxSchedulers.dispatchObs<List<User>>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // With no stored user, phone stays empty, so the code button keeps showing the
                    // missing-phone toast.
                    if (o.isEmpty()) return
                    val user = o[0]
                    phone = user.mobile ?: ""
                    binding.phone.text = phone

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

            })
    }

    private fun submit() {
        // validate
        val password = binding.etPwd.text.toString().trim()
        val passwordAgain = binding.etPwdAgain.text.toString().trim()
        val code = binding.code.text.toString()
        // Checks run in order: match, then length, then code. For example, "abc12" typed twice
        // passes the match but fails the length check because 5 < 6. Both passwords are trimmed,
        // but the code is not, so a code of only spaces passes the isEmpty check.
        if (password != passwordAgain){
            ToastUtils.showShort("两次密码输入不一致")
            return
        }
        if (passwordAgain.length<6){
            ToastUtils.showShort("密码不能低于6位")
            return
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.showShort("请输入验证码")
            return
        }

        val map = HashMap<String, String>()
        map["vfcode"] = code
        // passwordAgain is sent; after the match check it equals password.
        map["newPassword"] = passwordAgain
        val requestBody = RxQuest.qb(map)
        // Builds the API through RxManager rather than the api field used by sendCode.
        RxManager.getInstance().create(RxApi::class.java)
            .modifyPass(requestBody)
            ?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {
                    ToastUtils.showShort(t.message)
                    // The screen closes only on success; on error it stays open so the user can
                    // retry.
                    finish()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)

                }

            })
    }



    private fun obtainCode() {
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("手机号暂未获取到")
            return
        }

        // Runs 60000 ms and ticks every 1000 ms. The label shows whole seconds left, so 59400 ms
        // shows "59".
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeBtn.isClickable = false /*设置不可点击*/
                binding.codeBtn.isEnabled = false
                binding.codeBtn.text = String.format(resources.getString(R.string.send_code_second), (millisUntilFinished / 1000).toString())
                binding.codeBtn.setBackgroundResource(R.drawable.shape_sms_code_hui)
            }

            override fun onFinish() {
                binding.codeBtn.text = resources.getString(R.string.send_again_the_code)
                binding.codeBtn.setBackgroundResource(R.drawable.shape_sms_code)
                binding.codeBtn.isClickable = true
                binding.codeBtn.isEnabled = true
                cancel()
            }
        }.start()
        // Called after the countdown starts, so a failed request still leaves the button locked
        // until onFinish.
        sendCode()
    }

    private fun sendCode() {
        val map = HashMap<String, String>()
        // Sends the literal "self" rather than the phone field; phone only gates whether the
        // request is made.
        map["mobile"] = "self"
        val body = RxQuest.qb(map)
        api.sendCode(body)
            ?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    ToastUtils.showShort(o.fullMessage())
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun initData() {

    }

    override fun onClicks(v: View) {

    }

    override fun isImmersion(): Boolean {
        return true
    }


}
