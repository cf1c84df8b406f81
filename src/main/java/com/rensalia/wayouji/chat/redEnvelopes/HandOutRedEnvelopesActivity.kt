/*
 * Lets the user send a red envelope to a chat conversation and pay for it through Alipay. start()
 * stores the conversation in companion state, each instance copies it when constructed, and
 * onDestroy clears it. Sending needs an Alipay binding: isBind comes from the user's titles, or
 * from a confirmation popup that starts Alipay auth, after which onResult hands the auth code to
 * the view model and bindSuccess sets isBind. Once bound, the send button requests an order, the
 * order observer passes its order string to goAliPay, and the payment result reaches handler on
 * the main thread.
 */
package com.rensalia.wayouji.chat.redEnvelopes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.pay.ResultPayAli
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeDes
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeTitleRight
import com.rensalia.wayouji.chat.viewmodel.RedEnvelopesVH
import com.rensalia.wayouji.databinding.ActivityHandOutRedEnvelopesBinding
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.utils.StrUtil

/**
 * 发红包
 */
class HandOutRedEnvelopesActivity : BaseActivity(), OpenAuthTask.Callback {

    private lateinit var binding: ActivityHandOutRedEnvelopesBinding
    private lateinit var popRedEnvelope: PopRedEnvelopeTitleRight
    private lateinit var popRedEnvelopeDes: PopRedEnvelopeDes
    private lateinit var popCommonMsg: PopCommonMsg

    //支付宝红包鉴权返回的code
    private var authCode: String? = null

    //是否绑定支付宝授权
    private var isBind: Boolean = false

    private var user: User? = null

    // The conversation this screen was opened for, kept per instance.
    private val ownConversation: Conversation? = conversation

    private val viewModel by lazy { ViewModelProvider(this)[RedEnvelopesVH::class.java] }

    override fun getLayout(): Int {
        return R.layout.activity_hand_out_red_envelopes
    }

    override fun setStatusBarColor(): Int {
        return R.color.red1
    }

    override fun setNavigationBarColor(): Int {
        return R.color.red1
    }

    /**
     * The binding is created before super.onCreate so it is already set if the base class's
     * onCreate reaches code that uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHandOutRedEnvelopesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // The static is kept across a configuration change so the recreated instance can read it
        // again in its initializer. It is also kept if a newer start() has already replaced it.
        if (!isChangingConfigurations && conversation === ownConversation) {
            conversation = null
        }
        super.onDestroy()
    }

    override fun initView() {
        popRedEnvelopeDes = PopRedEnvelopeDes(this)
        popRedEnvelope = PopRedEnvelopeTitleRight(this)

        // Item 1 opens the received-envelope records and item 2 shows the description popup; any
        // other value does nothing.
        popRedEnvelope.setOnItemClick {
            when (it) {
                1 -> {
                    ReceiveRedEnvelopesRecordActivity.start(this)
                }
                2 -> {
                    popRedEnvelopeDes.show()
                }
            }
        }

        popCommonMsg = PopCommonMsg(this)
        popCommonMsg.initTitle("鉴权确认")
        popCommonMsg.initContent("发送红包需要去支付宝鉴权,\n请您确认是否前往?")
        popCommonMsg.initSure("确认", R.color.green4)

        // Choice 1 (cancel) only logs. Choice 2 starts Alipay auth and passes this activity as the
        // OpenAuthTask.Callback, so the outcome arrives in onResult.
        popCommonMsg.setOnPopClick {
            when (it) {
                1 -> {
                    //取消
                    LogUtils.d("cancel auth ali")
                }
                2 -> {
                    viewModel.authAli(this, SCHEME, this)
                }
            }
        }

        binding.toolbar.toolbarBackIv.setOnClickListener(this)
        binding.toolbar.toolbarRightIv.setOnClickListener(this)
        binding.handOutRedEnvelopesTv.setOnClickListener(this)

        binding.redEnvelopesQuotaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the trimmed amount into the label, e.g. " 12.5 " shows "￥12.5". The label
            // does not check that the text is a number.
            override fun afterTextChanged(s: Editable?) {
                val quota = s.toString().trim()
                binding.redEnvelopesQuotaTv.text = "￥$quota"
            }
        })
    }

    override fun initData() {
        viewModel.initUser(this)

        // Null emissions are ignored. isBind is true only when the list from
        // StrUtil.strSplit(titles) contains the entry "32"; empty or missing titles mean not
        // bound.
        viewModel.user.observe(this) {
            if (it == null) return@observe
            user = it
            if (it.titles.isNullOrEmpty()) {
                isBind = false
                LogUtils.e("user titles is null or empty")
            } else if (StrUtil.strSplit(it.titles).contains("32")) {
                isBind = true
                LogUtils.e("======支付宝红包已经鉴权过了======")
            } else {
                isBind = false
            }
        }

        // Only a true value changes isBind, so a false emission never clears an earlier binding.
        viewModel.bindSuccess.observe(this) {
            if (it) {
                isBind = it
                LogUtils.e("======支付宝红包绑定成功啦======")
            }
        }

        // Payment starts only when the nested orderStr is present; otherwise the order is dropped
        // without a message to the user.
        viewModel.order.observe(this) {
            if (it != null && it.alipay_zft_app_intent?.orderStr != null) {
                LogUtils.e("alipay result orderStr: ${it.alipay_zft_app_intent!!.orderStr}")
                goAliPay(it.alipay_zft_app_intent!!.orderStr!!)
            }
        }
    }


    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.toolbarBackIv.id -> {
                finish()
            }
            binding.toolbar.toolbarRightIv.id -> {
                popRedEnvelope.show(binding.toolbar.toolbarRightIv)
            }
            // Checks run in order: empty amount, cover fallback to the hint text, then number
            // parsing. For example, "abc" fails parsing and shows a toast, while "0" passes as
            // 0.0.
            binding.handOutRedEnvelopesTv.id -> {
                val cover: String
                val coverEt = binding.redEnvelopesCoverEt.text.toString()
                val quota = binding.redEnvelopesQuotaEt.text.toString()

                if (quota.isEmpty()) {
                    ToastUtils.showShort("请输入发送红包金额!")
                    return
                }

                cover = if (coverEt.isEmpty())
                    binding.redEnvelopesCoverEt.hint.toString()
                else
                    coverEt

                val amount = quota.toDoubleOrNull()
                if (amount == null) {
                    ToastUtils.showShort("请输入正确的红包金额!")
                    return
                }

                // When not bound, only the auth popup is shown and no order is made. The user has
                // to tap send again after binding succeeds.
                if (!isBind) {
                    popCommonMsg.show()
                } else {
                    // start() only launches this screen with a non-null conversation, which is
                    // what ownConversation captures.
                    viewModel.getRedEnvelopesOrder(
                        this,
                        2,
                        1,
                        amount,
                        "",
                        ownConversation!!.target,
                        "",
                        cover
                    )
                }
            }
        }
    }


    companion object {
        /**
         * Passed to authAli as the scheme for the Alipay auth request.
         */
        const val SCHEME =
            "com.rensalia.wayouji.chat.redEnvelopes.HandOutRedEnvelopesActivity"

        /**
         * Message code that links the payment thread's message to the handler's branch.
         */
        private const val SDK_PAY_FLAG = 1

        /**
         * Holds the conversation from start() until the new instance copies it.
         */
        private var conversation: Conversation? = null
        private var conversationType: Conversation.ConversationType? = null

        /**
         * Returns without opening the screen when the conversation or its type is null.
         */
        fun start(context: Context, conversation: Conversation?) {
            if (conversation == null || conversation.type == null) return
            Companion.conversation = conversation
            conversationType = conversation.type
            context.startActivity(Intent(context, HandOutRedEnvelopesActivity::class.java))
        }
    }

    /**
     * Only status 9000 reads auth_code from the bundle. The code is stored and sent to the view
     * model for binding only when it is non-empty; any other status is just logged.
     */
    override fun onResult(p0: Int, p1: String?, p2: Bundle?) {
        if (p0 == 9000) {
            val authCode = p2?.getString("auth_code")
            this.authCode = authCode
            if (authCode.isNullOrEmpty()) {
                ToastUtils.showShort("获取支付宝红包鉴权code为空")
                return
            }
            viewModel.redEnvelopesBindAliOpenId(this, this.authCode!!)
            LogUtils.e("OpenAuthTask.Callback auth_code received")
        } else {
            LogUtils.e("OpenAuthTask.Callback status: $p0")
        }
    }

    //支付宝支付
    private fun goAliPay(orderString: String) {
        // payV2 returns its result synchronously, so it runs on a new thread here. The result map
        // is posted to handler so that toasts and finish() run on the main thread.
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)

            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderString, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)


        }

        val payThread = Thread(runnable)
        payThread.start()

    }

    /**
     * Bound to the main looper, so results sent from the payment thread are handled on the UI
     * thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The message object is the map returned by payV2, wrapped in ResultPayAli to
                    // read its fields.
                    val ali = ResultPayAli(msg.obj as Map<String, String>)

                    val resultInfo = ali.result

                    val resultStatus = ali.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功")
                        finish()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                    LogUtils.d("alipay result: $resultInfo" + " resultStatus: $resultStatus")
                }
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
