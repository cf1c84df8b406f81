/*
 * Shows a red-envelope chat message and runs the flow for claiming it. onBind parses the message's
 * JSON content into an ImRedEnvelope, then shows its note and an expiry label. A tap on the bubble
 * either opens ReceiveRedEnvelopesActivity directly or fetches details. The details then decide
 * between opening that screen, claiming at once, or showing the take popup. Claiming from the
 * popup needs isBind, which comes from the shared view model's user titles or bind result; without
 * it, a confirmation popup starts OpenAuthTask authorization, and onResult sends the returned code
 * for binding.
 */
package com.rensalia.wayouji.chat.viewHolder

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.RedEnvelopeMessageContent
import cn.wildfirechat.message.core.MessageDirection

import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.redEnvelopes.ReceiveRedEnvelopesActivity
import com.rensalia.wayouji.chat.redEnvelopes.bean.ImRedEnvelope
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveData
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopes
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopesDetails
import com.rensalia.wayouji.chat.redEnvelopes.view.PopTakeRedEnvelope
import com.rensalia.wayouji.chat.viewmodel.RedEnvelopesVH
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.StrUtil

//收发红包
@MessageContentType(RedEnvelopeMessageContent::class)
@EnableContextMenu
class RedEnvelopeViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>,
    itemView: View,
) : NormalMessageContentViewHolder(fragment, adapter, itemView), OpenAuthTask.Callback {
    /**
     * Holders are recycled, so this runs on each bind and replaces the lateinit fields that the
     * click listener and initDetails read; a tap before the first bind would touch uninitialized
     * properties.
     */
    override fun onBind(message: UiMessage) {
        messageData = message.message
        messageContent = message.message.content as RedEnvelopeMessageContent
        LogUtils.d("RedEnvelopeMessageContent: " + messageContent.content)
        redEnvelope = GsonUtils.fromJson(messageContent.content, ImRedEnvelope::class.java)
        noteTv.text = redEnvelope.note
        initState()
    }

    //过期状态
    private fun initState() {
        // Reset to GONE first, because a recycled holder would otherwise keep the label from an
        // earlier expired message.
        expireTv.visibility = View.GONE
        val nowMills = TimeUtils.getNowMills()
        // tmExpire is parsed with TimeUtils' default pattern; if now is one millisecond past it,
        // the label shows. The label only informs, and taps still go through bindEvent.
        if (nowMills > TimeUtils.string2Millis(redEnvelope.tmExpire)) {
            expireTv.visibility = View.VISIBLE
            expireTv.text = "红包已过期"
        }
    }

    //获取红包详情
    private fun getRedEnvelopesDetails(baseFragment: BaseFragment, redEnvelopeId: String) {
        // Sends a single "id" parameter; the result arrives on the schedulers set by dispatchObs
        // and is disposed with the fragment's lifecycle. If the api call returns null, no request
        // is made.
        RxQuest.qb(hashMapOf("id" to redEnvelopeId)).let { params ->
            baseFragment.api.getRedEnvelopesDetails(params)?.let {
                it.compose(RxSchedulers.dispatchObs())
                    ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseFragment.lifecycle)))
                    ?.subscribe(object : RxObserver<RedEnvelopesDetails>(baseFragment.getLoad(), true) {
                        override fun onSuccess(o: RedEnvelopesDetails) {
                            initDetails(o)
                        }

                        override fun onError(
                            e: Throwable,
                            errorMsg: String?,
                            errorCode: Int,
                            errorData: String?,
                        ) {
                            // Errors only show the server message; no state in this holder
                            // changes.
                            ToastUtils.showShort(errorMsg)
                        }
                    })
            }
        }
    }

    /**
     * ViewModelProvider scoped to the fragment hands every holder in this conversation the same
     * RedEnvelopesVH, so its LiveData is shared across holders.
     */
    private val viewModel by lazy {
        ViewModelProvider(fragment).get(RedEnvelopesVH::class.java)
    }
    private val userId: String by lazy {
        // Compared with each take's userId in initDetails to tell whether this user has already
        // claimed.
        KvUtil.decodeString("userId")
    }
    /**
     * Set from the details response; the claim request and the receive screen both use its id.
     */
    private var redpacket: RedEnvelopes? = null
    /**
     * Checked in the popup's take callback; false sends the user to the authorization confirmation
     * instead of claiming.
     */
    private var isBind: Boolean = false
    private var authCode: String? = null
    /**
     * True only between sending a claim from this holder and the next receiveSuccess value.
     */
    private var awaitingReceive: Boolean = false
    private lateinit var expireTv: TextView
    private lateinit var noteTv: TextView
    private lateinit var popTake: PopTakeRedEnvelope
    private lateinit var popCommonMsg: PopCommonMsg

    private lateinit var messageData: Message
    private lateinit var messageContent: RedEnvelopeMessageContent
    private lateinit var redEnvelope: ImRedEnvelope

    /**
     * Runs once per holder instance, not per bind, so each holder registers its observers only
     * once; initPop must run before the click path can show popCommonMsg.
     */
    init {
        initPop()
        bindViews(itemView)
        bindEvent(itemView)
        initObserve()
    }

    private fun initObserve() {
        viewModel.initUser(fragment.requireActivity())
        viewModel.user.observe(fragment.viewLifecycleOwner) {
            if (it?.titles.isNullOrEmpty()) {
                isBind = false
                LogUtils.e("user titles is null or empty")
            } else {
                // isBind becomes whether the result of splitting titles contains "32"; empty or
                // null titles always give false.
                isBind = StrUtil.strSplit(it?.titles).contains("32")
                if (isBind) {
                    LogUtils.e("======支付宝红包已经鉴权过了======")
                }
            }
        }
        viewModel.bindSuccess.observe(fragment.viewLifecycleOwner) {
            if (it) {
                // Only a true value is applied, so a false result never clears an earlier binding.
                this.isBind = it
                LogUtils.e("======支付宝红包绑定成功啦======")
            }
        }
        // Every holder observes this same view-model LiveData. A receive result therefore reaches
        // all live holders, but only the holder that sent the request acts on it.
        viewModel.receiveSuccess.observe(fragment.viewLifecycleOwner) {
            // The flag is cleared before acting, so one result is handled once even if the
            // LiveData emits again.
            if (!awaitingReceive) return@observe
            awaitingReceive = false
            if (it) {
                popTake.dismiss()
                ReceiveRedEnvelopesActivity.start(fragment.mcontext, redpacket?.id)
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.take_red_envelope_fail))
            }
        }

    }

    //处理红包详情接口返回值。
    private fun initDetails(details: RedEnvelopesDetails?) {
        // A null response leaves redpacket and the UI unchanged.
        if (details == null) return
        this.redpacket = details.redpacket
        var takeSuccess: ReceiveData? = null
        var isTake = false
        // The first take whose userId matches wins; null or empty takes leave isTake false.
        details.takes?.apply {
            for (take in this) {
                if (take.userId == userId) {
                    takeSuccess = take
                    isTake = true
                    break
                }
            }
        }
        // For the sender's own message, an unclaimed envelope is claimed at once, without the
        // popup or the isBind check. For a received one, the popup shows the claimed state or
        // offers to take.
        when (messageData.direction) {
            MessageDirection.Send -> {
                if (isTake) {
                    ReceiveRedEnvelopesActivity.start(fragment.mcontext, redpacket?.id)
                } else {
                    LogUtils.d("======领取自己发送的红包======")
                    awaitingReceive = true
                    viewModel.redEnvelopesReceive(fragment, redpacket?.id)
                }

            }
            MessageDirection.Receive -> {
                LogUtils.d("======接收到了他人发送的红包======")
                popTake.initData(isTake, takeSuccess, redpacket)
                popTake.show()
            }
        }

    }

    private fun initPop() {
        popTake = PopTakeRedEnvelope(fragment.mcontext)
        popTake.takeOnclick(object : PopTakeRedEnvelope.TakeRedEnvelopeOnclick {
            // takeSuccess comes from the popup: true reopens the receive screen, false sends a
            // claim whose outcome arrives through receiveSuccess.
            override fun takeOnclick(takeSuccess: Boolean) {
                if (isBind) {
                    if (takeSuccess) {
                        popTake.dismiss()
                        ReceiveRedEnvelopesActivity.start(fragment.mcontext, redpacket?.id)
                    } else {
                        awaitingReceive = true
                        viewModel.redEnvelopesReceive(fragment, redpacket?.id)
                    }
                } else {
                    popCommonMsg.show()
                }
            }
        })
        popCommonMsg = PopCommonMsg(fragment.mcontext)
        popCommonMsg.initTitle("鉴权确认")
        popCommonMsg.initContent("领取红包需要去支付宝鉴权,\n请您确认是否前往?")
        popCommonMsg.initSure("确认", R.color.green4) //支付宝鉴权弹窗
        popCommonMsg.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(type: Int) {
                // Type 2 starts authorization with this holder as the callback; type 1 only logs.
                when (type) {
                    1 -> {
                        LogUtils.d("cancel auth ali")
                    }
                    2 -> {
                        viewModel.authAli(fragment.requireActivity(),
                            "com.rensalia.wayouji.chat.redEnvelopes.HandOutRedEnvelopesActivity",
                            this@RedEnvelopeViewHolder)
                    }
                }
            }

        })
    }

    private fun bindViews(itemView: View) {
        expireTv = itemView.findViewById(R.id.expire_tv)
        noteTv = itemView.findViewById(R.id.note_tv)
    }

    private fun bindEvent(itemView: View) {
        itemView.findViewById<LinearLayout>(R.id.parentLt).setOnClickListener {
            when (messageData.direction) {
                MessageDirection.Receive -> {  //我收到的
                    getRedEnvelopesDetails(fragment, redEnvelope.id)
                }
                MessageDirection.Send -> { //收方是否接收
                    // For sent messages with type 2, the receive screen opens straight from the
                    // message id and the details request is skipped.
                    if (redEnvelope.type == 2) {
                        ReceiveRedEnvelopesActivity.start(fragment.mcontext, redEnvelope.id)
                    } else {
                        getRedEnvelopesDetails(fragment, redEnvelope.id)
                    }

                }
            }
        }
    }

    override fun onResult(resultCode: Int, result: String?, bundle: Bundle?) {
        // Only code 9000 carries on to binding; any other code is just logged. The code is read
        // from the bundle's "auth_code" key.
        if (resultCode == 9000) {
            this.authCode = bundle?.getString("auth_code")
            if (authCode.isNullOrEmpty()) {
                ToastUtils.showShort("获取支付宝红包鉴权code为空")
                return
            }
            // The bind outcome comes back through the bindSuccess observer, which sets isBind for
            // later taps.
            viewModel.redEnvelopesBindAliOpenId(this.fragment.requireActivity(), authCode!!)
            LogUtils.e("OpenAuthTask.Callback auth_code received");
        } else {
            LogUtils.e("OpenAuthTask.Callback status: $resultCode");
        }
    }
}
