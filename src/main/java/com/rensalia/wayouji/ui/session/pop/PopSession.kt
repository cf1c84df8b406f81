/*
 * Message action popup with reply, copy, revoke, delete and check buttons. initMessageItem stores
 * the message and a permission flag, then sets button visibility. location() chooses whether the
 * popup sits below or above its anchor. Every click passes the stored message to the matching
 * OnListener callback and then dismisses the popup.
 */
package com.rensalia.wayouji.ui.session.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow

class PopSession(context: Context?) : BasePopupWindow(context), View.OnClickListener {
    lateinit var pReply: TextView
    lateinit var pCopy: TextView
    lateinit var pRevoke: TextView
    lateinit var pDelete: TextView
    lateinit var tv_check : TextView
    /**
     * 当前信息
     */
    var message: Message? = null

    /**
     * 是否有权限
     */
    private var isHave = false

    /**
     * Can be assigned directly or through setListener; while it is null, clicks only dismiss the
     * popup.
     */
    var onListener: OnListener? = null

    init {
        val view = View.inflate(context, R.layout.pop_session, null)
        setOutSideDismiss(true)
        setBackgroundColor(Color.TRANSPARENT)
        contentView = view
        initView(view)
        // Must follow initView, since the listeners are attached to the lateinit views that
        // initView assigns.
        initClick()
    }

    fun initView(view: View) {
        pReply = view.findViewById(R.id.pReply)
        pCopy = view.findViewById(R.id.pCopy)
        pRevoke = view.findViewById(R.id.pRevoke)
        pDelete = view.findViewById(R.id.pDelete)
        tv_check = view.findViewById(R.id.tv_check)
    }

    /**
     * 根据消息类型控制各按钮的显示
     */
    private fun initControl() {
        // With no message, every button keeps its current visibility.
        if (message == null) return
        val time = ChatManager.Instance().serverDeltaTime
        System.currentTimeMillis()
        // Revoke is shown for every message, and the check button keeps its layout visibility.
        pRevoke.visibility = View.VISIBLE
        if (message!!.content is TextMessageContent) {
            pCopy.visibility = View.VISIBLE
        } else {
            pCopy.visibility = View.GONE
        }
        if (message!!.content is TextMessageContent || message!!.content is FileMessageContent
            || message!!.content is VideoMessageContent
            || message!!.content is StickerMessageContent
            || message!!.content is ImageMessageContent ) {
            pReply.visibility = View.VISIBLE
        } else {
            pReply.visibility = View.GONE
        }
        // Delete needs both a group conversation and the permission flag, so a single chat hides
        // it even when have is true.
        if (message!!.conversation.type == Conversation.ConversationType.Group && isHave) {
            pDelete.visibility = View.VISIBLE
        } else {
            pDelete.visibility = View.GONE
        }
    }

    private fun initClick() {
        pReply.setOnClickListener(this)
        pCopy.setOnClickListener(this)
        pRevoke.setOnClickListener(this)
        pDelete.setOnClickListener(this)
        tv_check.setOnClickListener(this)
    }

    fun location(isIn: Boolean) {
        // true places the popup below the anchor and false places it above, both centred
        // horizontally.
        setPopupGravity(if (isIn) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Makes the gravity relative to the view given to show(), not to the screen.
        setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
    }

    /**
     * Call this before show so the visibility rules run against this message; the message is also
     * kept for the click callbacks.
     */
    fun initMessageItem(message: Message, have: Boolean) {
        this.message = message
        isHave = have
        initControl()
    }

    fun show(view: View) {
        showPopupWindow(view)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.pReply) {
            if (onListener != null) {
                onListener!!.onReplay(message)
            }
        } else if (id == R.id.pCopy) {
            if (onListener != null) {
                onListener!!.onCopy(message)
            }
        } else if (id == R.id.pRevoke) {
            if (onListener != null) {
                onListener!!.onRevoke(message)
            }
        } else if (id == R.id.pDelete) {
            if (onListener != null) {
                onListener!!.onDel(message)
            }
        } else if (id == R.id.tv_check){
            if (onListener != null) {
                onListener!!.onSelectAll(message)
            }
        }
        // Dismisses after every click, even when no listener or matching id is found, including a
        // null view.
        dismiss()
    }

    /**
     * One callback per button. Each receives the stored message, which is null if initMessageItem
     * was never called.
     */
    interface OnListener {
        fun onReplay(message: Message?)
        fun onCopy(message: Message?)
        fun onRevoke(message: Message?)
        fun onDel(message: Message?)
        fun onSelectAll(message: Message?)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
