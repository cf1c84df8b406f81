/*
 * Lets the user set a new password, checking the form locally before sending it to the server.
 * initView binds the fields. A click on confirm reaches setPass through onClicks. After
 * validation, setPass posts the old and new passwords. Only a successful result moves on to
 * ChooseSexActivity.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class SetPassActivity : BaseActivity() {

    private lateinit var passOld: EditText
    lateinit var pass: EditText
    private lateinit var passAgain: EditText
    lateinit var confirm: TextView

    override fun getLayout(): Int {
        return R.layout.activity_set_pass
    }

    override fun initView() {
        passOld = findViewById(R.id.passOld)
        pass = findViewById(R.id.pass)
        passAgain = findViewById(R.id.passAgain)
        confirm = findViewById(R.id.confirm)
    }

    override fun initData() {
        // isOld lives in the companion object, so it holds whatever the two-argument start last
        // set, and it hides the close view before any input.
        if (isOld) {
            gone(close)
        }
        confirm.setOnClickListener(this)
    }

    private fun setPass() {
        // Every field is trimmed, so input of only spaces counts as empty and surrounding spaces
        // never reach the server.
        val passOldStr = passOld.text.toString().trim()
        val passStr = pass.text.toString().trim()
        val passAgainStr = passAgain.text.toString().trim()
        // The checks run in order and stop at the first failure, each with its own toast: new
        // password empty, repeat empty, then mismatch; "abc" against "abd" fails only the last
        // one.
        if (TextUtils.isEmpty(passStr)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (TextUtils.isEmpty(passAgainStr)) {
            ToastUtils.showShort("请再次输入密码")
            return
        }
        if (passStr != passAgainStr) {
            ToastUtils.showShort("两次输入密码不一致")
            return
        }

        // The old password is never checked here, so an empty one is sent as an empty string.
        val map = HashMap<String, String>()
        map["oldPassword"] = passOldStr
        map["newPassword"] = passStr
        // The safe calls mean a null from modifyPass subscribes nothing and shows nothing.
        // AutoDispose drops the callbacks once the lifecycle ends.
        api.modifyPass(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult?) {
                    // A null result, or one that is not a success, leaves the user on this screen
                    // with no message.
                    if (t == null) {
                        return
                    }
                    if (t.isSuccess) {
                        jumpCheck()
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, code: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /** A new password goes on to the profile (sex, avatar, nick) and the favourite games. */
    private fun jumpCheck() {
        jumpSetInfo()
    }

    private fun jumpMain() {
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishAllActivities()
    }

    private fun jumpSetInfo() {
        ActivityUtils.startActivity(ChooseSexActivity::class.java)
        // Finishing this activity keeps Back from returning to the password form after the change.
        ActivityUtils.finishActivity(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> setPass()
        }
    }

    override fun getRubric(): String {
        return "设置密码"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        /**
         * A companion property is shared by every instance and outlives the screen, so
         * start(activity) reuses the last value rather than resetting it to false.
         */
        private var isOld = false

        fun start(activity: Activity) {
            val intent = Intent(activity, SetPassActivity::class.java)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, isOld: Boolean) {
            this.isOld = isOld
            val intent = Intent(activity, SetPassActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
