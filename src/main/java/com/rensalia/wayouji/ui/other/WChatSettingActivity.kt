/*
 * Shows and changes whether the user's WeChat payment receiving is visible to other users. start
 * stores the passed CheckAliOrWxBean in a shared companion field before launching, and initData
 * later reads it for the sub-merchant id. initInfo loads the user's flags to set the switch. A
 * user toggle either asks for confirmation (turning off) or sends "on" directly through
 * switchWeChat. aliPaySwitchChecked keeps the last state confirmed by the server, so the switch
 * can be put back when a request fails.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.dialog.BaseDialog
import com.rensalia.wayouji.dialog.MessageDialog
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class WChatSettingActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var tv_submchId: TextView
    /**
     * Last known visibility state. It is set from the loaded flags and after a successful switch
     * request, and is what onError restores the switch to.
     */
    private var aliPaySwitchChecked: Boolean = false
    private lateinit var aliPaySwitchButton: SwitchButton

    companion object {
        private const val WECHAT_PAY_FLAG = 2

        /**
         * Shared across all instances, so the screen shows whatever the most recent start call
         * stored, and null if start was never used.
         */
        var check: CheckAliOrWxBean? = null

        fun start(activity: Activity, check: CheckAliOrWxBean?) {
            this.check = check
            val intent = Intent(activity, WChatSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_wc_setting
    }

    override fun initView() {
        tv_submchId = findViewById(R.id.tv_submchId)
        aliPaySwitchButton = findViewById(R.id.aliPaySwitchButton)
    }

    override fun initData() {
        initInfo()
        // Leaves the text empty when no bean was passed to start.
        tv_submchId.text = check?.submchId
        initPop()

        initClick()
    }

    private fun initClick() {
        aliPaySwitchButton.setOnCheckedChangeListener(this)
    }

    private fun initPop() {}
    override fun onClicks(v: View) {
    }

    override fun getRubric(): String {
        return "微信收款设置"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Code paths that set isChecked (initInfo, onCancel, onError) also fire this listener. The
        // button is not pressed then, so this return stops those changes from sending requests or
        // opening the dialog again.
        if (!aliPaySwitchButton.isPressed) {
            return
        }

        // 切换微信收款对其他用户的显示状态

        if (!isChecked) {
            MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("对其他用户隐藏微信收款后，将会导致您无法通过微信交易。\n\n确认继续操作吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // 隐藏收款
                        switchWeChat("off")
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        // 不隐藏收款
                        aliPaySwitchChecked = true
                        // The user is not pressing the switch here, so the listener returns early
                        // and no request is sent.
                        aliPaySwitchButton.isChecked = true
                    }

                })
                .show()
        } else {
            switchWeChat("on")
        }
    }

    /**
     * 初始化微信收款隐藏状态
     */
    private fun initInfo() {
        // Empty parameter map; the user request is sent with no extra fields.
        val map = HashMap<String, Any>()

        api.user(
            RxQuest.qb(
                map
            )
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<User>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            ?.subscribe(object : RxObserver<User>() {

                override fun onSuccess(bean: User) {
                    // 1<<1 & flags = 0 隐藏
                    // 1<<1 & flags != 0 显示
                    bean.flags?.let {
                        // Bit 1 (value 2) of flags means visible. For example, flags 6 gives 6 and
                        // 2 = 2, so the switch is on. Flags 4 gives 4 and 2 = 0, so it is off.
                        // Null flags leave both the switch and aliPaySwitchChecked unchanged.
                        aliPaySwitchButton.isChecked = (it.toInt()) and (1 shl 1) == (1 shl 1)
                        aliPaySwitchChecked = (it.toInt()) and (1 shl 1) == (1 shl 1)
                    }
                }

                override fun onError(
                    throwable: Throwable,
                    erroMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // 失败操作
                    ToastUtils.showShort(erroMsg)
                }

            })
    }

    /**
     * 微信收款隐藏
     * @param status off:隐藏 on:显示
     */
    private fun switchWeChat(status: String) {
        val map = HashMap<String, Any>()
        map["op"] = status

        api.weChatPaySwitch(
            RxQuest.qb(map)
        )
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(body: String) {
                    // A code of 0 in the JSON body means the server accepted the change. optInt
                    // also yields 0 when the key is absent.
                    val json = JSONObject(body).optInt("code")
                    if (json == 0) {
                        // The saved state changes only here, after success, so it still holds the
                        // previous value if a later request fails.
                        aliPaySwitchChecked = status == "on"
                        if (status == "on") {
                            ToastUtils.showShort("开启成功")
                        } else {
                            ToastUtils.showShort("关闭成功")
                        }
                    } else {
                        ToastUtils.showShort("失败，请稍后再试")
                    }
                }


                // A network failure tells the user and puts the switch back to the last saved state.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("失败，请稍后再试")
                    aliPaySwitchButton.isChecked = aliPaySwitchChecked

                }

                override fun onComplete() {

                }
            })
    }
}
