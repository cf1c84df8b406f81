/*
 * Shows a dialog for choosing where to withdraw income, with rows for Alipay and WeChat. When the
 * view is created it starts three requests in parallel: the user profile, the Alipay status and
 * the WeChat status. Their results are stored in fields, and the two status results also set the
 * row labels. A tap on a row reads the stored state and opens binding, review, unbinding or the
 * withdrawal screen, passing on the amount from the arguments. Because the requests finish in no
 * fixed order, a tap can arrive while states are still -1 or the user is still null.
 */
package com.rensalia.wayouji.ui.mine.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.databinding.DialogFragmentOutCashBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.other.AliPayBindingActivity
import com.rensalia.wayouji.ui.other.AliPayUnBindingActivity
import com.rensalia.wayouji.ui.other.WChatAuditingActivity
import com.rensalia.wayouji.ui.other.WChatBindingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Each response handler writes to binding, so the handlers run only after onCreateView has
 * assigned it.
 */
class OutCashDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogFragmentOutCashBinding
    /**
     * Amount read from the arguments and passed unchanged to TakeOutCashActivity; it is empty when
     * no argument was given.
     */
    private var allOutCash: String = ""
    private var user: User? = null
    /**
     * Stays -1 until the Alipay check succeeds, and -1 matches no branch in onClick, so a tap
     * before then only dismisses the dialog.
     */
    private var statusAli: Int = -1
    /**
     * Set only while Alipay is in state 1 and its check result parses with the accepted code; the
     * value "CREATE" turns the Alipay tap into a link jump in place of unbinding.
     */
    private var sub_confirm: String = ""
    /**
     * Stays -1 until the WeChat check succeeds, and -1 falls into the empty else branch of
     * onClick.
     */
    private var statusWx: Int = -1
    private var statusWxStr: String = ""

    companion object {
        private const val ALL_CASH = "my_all_cash"
        /**
         * Stores the amount under ALL_CASH; initView reads it back and falls back to an empty
         * string.
         */
        fun newInstance(allCash: String): OutCashDialogFragment {
            val args = Bundle()
            args.putString(ALL_CASH, allCash)
            val fragment = OutCashDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Result of the Alipay check; it supplies realName for binding and submchId for unbinding, and
     * each falls back to an empty string while it is null.
     */
    private var checkAliBean: CheckAliOrWxBean? = null
    /**
     * Result of the WeChat check, passed as a whole to WChatBindingActivity, and null if no
     * response has arrived yet.
     */
    private var checkAliOrWxBean: CheckAliOrWxBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentOutCashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        allOutCash = arguments?.getString(ALL_CASH) ?: ""

        binding.ivClose.setOnClickListener(this)
        binding.clAli.setOnClickListener(this)
        binding.clWeChat.setOnClickListener(this)
    }

    private fun initData() {
        initUser()
        checkAliPay()
        checkWxChatPay()
    }

    override fun onStart() {
        setShowDialogHeight(50)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.clAli.id -> {
                // Only an explicit false blocks the tap; a user that has not loaded yet (null)
                // passes this check.
                if (user?.idChecked == false) {
                    ToastUtils.showShort("请先实名认证身份")
                    return
                }
                //查询支付宝状态
                when (statusAli) {
                    // States 0, 3 and 9 start binding; the dialog is then dismissed by the call
                    // after the outer when.
                    0,      //未开通
                    3,      //已解约
                    9,      //签约失败
                    -> {
                        //绑定支付宝
                        AliPayBindingActivity.start(
                            requireActivity(),
                            checkAliBean?.realName ?: ""
                        )
                    }
                    // In state 1, a pending "CREATE" confirmation opens the link and returns, so
                    // the dialog stays open; any other value starts unbinding.
                    1       //审核中
                    -> {
                        //前往审核
                        if ("CREATE" == sub_confirm) {
                            jump("https://u.alipay.cn/_0.11L")
                            return
                        } else {
                            //解绑支付宝
                            AliPayUnBindingActivity.start(
                                requireActivity(),
                                checkAliBean?.submchId ?: ""
                            )
                            dismiss()
                            return
                        }
                    }
                    // Only state 2 reaches the Alipay withdrawal screen.
                    2       //已开通
                    -> {
                        TakeOutCashActivity.start(allOutCash, TakeOutCashActivity.TYPE_ALI)
                        dismiss()
                        return
                    }
                }


            }
            binding.clWeChat.id -> {
                if (user?.idChecked == false) {
                    ToastUtils.showShort("请先实名认证身份")
                    return
                }
                //查询微信状态
                when (statusWx) {
                    // As in the label logic in initWxStatus, state 9 is treated as not opened.
                    0,  //未开通
                    9,  //未开通
                    -> {
                        //微信绑定
                        WChatBindingActivity.start(requireActivity(), checkAliOrWxBean)
                    }
                    // The WeChat branches do not return, so the dismiss after the when runs for
                    // each of them.
                    1   //审核中
                    -> {
                        //前往审核
                        WChatAuditingActivity.start(requireActivity())
                    }
                    2 ->    //开通
                    {
                        TakeOutCashActivity.start(allOutCash, TakeOutCashActivity.TYPE_WECHAT)
                    }
                    else -> {
                        //初始状态
                    }
                }
            }
        }
        // Reached by the binding paths, by every WeChat path and by unknown Alipay states such as
        // -1; it is skipped by the early returns above.
        dismiss()
    }

    //查询微信开通状态
    private fun checkWxChatPay() {
        val req = HashMap<String, Any>()
        // The request runs on io and its result is observed on the main thread, so initWxStatus
        // can touch views; errors are ignored, which leaves statusWx at -1 and the labels at their
        // layout defaults.
        BaseActivity.api.checkWxPay(RxQuest.qb(req))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )?.subscribe(
                object : RxObserver<CheckAliOrWxBean>() {
                    override fun onSuccess(data: CheckAliOrWxBean?) {
                        // A null body keeps the previous state and labels.
                        data ?: return
                        checkAliOrWxBean = data

                        initWxStatus(data)
                    }

                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                    }

                })
    }

    //初始化适配微信开通状态
    private fun initWxStatus(bean: CheckAliOrWxBean) {
        // Mirrors the state used by onClick. For example, state 2 shows "已开通" and "提现 >" and also
        // retitles the dialog, while 0, 9 and unknown states all show the not-opened labels.
        statusWx = bean.state!!     //0未开通，1审核中，2已开通，9未开通
        when (bean.state) {
            0,   //未开通
            9 -> {
                binding.tvWeChatStatus.text = "暂未开通"
                binding.tvWeChatRight.text = "去开通 >"

            }
            1 -> {
                binding.tvWeChatStatus.text = "审核中"
                binding.tvWeChatRight.text = "去开通 >"
            }
            2 -> {
                binding.tvWeChatStatus.text = "已开通"
                binding.tvWeChatRight.text = "提现 >"
                // The same title and content are set by the Alipay state 2 branch, so either
                // opened account switches the dialog to account-selection wording.
                binding.tvTitle.text = "选择收款帐户"
                binding.tvContent.text = resources.getString(R.string.text_out_cash_select_account)
            }
            else -> {
                binding.tvWeChatStatus.text = "暂未开通"
                binding.tvWeChatRight.text = "去开通 >"
            }
        }
    }

    private fun checkAliPay() {
        val req = HashMap<String, Any>()
        // Same threading, lifecycle and error handling as checkWxChatPay, but the result goes to
        // initAliPayStatus.
        BaseActivity.api.checkAliPay(RxQuest.qb(req))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )?.subscribe(
                object : RxObserver<CheckAliOrWxBean>() {
                    override fun onSuccess(data: CheckAliOrWxBean?) {
                        data ?: return
                        checkAliBean = data
                        initAliPayStatus(data)
                    }

                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {

                    }

                })
    }

    private fun initAliPayStatus(bean: CheckAliOrWxBean) {
        // Stored before the labels change, so onClick works from the raw state even where the
        // label differs, such as "请重新绑定".
        statusAli = bean.state!!
        when (bean.state) {
            0 -> {
                //未开通
                binding.tvAliStatus.text = "暂未开通"
                binding.tvAliRight.text = "去开通 >"
            }
            1 -> {
                //审核结果查询
                val jsonObject = bean.checkResult?.let { JSONObject(it) }
                //返回“10000"为返回正确结果
                if (jsonObject?.getString("code") == "10000") {
                    val orderInfo = jsonObject.optJSONArray("orders")
                        ?.optJSONObject(0)
                    val child = orderInfo?.getString("sub_confirm")?.also { sub_confirm = it }
                    //审核状态
                    when (bean.state) {
                        1 -> {
                            if ("CREATE" == child) {
                                binding.tvAliStatus.text = "前往支付宝确认"
                            } else {
                                binding.tvAliStatus.text = "审核中"
                                binding.tvAliRight.text = "去开通 >"
                            }
                        }
                    }
                } else {
                    // A null check result or any other code lands here, and sub_confirm keeps
                    // whatever value it had before.
                    binding.tvAliStatus.text = "请重新绑定"
                    binding.tvAliRight.text = "去开通 >"
                }
            }
            2 -> {
                //已开通
                binding.tvAliStatus.text = "已开通"
                binding.tvAliRight.text = "提现 >"
                binding.tvTitle.text = "选择收款帐户"
                binding.tvContent.text = resources.getString(R.string.text_out_cash_select_account)
            }
            else -> {
                //初始：暂未开通（9签约失败）
                binding.tvAliStatus.text = "暂未开通"
                // States 3 and 9 and any unknown values show the not-opened labels; onClick still
                // sends 3 and 9 to binding.
                binding.tvAliRight.text = "去开通 >"
            }
        }
    }

    private fun initUser() {
        val req = HashMap<String, Any>()
        // Threading comes from RxSchedulers.dispatchObs, and AutoDispose ties the subscription to
        // the fragment lifecycle, as in the other requests.
        BaseActivity.api.user(RxQuest.qb(req))?.compose(
            RxSchedulers.dispatchObs()
        )?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(
                object : RxObserver<User>() {
                    override fun onSuccess(data: User) {
                        // Used only by the idChecked checks in onClick; on error the user stays
                        // null and those checks let taps through.
                        user = data

                    }

                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                    }
                }
            )

    }

    /**
     * Its only caller is the Alipay state-1 "CREATE" branch.
     */
    private fun jump(url: String) {
        LinkActivity.start(
            requireActivity(), url
        )
    }
}
