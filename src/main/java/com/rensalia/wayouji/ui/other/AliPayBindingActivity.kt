/*
 * Lets the user bind an Alipay account by typing it twice. start() stores a display name in
 * companion state and launches the screen, and initView shows that name. A confirm tap checks both
 * entries before initBigTrader sends the trimmed account to aliPayRequest. A non-null response
 * posts the "aliStatus" bus event and closes the screen, while an error shows a toast and leaves
 * it open. The companion fields are static, so every instance shares them and they keep their
 * values after the activity finishes.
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
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/***
 *绑定支付宝
 */
class AliPayBindingActivity : BaseActivity() {
    private lateinit var et_cad_num: EditText
    private lateinit var et_cad_num_again: EditText
    private lateinit var tv_confirm: TextView
    private lateinit var tv_realName: TextView


    override fun getLayout(): Int = R.layout.activity_ali_binding

    override fun initView() {
        et_cad_num = findViewById<View>(R.id.et_cad_num) as EditText
        et_cad_num_again = findViewById<View>(R.id.et_cad_num_again) as EditText
        tv_confirm = findViewById<View>(R.id.tv_confirm) as TextView
        tv_realName = findViewById<View>(R.id.tv_realName) as TextView
        // name is read from the companion, which start() sets just before launching this activity.
        tv_realName.text = name
    }

    override fun initData() {
        initClick()
    }

    private fun initClick() {
        // The activity itself is the listener, and onClicks below branches on the view id to
        // handle the confirm tap.
        tv_confirm.setOnClickListener(this)
    }

    /***
     * 大商户
     */
    private fun initBigTrader() {
        val params = HashMap<String, Any>()
        // The account is trimmed here as well as in onClicks, so the validated value and the sent
        // value match.
        params["alipayLoginId"] = et_cad_num.text.toString().trim()
        // The request runs on the io scheduler and delivers on the main thread. AutoDispose ties
        // the subscription to the lifecycle, so callbacks that would arrive after destruction are
        // dropped.
        BaseActivity.getApi().aliPayRequest(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )?.subscribe(object : RxObserver<CheckAliOrWxBean?>() {
                override fun onSuccess(wechatOrAliPayBean: CheckAliOrWxBean?) {
                    // A null body ends silently: no toast, no event, and the screen stays open.
                    if (wechatOrAliPayBean == null) {
                        return
                    }
                    // The event is posted before finishing, so it is sent even though this
                    // activity is closing.
                    Bus.sendEvent("aliStatus")
                    ActivityUtils.finishActivity(this@AliPayBindingActivity)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Every error shows the same fixed message, and the server's errorMsg is
                    // ignored.
                    ToastUtils.showShort("绑定失败，请您检查支付宝账号是否正确~")
                }
            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                val aliNumber = et_cad_num.text.toString().trim()
                // Both entries are trimmed before comparison, so " abc" and "abc " count as equal.
                val aliNumberAgain = et_cad_num_again.text.toString().trim()
                if (TextUtils.isEmpty(aliNumber)) {
                    ToastUtils.showShort("请输入支付宝账号")
                    return
                }
                // The comparison is exact and case-sensitive, so "Abc" and "abc" are rejected as
                // different.
                if (aliNumber != aliNumberAgain) {
                    ToastUtils.showShort("支付宝账号不一致，请确认")
                    return
                }
                initBigTrader()
            }
        }
    }

    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "绑定支付宝账号"

    companion object {
        /**
         * Static state that survives the activity; each call to start() overwrites name.
         */
        private var user: User? = null
        private var name: String? = null
        fun getUser(): User? {
            return user
        }

        fun setUser(user: User?) {
            Companion.user = user
        }

        fun getName(): String? {
            return name
        }

        fun setName(name: String?) {
            Companion.name = name
        }

        fun start(activity: Activity, name: String?) {
            // user is written back with its own value, so it keeps whatever it held before.
            setUser(getUser())
            setName(name)
            activity.startActivity(Intent(activity, AliPayBindingActivity::class.java))
        }
    }
}
