/*
 * Shows a centred dialog for opening a red envelope, sliding up from the bottom and back down. A
 * caller fills it with initData, which resets the texts and flags, writes the note, and marks the
 * envelope expired when its expiry time has passed. initData then looks up the sender's name
 * through a callback to fill the headline. The action button later reads that shared state: when
 * expired it only dismisses, otherwise it hands takeSuccess to the listener set through
 * takeOnclick. The close icon dismisses the dialog.
 */
package com.rensalia.wayouji.chat.redEnvelopes.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveData
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopes
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.AmountUtils
import com.rensalia.wayouji.utils.ClickUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopTakeRedEnvelope(context: Context) : BasePopupWindow(context) {

    /**
     * Set by initData and passed on unchanged when the action button is tapped.
     */
    private var takeSuccess = false
    internal lateinit var whoTakeTv: TextView
    private lateinit var noteTv: TextView
    private lateinit var takeTv: TextView
    private lateinit var closeIv: ImageView
    /**
     * True only after initData finds the expiry time in the past; it turns the action button into
     * a plain dismiss.
     */
    private var isExpire = false


    init {
        val view = View.inflate(context, R.layout.pop_take_red_envelope, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.CENTER
        onCreateShowAnimation()
        contentView = view
        initView(view)
        viewEvent()
    }

    fun initView(contentView: View) {
        noteTv = contentView.findViewById<TextView>(R.id.take_note_tv)
        whoTakeTv = contentView.findViewById<TextView>(R.id.who_take_amount_tv)
        takeTv = contentView.findViewById<TextView>(R.id.take_red_envelope_tv)
        closeIv = contentView.findViewById<ImageView>(R.id.close_iv)
    }

    fun viewEvent() {
        takeTv.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isExpire) {
                dismiss()
                return@setOnClickListener
            }
            redEnvelopeOnclick?.takeOnclick(takeSuccess)
        }
        closeIv.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
        }
    }

    /**
     * 红包信息
     */
    fun initData(takeSuccess: Boolean, receiveData: ReceiveData?, redEnvelopes: RedEnvelopes?) {
        // Resetting first matters because the same popup may be filled again; without it, a
        // previous envelope's expiry flag or texts would linger until the lookup returns.
        isExpire = false
        this.takeSuccess = takeSuccess
        whoTakeTv.text = ""
        noteTv.text = ""
        var whoTakeStr = if (takeSuccess) StringUtils.getString(R.string.look_take_details)
            else StringUtils.getString(R.string.take_red_envelope)
        takeTv.text = whoTakeStr
        if (redEnvelopes != null) {
            noteTv.text = redEnvelopes.note
            // Expiry compares the current time with tmExpire as parsed by TimeUtils.string2Millis.
            // The expired label is written after the take or details label, so it replaces that
            // label whatever takeSuccess is.
            if (TimeUtils.getNowMills() > TimeUtils.string2Millis(redEnvelopes.tmExpire)){
                isExpire = true
                takeTv.text = StringUtils.getString(R.string.red_envelope_expire)
            }
            // The headline is written only inside this callback, so it stays empty until the user
            // lookup answers. whoTakeStr is reused here, replacing the button label it held.
            UserManager.getInstance().getUserInfo(redEnvelopes.userId, false, object : UserInfoListener {
                var senderName = ""
                override fun userInfo(user: UserInfo?) {
                    senderName = user?.nickname ?: "xxx"
                    whoTakeStr = "${senderName}发出的红包"
                    if (receiveData != null) {
                        val takeAmount = receiveData.amount
                        val amountStr = AmountUtils.changeF2Y(takeAmount)
                        // Only a successful take with receive data shows the receiver's nickname
                        // and the amount converted by AmountUtils.changeF2Y; otherwise the line
                        // names the sender.
                        if (takeSuccess) {
                            val user = receiveData.user
                            whoTakeStr = "${user?.nickname}领取了${amountStr}元"
                        }
                    }
                    whoTakeTv.text = whoTakeStr
                }
            })
        }
    }

    fun show() {
        if (!isShowing) {
            showPopupWindow()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    private var redEnvelopeOnclick: TakeRedEnvelopeOnclick? = null
    interface TakeRedEnvelopeOnclick {
        fun takeOnclick(takeSuccess: Boolean)
    }
    fun takeOnclick(redEnvelopeOnclick: TakeRedEnvelopeOnclick) {
        this.redEnvelopeOnclick = redEnvelopeOnclick
    }
}
