/*
 * Confirms or cancels a login request from a desktop client. start stores the request id in the
 * companion object and then opens the screen. Either button sends that id with op 1 or 0 to
 * api.loginPc, and the screen closes only when the result reports success.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.HtmlUtil

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

/**
 * @describe ：电脑端登录
 */
class LoginPcActivity : BaseActivity() {
    private lateinit var cancel: TextView
    private lateinit var confirm: TextView
    private lateinit var cb: CheckBox
    private lateinit var agreementTv: TextView
    override fun getLayout(): Int = R.layout.activity_login_pc
    override fun getRubric(): String = "登录确认"
    override fun isImmersion(): Boolean = true

    override fun initView() {
        cancel = findViewById(R.id.cancel)
        confirm = findViewById(R.id.confirm)
        cb = findViewById(R.id.cb)
        agreementTv = findViewById(R.id.agreementTv)
    }

    override fun initData() {
        initClick()
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        confirm.setOnClickListener(this)
        HtmlUtil.init(
            agreementTv, resources.getString(R.string.agreement),
            this
        )
    }

    /**
     * @param op 0取消  1确认
     */
    private fun loginPc(op: Int) {
        // The agreement box gates both buttons, so cancelling also needs it ticked.
        if (!cb.isChecked) {
            ToastUtils.showShort("请阅读并同意相关权限")
            return
        }
        val map = hashMapOf<String, Any?>()
        map.apply {
            // Read from the companion field set by start; if the screen is opened another way,
            // this sends whatever value was stored last, possibly null.
            put("reqId", reqId)
            put("op", op)
        }
        api.loginPc(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(rxResult: RxResult?) {
                    // A null result, or one whose isSuccess is false, leaves the screen open with
                    // no message.
                    rxResult ?: return
                    if (rxResult.isSuccess) {
                        ActivityUtils.finishActivity(this@LoginPcActivity)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Errors only show a toast and leave the screen open, so the user can tap
                    // again.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> loginPc(0)
            R.id.confirm -> loginPc(1)
        }
    }

    companion object {
        /**
         * Shared by every instance for the life of the process; start overwrites it before each
         * launch instead of passing it in the Intent.
         */
        private var reqId: String? = null

        fun start(activity: Activity, reqId: String?) {
            // Set before startActivity so the new screen reads this id when a button calls
            // loginPc.
            LoginPcActivity.reqId = reqId
            activity.startActivity(Intent(activity, LoginPcActivity::class.java))
        }
    }
}
