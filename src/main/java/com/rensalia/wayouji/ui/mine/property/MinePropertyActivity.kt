/*
 * Shows a wallet screen with two balances and the WeChat and Alipay merchant-binding rows. On
 * every resume it reloads the user and queries both binding states. Each request runs on a
 * background scheduler, is delivered on the main thread and is disposed with the lifecycle.
 * Results are written into fields (status, statusWx, statusWxStr, sub_confirm, signStr, name and
 * the result beans), and onClicks later reads those fields to pick the binding, auditing, signing
 * or settings screen. Bus string events re-run a single query after another screen changes a
 * state.
 */
package com.rensalia.wayouji.ui.mine.property

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.bean.pay.ResultPay
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.mine.income.MyInComeMoneyActivity
import com.rensalia.wayouji.ui.mine.props.pop.PopPropDetail
import com.rensalia.wayouji.ui.other.AliPayBindingActivity
import com.rensalia.wayouji.ui.other.AliPayUnBindingActivity
import com.rensalia.wayouji.ui.other.WChatAuditingActivity
import com.rensalia.wayouji.ui.other.WChatBindingActivity
import com.rensalia.wayouji.ui.other.WChatSettingActivity
import com.rensalia.wayouji.ui.other.WChatSigningActivity
import com.rensalia.wayouji.utils.DelayUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MinePropertyActivity : BaseActivity() {

    private val TAG = "MinePropertyActivity"

    private val tag = "MinePropertyActivity"
    private var user: User? = null                  // 用户
    /**
     * Also forced to 0 in initAliPayStatus when a review-state payload lacks code "10000", so the
     * next click opens the binding screen instead of the review path.
     */
    private var status = -1                         // 支付宝绑定状态: -1 未请求成功;0 未绑定;1 审核中;2 已开通;3 绑定失败;4 修改中;9 错误
    /**
     * Raw numeric state from the last WeChat query. onClicks reads it only when statusWxStr is
     * empty.
     */
    private var statusWx = -1                       // 微信支付绑定状态
    /**
     * When non-empty, this takes precedence over statusWx in onClicks.
     */
    private var statusWxStr = ""                    // 微信申请状态 applyment_state
    private var sub_confirm = ""                    // 支付宝确认状态，如 "CREATE"
    private var signStr = ""                        // 签约链接
    /**
     * Assigned together with status in initAliPayStatus. Status stays -1 until then, and no click
     * branch matches -1, so onClicks never reads this field before it is set.
     */
    private lateinit var name: CheckAliOrWxBean     // 支付宝绑定信息
    private var code = -1                           // 支付宝查询错误码

    private lateinit var legumesRt: RelativeLayout  // 荚果布局
    private lateinit var legumes: TextView          // 荚果
    private lateinit var coinRt: RelativeLayout     // 金币布局
    private lateinit var coin: TextView             //金币
    private lateinit var rl_wx_binding: RelativeLayout
    private lateinit var tv_wx_status: TextView
    private lateinit var rl_ali_binding: RelativeLayout
    private lateinit var tv_ali_status: TextView
    private lateinit var rlMyMoney: RelativeLayout
    /**
     * A new popup is created by initPop on each mall lookup. payMallGoods dismisses whichever
     * instance is current.
     */
    lateinit var pop: PopPropDetail

    /**
     * Last WeChat query result. It is passed as-is to the binding and settings screens and carries
     * failStr when the audit was rejected.
     */
    var checkAliOrWxBean: CheckAliOrWxBean? = null
    private var checkAliBean: CheckAliOrWxBean? = null
    private lateinit var propertyMoney: TextView

    // 绑定状态
    companion object {
        /**
         * The WeChat and Alipay state codes are both matched against these values. Alipay also
         * uses 4 for its modifying state, which is matched as a bare number.
         */
        const val WECHAT_REJECT = 9
        const val WECHAT_NOT_OPEN = 0
        const val WECHAT_REVIEW = 1
        const val WECHAT_FAIL = 3
        const val WECHAT_SUCCESS = 2
        private const val ID_INFO_ERROR = 1
    }

    var checkResultObject: CheckAliOrWxBean? = null


    override fun getRubric(): String = "我的钱包"

    override fun getLayout(): Int {
        return R.layout.activity_mine_property
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        // Needed for onEvent to receive the status-refresh strings.
        Bus.register(this)

        legumesRt = findViewById(R.id.legumesRt)
        legumes = findViewById(R.id.legumes)
        coinRt = findViewById(R.id.coinRt)
        coin = findViewById(R.id.coin)
        rl_wx_binding = findViewById(R.id.rl_wx_binding)
        tv_wx_status = findViewById(R.id.tv_wx_status)
        rl_ali_binding = findViewById(R.id.rl_ali_binding)
        rl_wx_binding = findViewById(R.id.rl_wx_binding)
        tv_ali_status = findViewById(R.id.tv_ali_status)
        rlMyMoney = findViewById(R.id.rl_money)
        propertyMoney = findViewById(R.id.property_money)

    }

    /**
     * Runs on every return to the foreground, so changes made in the binding screens show up even
     * without a Bus event.
     */
    override fun onResume() {
        super.onResume()
        initUser()
        checkAliPay()
        checkWxChatPay()
    }

    /**
     * Balances load here and again after each purchase, but not on resume.
     */
    override fun initData() {
        initClick()
        initBalance()
    }

    /**
     * The option callback turns the chosen count, box name and prop id into the purchase request.
     * A null prop or box is sent as a null map value.
     */
    private fun initPop() {
        pop = PopPropDetail(this)
        pop.show(pop)

        pop.setListener(object : PopPropDetail.OnListener {
            override fun onOption(count: Int, total: String, boxName: String?, prop: Prop?) {
                val map = HashMap<String, Any?>()
                map["id"] = prop?.id
                map["box"] = boxName
                map["num"] = count
                payMallGoods(map)
            }
        })
    }

    private fun checkWxChatPay() {

        val map = HashMap<String, Any>()
        api.checkWxPay(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CheckAliOrWxBean>() {

                override fun onSuccess(o: CheckAliOrWxBean?) {
                    // A null result leaves the previous state fields and label text untouched.
                    if (o == null) return
                    checkAliOrWxBean = o

                    initWxStatus(o)
                }

                // Errors are ignored, so the label and statusWx keep their previous values.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * The label is set in two passes: first from the numeric state, then overridden by
     * applyment_state when checkResult JSON is present. Example: state 2 with applyment_state
     * "NEED_SIGN" first shows 已开通, ends as 待签约, and stores sign_url in signStr.
     */
    private fun initWxStatus(o: CheckAliOrWxBean) {
        // The !! throws if the server omits state.
        statusWx = o.state!!
        when (o.state) {
            WECHAT_NOT_OPEN -> {
                tv_wx_status.text = "未绑定微信商户"
            }
            WECHAT_REVIEW -> {
                tv_wx_status.text = "审核中"
            }
            WECHAT_SUCCESS -> {
                tv_wx_status.text = "已开通"
            }
            else -> {
                tv_wx_status.text = "申请失败"
            }
        }

        if (o.checkResult != null) {
            // getString and getJSONArray throw JSONException when a key is missing, and nothing in
            // this method catches it.
            val jsonObject = JSONObject(o.checkResult!!)
            val applyment_state = jsonObject.getString("applyment_state")
            val aduit_details = jsonObject.getJSONArray("audit_detail")
            if (aduit_details.length() > 0) {
                val json = aduit_details.getJSONObject(0)
                // Only the first audit entry's reason is kept. It is stored on the same bean that
                // onClicks hands to WChatBindingActivity.
                o.failStr = json.getString("reject_reason")
            }
            if ("NEED_SIGN" == applyment_state) {
                val sign_url = jsonObject.getString("sign_url")
                signStr = sign_url
            }
            // This is stored even for values with no matching label below. In that case the label
            // from the first pass stays, and onClicks takes the non-empty branch and matches
            // nothing.
            statusWxStr = applyment_state
            if (applyment_state == "CHECKING")
                tv_wx_status.text = "资料校验中"
            else if (applyment_state == "NEED_SIGN")
                tv_wx_status.text = "待签约"
            else if (applyment_state == "REJECTED")
                tv_wx_status.text = "已驳回"
            else if (applyment_state == "ACCOUNT_NEED_VERIFY")
                tv_wx_status.text = "待账户验证"
            else if (applyment_state == "CANCELED")
                tv_wx_status.text = "已作废"
            else if (applyment_state == "AUDITING")
                tv_wx_status.text = "审核中"
            else if (applyment_state == "FINISH")
                tv_wx_status.text = "已开通"
            else if (applyment_state == "FROZEN")
                tv_wx_status.text = "已冻结"
        }
    }

    private fun checkAliPay() {
        val map: HashMap<String, Any> = HashMap()
        api.checkAliPay(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CheckAliOrWxBean>() {

                override fun onSuccess(o: CheckAliOrWxBean?) {
                    if (o == null) return

                    checkAliBean = o

                    initAliPayStatus(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    code = errorCode
                    Log.d(TAG, "errorMsg " + errorMsg + " ;  errorCode: " + " " + errorCode + " ")
                }
            })
    }

    /**
     * For state 1, the checkResult JSON decides the outcome. Code "10000" with sub_confirm
     * "CREATE" means the user still has to confirm, while any other code downgrades status to 0.
     */
    private fun initAliPayStatus(o: CheckAliOrWxBean) {
        name = o
        status = name.state!!
        when (o.state) {
            WECHAT_NOT_OPEN -> {
                tv_ali_status.text = "未绑定支付宝商户"
            }
            WECHAT_REVIEW -> {
                val checkResult = o.checkResult
                var perInfo: JSONObject? = null
                if (checkResult != null)
                    perInfo = JSONObject(checkResult)
                // A null checkResult leaves perInfo null, so the comparison fails and the else
                // branch treats the account as unbound.
                if ("10000" == perInfo?.getString("code")) {
                    val orders = perInfo?.optJSONArray("orders")
                    val info = orders?.optJSONObject(0)
                    // getString throws if the first order lacks sub_confirm. A missing orders
                    // array or empty array yields null and keeps the previous sub_confirm.
                    val status1 = info?.getString("sub_confirm")
                    if (status1 != null) {
                        sub_confirm = status1
                    }
                    if (o.state == WECHAT_REVIEW) {
                        if ("CREATE" == status1) {
                            tv_ali_status.text = "前往支付宝确认"
                        } else {
                            tv_ali_status.text = "审核中"
                        }
                    }
                } else {
                    status = 0
                    tv_ali_status.text = "请重新绑定"
                }
            }
            WECHAT_SUCCESS -> {
                tv_ali_status.text = "已开通"
            }
            WECHAT_FAIL -> {
                tv_ali_status.text = "绑定失败，请重新绑定~"
            }
            4 -> {
                tv_ali_status.text = "修改中"
            }
            WECHAT_REJECT -> {
                tv_ali_status.text = "错误，请重新绑定~"
            }
        }

    }

    private fun initClick() {
        legumesRt.setOnClickListener(this)
        coinRt.setOnClickListener(this)
        rl_wx_binding.setOnClickListener(this)
        rl_ali_binding.setOnClickListener(this)
        rlMyMoney.setOnClickListener(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.legumesRt -> {
                // A user that is not loaded yet counts as not opened and goes to the agreement
                // screen.
                if (user != null && user!!.isOpenWd) {
                    MineLegumesActivity.start(this, user)
                } else {
                    PropertyAgreementActivity.start(this, false)
                }
            }
            R.id.coinRt -> {
            }
            R.id.rl_money -> {
                ActivityUtils.startActivity(MyInComeMoneyActivity::class.java)
            }
            R.id.rl_wx_binding -> {
                // For a null user, idChecked == false evaluates to false, so the real-name check
                // is skipped and the click proceeds on whatever state is held.
                if (user?.idChecked == false) {
                    // 未实名认证!必须实名认证才可以绑定支付!
                    ToastUtils.showShort("请实名认证身份")
                } else {
                    // The detailed applyment_state decides first. For example, "REJECTED" reopens
                    // binding with the bean that carries failStr.
                    if (statusWxStr.isNotEmpty()) {
                        if (statusWxStr == "CHECKING") {
                            WChatAuditingActivity.start(this)
                        } else if (statusWxStr == "NEED_SIGN") {
                            WChatSigningActivity.start(this, signStr)
                        } else if (statusWxStr == "REJECTED") {
                            WChatBindingActivity.start(this, checkAliOrWxBean)
                        } else if (statusWxStr == "ACCOUNT_NEED_VERIFY") {
                            WChatAuditingActivity.start(this)
                        } else if (statusWxStr == "CANCELED") {
                            // 作废
                            WChatBindingActivity.start(this, checkAliOrWxBean)
                        } else if (statusWxStr == "AUDITING") {
                            WChatAuditingActivity.start(this)
                        } else if (statusWxStr == "FINISH") {
                            WChatSettingActivity.start(this, checkAliOrWxBean)
                        } else if (statusWxStr == "FROZEN") {
                            ToastUtils.showShort("您的账号已被冻结~")
                        }
                    } else {
                        // States -1, 3 and 9 match nothing here, so the click does nothing until a
                        // query yields 0, 1 or 2.
                        when (statusWx) {
                            WECHAT_NOT_OPEN -> {
                                WChatBindingActivity.start(this, checkAliOrWxBean)
                            }
                            WECHAT_REVIEW -> {
                                WChatAuditingActivity.start(this)
                            }
                            WECHAT_SUCCESS -> {
                                WChatSettingActivity.start(this, checkAliOrWxBean)
                            }
                        }
                    }
                }
            }
            R.id.rl_ali_binding -> {
                if (user?.idChecked == false) {
                    // 未实名认证!必须实名认证才可以绑定支付!
                    ToastUtils.showShort("请实名认证身份")
                } else {
                    // Both the unbound state and the downgraded review state land here. The real
                    // name is prefilled, or left empty when the bean has none.
                    if (status == 0 || status == 9) {
                        AliPayBindingActivity.start(this, name.realName ?: "")
                    } else if (status == WECHAT_REVIEW) {
                        // "CREATE" means the merchant still has to confirm inside Alipay, so a
                        // signing page is opened in LinkActivity.
                        if ("CREATE" == sub_confirm) {
                            // 跳转签约链接
                            jump("https://u.alipay.cn/_0.11L")
                        } else {
                            AliPayUnBindingActivity.start(this, checkAliBean?.submchId ?: "")
                        }
                    } else if (status == WECHAT_SUCCESS) {
                        AliPayUnBindingActivity.start(this, checkAliBean?.submchId ?: "")
                    } else if (status == WECHAT_FAIL || status == WECHAT_REJECT) {
                        AliPayBindingActivity.start(this, name.realName ?: "")
                    }
                }
            }
        }
    }

    /**
     * Loads a fixed mall item, opens a fresh popup, and gives the item to the popup after a 300 ms
     * delay. The popup is already shown when initBean runs.
     */
    private fun getCoin() {
        val map = HashMap<String, Any>()
        map["id"] = "104001"
        api.mallDetail(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Prop>(load, true) {

                override fun onSuccess(o: Prop?) {
                    if (o == null) return
                    initPop()
                    DelayUtil.delay(300, object : DelayUtil.DelayCallback {
                        override fun onDelayFinished() {
                            pop.initBean(o)
                        }
                    })
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)

                }
            })
    }

    /**
     * Replaces user as a whole, so balance values copied onto the previous object in initBalance
     * are dropped.
     */
    private fun initUser() {
        val map = HashMap<String, Any>()
        api.user(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {

                override fun onSuccess(o: User) {
                    user = o
                    // initBalance also writes the legumes text, so the shown text depends on which
                    // response arrives last.
                    initControl()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initBalance() {
        val map = HashMap<String, Any>()

        api.userBalance(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User?) {
                    if (o == null) return

                    // These are copied only if a user is already loaded. Otherwise only the views
                    // are updated.
                    user?.dou = o.dou
                    user?.coin = o.coin
                    if (StringUtils.isEmpty("${o.coin}")) {
                        o.coin = 0
                    }
                    coin.text = "${o.coin}"
                    if (StringUtils.isEmpty("${o.dou}")) {
                        o.dou = 0
                    }
                    legumes.text = "${o.dou}"

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun payMallGoods(params: HashMap<String, Any?>) {
        api.payMallGoods(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(o: ResultPay?) {
                    // A null result counts as a failure. Either way the popup closes and balances
                    // reload, while the error path closes without reloading.
                    if (o == null) {
                        ToastUtils.showShort("购买失败")
                    } else {
                        ToastUtils.showShort("购买成功")
                    }
                    pop.dismiss()
                    initBalance()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    pop.dismiss()

                }
            })
    }

    private fun initControl() {
        // Only the not-opened case changes the text. Otherwise the value written by initBalance
        // stays.
        if (user == null || !user!!.isOpenWd) {
            legumes.text = "未开通"
        }
    }

    private fun jump(url: String) {
        LinkActivity.start(this, url)
    }

    /**
     * Runs on the main thread so the queries can update views. Strings other than these three are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: String) {
        when (value) {
            "wxStatus" -> checkWxChatPay()
            "aliStatus" -> checkAliPay()
            "successServer" -> initUser()
        }
    }

}
