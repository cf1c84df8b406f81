/*
 * Shows a bottom-anchored text input popup that passes the typed text to a listener, either as a
 * new comment or as a reply to an existing one. The init block inflates the layout, turns on
 * keyboard adaptation, looks up the views and then wires the send button, so initView must run
 * before initClick or the listener would attach to a null view. Callers set the mode with initData
 * before calling show, and onClick validates the text, notifies the listener, clears the field and
 * dismisses.
 */
package com.rensalia.wayouji.popwindow.digit

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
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

class PopComment(context: Context) : BasePopupWindow(context), View.OnClickListener {
    var content: EditText? = null
    var send: ImageView? = null
    private var onSendListener: OnSendListener? = null

    init {
        val view = View.inflate(context, R.layout.pop_comment, null)
        // 允许点击外部消失
        setOutSideDismiss(true)
        // 设置弹窗展示位置
        popupGravity = Gravity.BOTTOM
        // 设置自适应键盘
        setKeyboardAdaptive(true)
        // 弹窗位置设置为键盘之上
        setKeyboardGravity(Gravity.BOTTOM)
        // 设置布局
        setContentView(view)
        initView(view)
        initClick()
    }

    private fun initView(view: View) {
        content = view.findViewById<EditText>(R.id.content)
        send = view.findViewById<ImageView>(R.id.send)
        // The keyboard opens automatically on the input field when the popup shows.
        setAutoShowKeyboard(content, true)
        // 键盘弹出时的适配模式标志
        setKeyboardAdaptionMode(content, 655360)
    }

    private fun initClick() {
        send?.setOnClickListener(this)
    }

    // 判断是评论还是回复
    var comment: Comments.Comment? = null
    /**
     * A null argument means a top-level comment with the default hint. A non-null one switches to
     * reply mode, shows "回复" plus the nickname, and is passed back unchanged to onSend.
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send -> {
                // Input made only of whitespace trims to "" and is rejected with a toast, leaving
                // the popup open and its text intact.
                val trim = content?.text.toString().trim()
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入您要评论的内容!!")
                    return
                }
                // The listener runs before the field is cleared, so it receives the trimmed text.
                // If no listener is set, the text is still discarded and the popup closes.
                onSendListener?.onSend(trim, comment)
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(v)
                // 清空输入框
                content?.setText("")
                // 关闭鸟
                dismiss()
            }
        }
    }

    // 动画
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    interface OnSendListener {
        fun onSend(content: String, comment: Comments.Comment?)
    }

    fun setListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }
}
