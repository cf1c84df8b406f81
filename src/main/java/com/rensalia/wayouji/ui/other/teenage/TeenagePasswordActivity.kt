/*
 * Asks for a password and sends a request that flips teen mode for the user handed to start().
 * teenMode, kept in the companion by start(), sets both the title and the op sent. On the apply
 * tap an empty password is rejected; otherwise the request runs on the io scheduler, returns on
 * the main thread and is disposed with the lifecycle. Success stores the new mode, posts events,
 * updates the local user row and closes both teen screens after a delay.
 */
package com.rensalia.wayouji.ui.other.teenage

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.PasswordEditText

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TeenagePasswordActivity : BaseActivity() {
    private lateinit var teenageTitle: TextView
    lateinit var passWord: PasswordEditText
    lateinit var apply: TextView

    companion object {
        private var user: User? = null
        /**
         * Captured in start(); null or 0 means teen mode is currently off.
         */
        private var teenMode: Int? = null

        fun start(activity: Activity, user: User?) {
            TeenagePasswordActivity.user = user
            teenMode = user?.teenMode
            activity.startActivity(Intent(activity, TeenagePasswordActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_teenage_password
    }

    override fun initView() {
        teenageTitle = findViewById(R.id.teenageTitle)
        passWord = findViewById(R.id.passWord)
        apply = findViewById(R.id.apply)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private fun initClick() {
        apply.setOnClickListener(this)
    }

    private fun initControl() {
        // The title names the action about to happen: when the mode is on, this screen closes it.
        if (teenMode != null && teenMode != 0) {
            teenageTitle.text = resources.getText(R.string.teenage_mode_close)
        } else {
            teenageTitle.text = resources.getText(R.string.teenage_mode_pass)
        }
    }

    private fun initTeenage(passWord: String?) {
        // 1 switches teen mode on, 0 switches it off
        val op: Int = if (teenMode != null && teenMode != 0) {
            0
        } else {
            1
        }

        // The fields op and password are wrapped by RxQuest.qb before sending.
        val map = HashMap<String, Any?>()
        map["op"] = op
        map["password"] = passWord

        // Because every step uses a safe call, nothing is subscribed if api.teenage returns null.
        api.teenage(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult?) {
                    // A null result or a response whose isSuccess is false ends here with no
                    // message; only onError shows a toast.
                    if (data == null) return
                    if (data.isSuccess) {
                        // The stored value is the op just sent, for example 1 after switching on,
                        // so it matches the new server state.
                        KvUtil.encode("teenMode", op)
                        if (op == 1) {
                            // A sticky event, open for op 1 and close for op 0.
                            Bus.sendStickyEvent("open")
                        } else {
                            Bus.sendStickyEvent("close")
                        }
                        // upInfoLocation is posted from the callback given with the database
                        // update of the user's teenage field.
                        RxDisposable.addDisposable(db.userDao.updateTeenage(op)) {
                            Bus.sendEvent("upInfoLocation")
                        }
                        // After 500 ms both TeenageActivity and this screen are finished, so
                        // neither stays on the back stack.
                        DelayUtil.delay(500, object : DelayUtil.DelayCallback{
                            override fun onDelayFinished() {
                                ActivityUtils.finishActivity(TeenageActivity::class.java)
                                ActivityUtils.finishActivity(this@TeenagePasswordActivity)
                            }
                        })
                    }
                }

                override fun onError(data: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // errorMsg comes from RxObserver and is shown as is.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.apply) {
            val pass = passWord.getTextContent()
            // An empty password stops here with a toast, before any request is made.
            if (TextUtils.isEmpty(pass)) {
                ToastUtils.showShort("请输入密码")
                return
            }
            // The keyboard is hidden before the request starts.
            KeyboardUtils.hideSoftInput(this)

            initTeenage(pass)
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
