/*
 * Shows the account's Alipay status and offers two actions: hiding or showing Alipay to other
 * users through a switch, and unbinding the account. initView loads the user and sets the switch
 * from bit 4 of flags. initData shows submchId, which start() stored in the companion.
 * aliPaySwitchChecked holds the last state confirmed by the server. The switch handler, the
 * dialog's cancel branch and switchAliPay all read or restore it, so the switch can roll back
 * after a cancel or a failure. Unbinding needs a confirm in a warning dialog, and on success it
 * posts "aliStatus" and closes.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.dialog.BaseDialog
import com.rensalia.wayouji.dialog.MessageDialog
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

class AliPayUnBindingActivity : BaseActivity() {
    private lateinit var tv_confirm: TextView
    lateinit var aliPaySwitchButton: SwitchButton
    /**
     * Starts false, so until initInfo succeeds the switch logic treats Alipay as off.
     */
    var aliPaySwitchChecked = false
    private lateinit var tv_phone: TextView
    val TAG = "AliPayUnBindingActivity"
    override fun getLayout(): Int = R.layout.activity_ali_unbinding

    override fun initView() {
        tv_confirm = findViewById<View>(R.id.tv_confirm) as TextView
        aliPaySwitchButton = findViewById<View>(R.id.aliPaySwitchButton) as SwitchButton
        tv_phone = findViewById<View>(R.id.tv_phone) as TextView
        initInfo()
    }

    override fun initData() {
        initClick()
        // submchId defaults to "" when start() never set it, so the TextView is blank in that
        // case.
        tv_phone.text = submchId
    }

    private fun initClick() {
        val context: Context = this
        tv_confirm.setOnClickListener(this)
        aliPaySwitchButton.setOnClickListener { v ->
            if (aliPaySwitchChecked) {
                MessageDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("对其他用户隐藏支付宝收款后，将会导致您无法通过支付宝交易。\n确认继续操作吗？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            switchAliPay("off")
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                            // Cancel puts the switch back on, along with the stored state.
                            aliPaySwitchChecked = true
                            aliPaySwitchButton.isChecked = true
                        }
                    })
                    .show()
            } else {
                switchAliPay("on")
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // tv_confirm asks for confirmation, and only onConfirm is overridden, so cancelling
            // does nothing more.
            R.id.tv_confirm -> MessageDialog.Builder(this)
                .setTitle("解除绑定")
                .setMessage("此操作为高风险操作，请您务必仔细确认！解除支付宝绑定后，会导致您正在售卖中的商品被下架或无法使用支付宝收款。或导致其他用户无法通过支付宝购买您的商品从而使交易变困难。请问您确定解除支付宝账号绑定吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        unBandingAliPay()
                    }
                })
                .show()
            else -> {
            }
        }
    }

    override fun isImmersion(): Boolean = true

    private fun initInfo() {
        val params = HashMap<String, Any?>()
        // The request carries an empty parameter map.
        BaseActivity.getApi().user(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(result: User) {
                    val flags = result.flags
                    LogUtils.d(TAG, "flags " + flags)
                    // When flags is null, both the switch and aliPaySwitchChecked keep their
                    // current values.
                    if (flags != null) {
                        // Bitmask test: flags 6 (binary 110) gives 6 and 4 = 4, so the switch is
                        // checked. Flags 3 (binary 011) gives 0, so it is unchecked.
                        aliPaySwitchButton.isChecked = flags and ALIPAY_FLAG == ALIPAY_FLAG
                        aliPaySwitchChecked = flags and ALIPAY_FLAG == ALIPAY_FLAG
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /***
     * 解绑
     */
    private fun unBandingAliPay() {
        val params = HashMap<String, Any?>()
        BaseActivity.getApi().unBandingAlipay(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {
                    // A null result ends silently, and the screen stays open.
                    if (result == null) return
                    // Only isSuccess leads to the event and the finish. Any other result shows a
                    // toast and keeps the screen open.
                    if (result.isSuccess) {
                        Bus.sendEvent("aliStatus")
                        ActivityUtils.finishActivity(this@AliPayUnBindingActivity)
                    } else ToastUtils.showShort("解绑失败")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Sends "on" or "off"; only a response whose code is 0 updates the stored flag, and failures
     * or errors reset the switch to the stored flag.
     */
    fun switchAliPay(status: String) {
        val params = HashMap<String, Any?>()
        params["op"] = status
        // The raw response string is taken, not a parsed bean, so onNext below reads "code" by
        // hand.
        val observable: Observable<String> = BaseActivity.getApi().aliPaySwitch(RxQuest.qb(params))
            .compose(RxSchedulers.dispatchObs())
        observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                // Network and parse errors show a message and restore the switch.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("失败，请稍后再试")
                    aliPaySwitchButton.isChecked = aliPaySwitchChecked
                }
                override fun onComplete() {}
                override fun onNext(s: String) {
                    val json = JSONObject(s)
                    val code = json.optInt("code")
                    // optInt returns 0 when "code" is missing or not a number, so such a response
                    // is handled like a success.
                    if (code == 0) {
                        if (status == "on") {
                            ToastUtils.showShort("开启成功")
                            // Success only updates the stored state; the switch's checked value is
                            // not set here.
                            aliPaySwitchChecked = true
                        } else {
                            ToastUtils.showShort("关闭成功")
                            aliPaySwitchChecked = false
                        }
                    } else {
                        ToastUtils.showShort("失败，请稍后再试")
                        aliPaySwitchButton.isChecked = aliPaySwitchChecked
                    }
                }
            })
    }

    override fun getRubric(): String = "我的支付宝"

    companion object {
        /**
         * Static, shared by every instance; start() overwrites it on each launch.
         */
        private var submchId: String? = ""
        /**
         * The value 4 is the bit that initInfo tests in flags.
         */
        private const val ALIPAY_FLAG = 4
        private const val ALIPAY_OPEN_FLAG = 4
        fun getSubmchId(): String? {
            return submchId
        }

        fun setSubmchId(submchId: String?) {
            Companion.submchId = submchId
        }

        fun start(activity: Activity, submchId: String?) {
            // The value must be stored before startActivity, because initData reads it when the
            // new screen is built.
            AliPayUnBindingActivity.Companion.setSubmchId(submchId)
            activity.startActivity(Intent(activity, AliPayUnBindingActivity::class.java))
        }
    }
}
