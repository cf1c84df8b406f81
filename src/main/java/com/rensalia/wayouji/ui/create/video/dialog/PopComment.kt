/*
 * Bottom-anchored comment input popup hosted on a dialog. The constructor inflates the layout,
 * sets outside-touch dismissal and keyboard adaptation, binds the input and send views, and wires
 * the send click. Callers then use initData to pick the reply target and hint, setListener to
 * receive the text, and show to display it. A send click checks the trimmed text, hands it with
 * the stored comment to the listener, then clears and closes the popup.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Comments
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopComment(dialog: Dialog?) : BasePopupWindow(dialog), View.OnClickListener {
    var onSendListener: OnSendListener? = null
    var content: EditText? = null
    var send: ImageView? = null
    /**
     * Set by initData and passed back unchanged with each send; null when no reply target was
     * given.
     */
    var comment: Comments.Comment? = null

    interface OnSendListener {
        fun onSend(content: String?, comment: Comments.Comment?)
    }

    /**
     * Relies on the views bound in init, which always runs first because it is part of
     * construction; with a comment the hint names that comment's user nickname, otherwise a string
     * resource is used.
     */
    fun initData(comment: Comments.Comment?) {
        this.comment = comment
        if (comment != null) {
            content?.hint = "回复" + comment.user?.nickname
        } else {
            content?.hint = context.resources.getString(R.string.video_exciting_comments)
        }
    }

    fun show() {
        showPopupWindow()
    }

    private fun initClick() {
        send?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.send) {
            val c = content?.text.toString().trim()
            // Whitespace-only input trims to empty, so this shows a toast and returns with the
            // popup still open and the listener not called.
            if (TextUtils.isEmpty(c)) {
                ToastUtils.showShort("请输入您要评论的内容!!")
                return
            }
            onSendListener?.onSend(c, comment)
            KeyboardUtils.hideSoftInput(v)
            // Cleared after the callback, which has already received its string, so the next show
            // starts with an empty box.
            content?.setText("")
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    private fun initView(view: View) {
        content = view.findViewById(R.id.content)
        send = view.findViewById(R.id.send)
        setAutoShowKeyboard(content, true)
        setKeyboardAdaptionMode(content, 655360)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_comment, null)
        //设置外部可触摸
        setOutSideDismiss(true)
        //设置显示在底部
        setPopupGravity(Gravity.BOTTOM)
        //适配键盘
        setKeyboardAdaptive(true)
        //适配键盘显示在输入框的下边
        setKeyboardGravity(Gravity.BOTTOM)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {}
            override fun onBeforeDismiss(): Boolean {
                // Runs on every dismissal path, including outside touches, so the keyboard closes
                // even without a send click; the base result is returned so dismissal proceeds as
                // usual.
                KeyboardUtils.hideSoftInput(context)
                return super.onBeforeDismiss()
            }
        })
        // setContentView comes before initView, which looks up views inside the inflated layout,
        // and initClick comes last because it needs send assigned.
        setContentView(view)
        initView(view)
        initClick()
    }
}
