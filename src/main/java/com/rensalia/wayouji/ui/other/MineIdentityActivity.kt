/*
 * Shows the user's identity screen: a merchant row, a buyer row, an Alipay binding row and a
 * real-name row, each labelled from server replies. When data is initialised, the activity fetches
 * the trader check and the Alipay binding state. It refetches the user on every resume. Row taps
 * branch on the stored user's idChecked flag or on the last Alipay status, so their effect depends
 * on which replies have arrived. String events from the bus trigger a user refetch or an Alipay
 * refetch.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.bigTrader.TraderCheck
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.bigTrader.TraderAuthenticationActivity
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.mine.buyMerchant.OpenBuyMerchantActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MineIdentityActivity : BaseActivity() {
    private lateinit var merchantRt: RelativeLayout
    private lateinit var buyerRt: RelativeLayout
    private lateinit var rl_wx_binding: RelativeLayout
    private lateinit var rl_ali_binding: RelativeLayout
    private lateinit var merchantState: TextView
    private lateinit var rlIdCard: RelativeLayout
    private lateinit var tvIdCard: TextView
    /**
     * Last Alipay binding state. It is -1 until the first reply. After that it is the server
     * state, or 0 when the parsed check result has a code other than "10000". Tapping the Alipay
     * row branches on it.
     */
    private var status = -1
    /**
     * Value of sub_confirm from the first entry of the check result's orders array. It keeps an
     * earlier value when the current reply has none.
     */
    private var sub_confirm = ""
    /**
     * Latest binding reply. The Alipay row's click reads realName or mobile from it to start the
     * binding or unbinding screen.
     */
    private lateinit var name: CheckAliOrWxBean

    private lateinit var tv_wx_status: TextView
    private lateinit var tv_ali_status: TextView

    override fun getLayout(): Int {
        return R.layout.activity_mine_identity
    }

    override fun initView() {
        // Registers for bus events so onEvent can react to "successServer" and "aliStatus".
        Bus.register(this)
        merchantRt = findViewById(R.id.merchantRt)
        merchantState = findViewById(R.id.merchantState)
        buyerRt = findViewById(R.id.buyerRt)
        rl_wx_binding = findViewById(R.id.rl_wx_binding)
        tv_wx_status = findViewById(R.id.tv_wx_status)
        rl_ali_binding=findViewById(R.id.rl_ali_binding)
        rl_wx_binding=findViewById(R.id.rl_wx_binding)
        tv_ali_status=findViewById(R.id.tv_ali_status)
        rlIdCard = findViewById(R.id.rl_id)
        tvIdCard = findViewById(R.id.tv_idCard)
    }

    override fun initData() {
        initClick()
        initBigTrader()
        checkAliPay()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the real-name label and merchant row are
        // refreshed after coming back from screens this activity starts.
        initUser()
    }

    private fun checkAliPay() {
        val map = HashMap<String, Any>()
        api.checkAliPay(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CheckAliOrWxBean>() {
                // Errors are ignored, so the Alipay label and status keep their previous values.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

                override fun onSuccess(t: CheckAliOrWxBean?) {
                    if (t == null) return
                    name = t
                    val str = t.checkResult
                    // Without a check result the state alone picks the label; for example, state 2
                    // shows the opened text. A state outside 0–4 and 9 leaves the label unchanged.
                    if (str == null) {
                        status = t.state!!
                        when (status) {
                            0 ->
                                tv_ali_status.text = "未绑定支付宝商户"
                            1 ->
                                tv_ali_status.text = "审核中"
                            2 ->
                                tv_ali_status.text = "已开通"
                            3 ->
                                tv_ali_status.text = "绑定失败，请重新绑定~"
                            9 ->
                                tv_ali_status.text = "错误，请重新绑定~"
                            4 ->
                                tv_ali_status.text = "修改中"
                        }
                        return
                    }
                    // A check result is parsed as JSON. Any code other than "10000" forces status
                    // 0, so a tap opens the binding screen, and the reply's sub_msg is shown as a
                    // toast.
                    val json = JSONObject(t.checkResult)
                    if (json.getString("code") != "10000") {
                        status = 0
                        tv_ali_status.text = "请重新绑定"
                        ToastUtils.showShort(json.getString("sub_msg"))
                        return
                    }
                    // optJSONArray and optJSONObject return null for a missing or empty orders
                    // array. In that case str1 is null and sub_confirm keeps its earlier value.
                    val str1 = json.optJSONArray("orders")?.optJSONObject(0)?.getString("sub_confirm")
                    if (str1 != null) {
                        sub_confirm = str1
                    }
                    status = t.state!!
                    when (status) {
                        0 ->
                            tv_ali_status.text = "未绑定支付宝商户"
                        1 ->
                            if ("CREATE" == str1) {
                                tv_ali_status.text = "前往支付宝确认"
                            } else {
                                tv_ali_status.text = "审核中"
                            }
                        2 ->
                            tv_ali_status.text = "已开通"
                        3 ->
                            tv_ali_status.text = "绑定失败，请重新绑定~"
                        9 ->
                            tv_ali_status.text = "错误"
                        4 ->
                            tv_ali_status.text = "修改中"
                    }
                }
            })
    }


    private fun initClick() {
        merchantRt.setOnClickListener(this)
        buyerRt.setOnClickListener(this)
        rl_wx_binding.setOnClickListener(this)
        rl_ali_binding.setOnClickListener(this)
        rlIdCard.setOnClickListener(this)
    }

    /**
     * Called from initData and again after every user reply. This way the title check in
     * initControl also runs once the user is known.
     */
    private fun initBigTrader() {
        val map = HashMap<String, Any>()
        api.checkBigTrader(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<TraderCheck>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

                override fun onSuccess(t: TraderCheck?) {
                    if (t == null) return
                    initControl(t)
                }
            })
    }

    /**
     * Sets the merchant row from the trader check. If bigMer is true or the user's titles contain
     * "101", the row shows as opened. Otherwise a non-empty bigMerOrderId shows it as under
     * review. Both cases disable the row, so its click is no longer delivered. For example, bigMer
     * false, no matching title and bigMerOrderId "" leave the row enabled with its layout text.
     */
    private fun initControl(t: TraderCheck) {
        if (t.bigMer == true || MineIdentityActivity.user?.titles?.contains("101") == true) {
            merchantState.text = "已开通"
            merchantRt.isEnabled = false
            return
        }
        if (t.bigMerOrderId.isNullOrEmpty()) {
            return
        }
        merchantState.text = "审核中"
        merchantRt.isEnabled = false
    }

    /**
     * Dispatches row taps. The merchant and buyer rows go on only when idChecked is true; for
     * false or a null user they start ApplyCreateActivity instead.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.merchantRt -> {
                if (MineIdentityActivity.user?.idChecked == true) {
                    ActivityUtils.startActivity(TraderAuthenticationActivity::class.java)
                } else {
                    ApplyCreateActivity.start(this, true)
                }
            }
            R.id.buyerRt ->
                if (MineIdentityActivity.user?.idChecked == true) {
                    OpenBuyMerchantActivity.start(this, MineIdentityActivity.user)
                } else {
                    ApplyCreateActivity.start(this, true)
                }
            R.id.rl_wx_binding -> {
            }
            R.id.rl_ali_binding ->{
                // Status -1 (no reply yet) and status 4 match no branch, so the tap does nothing.
                when(status){
                    0->{
                        AliPayBindingActivity.start(this, name.realName?:"")
                    }
                    1->{
                        // Uses the sub_confirm stored by checkAliPay to open the confirmation page
                        // before falling back to the unbinding screen.
                        if ("CREATE" == sub_confirm) {
                            jump("https://u.alipay.cn/_0.11L")
                            return
                        }
                        AliPayUnBindingActivity.start(this, name.mobile?:"")
                    }
                    2->{
                        AliPayUnBindingActivity.start(this, name.mobile?:"")
                    }

                    3->{
                        AliPayBindingActivity.start(this, name.realName?:"")
                    }
                   9->{
                       AliPayBindingActivity.start(this, name.realName?:"")
                   }
                }
            }
            R.id.rl_id -> {
                // Comparing with false means a user not yet loaded (null) starts nothing.
                if (MineIdentityActivity.user?.idChecked==false)
                ApplyCreateActivity.start(this, false, true)
            }
        }
    }
    private fun jump(url: String) {
        LinkActivity.start(this, url)
    }

    private fun checkWxPay(){

    }

    /**
     * The reply replaces the shared companion user and reruns the trader check with it. It also
     * posts "upInfo" and sets the real-name label from idChecked.
     */
    private fun initUser() {
        val map = HashMap<String, Any>()
        api.user(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

                override fun onSuccess(t: User) {
                    MineIdentityActivity.user = t
                    initBigTrader()
                    Bus.sendEvent("upInfo")
                    tvIdCard.text = if (t.idChecked!!) "已实名" else "未实名"
                }
            })
    }

    /**
     * Receives bus strings on the main thread. "successServer" refetches the user and "aliStatus"
     * refetches the Alipay binding; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: String) {
        if (value == "successServer") {
            initUser()
        }else if (value == "aliStatus"){
            checkAliPay()
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "我的身份"
    }

    companion object {
        /**
         * Shared by every instance and read by onClicks and initControl. It is set by start before
         * launch and replaced by each initUser reply.
         */
        private var user: User? = null

        fun getUser(): User? {
            return user
        }

        fun setUser(user: User?) {
            this.user = user
        }

        /**
         * Stores the passed user before launching, so row taps can use it before initUser's reply
         * arrives.
         */
        fun start(activity: Activity, user: User?) {
            MineIdentityActivity.user = user
            activity.startActivity(Intent(activity, MineIdentityActivity::class.java))
        }
    }
}
