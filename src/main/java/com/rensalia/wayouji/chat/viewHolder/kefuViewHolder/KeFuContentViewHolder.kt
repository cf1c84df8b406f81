/*
 * Shows a customer-service order message in the chat list and opens its detail screen when tapped.
 * The constructor looks up the four text views and sets the click listener once. Each onBind
 * parses the message's content string as JSON into a KfQuestion, keeps it in `question` and fills
 * the views from it. The listener reads `question` when the tap happens, so it passes whatever the
 * latest bind stored, or null if no bind has run yet.
 */
package com.rensalia.wayouji.chat.viewHolder.kefuViewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.KeFuOrderMessageContent
import cn.wildfirechat.message.core.MessageDirection

import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.KfQuestion
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.other.kefu.KeFuOrderDetailActivity
import com.rensalia.wayouji.ui.session.ConversationFragment

/**
 * 会话内容展示的VH，
 */
@EnableContextMenu
@MessageContentType(KeFuOrderMessageContent::class)
class KeFuContentViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>?, itemView: View) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    private lateinit var kf_order_user: TextView
    private lateinit var kf_order_question: TextView
    private lateinit var kf_order_question_desc: TextView
    private lateinit var kf_order_phone: TextView
    /**
     * Replaced on every onBind, so a recycled holder carries the question of the row it currently
     * shows.
     */
    private var question: KfQuestion? = null


    init {
        bindViews(itemView)
        bindEvents(itemView)
    }

    private fun bindViews(itemView: View) {
        kf_order_user = itemView.findViewById<TextView>(R.id.kf_order_user)
        kf_order_question = itemView.findViewById<TextView>(R.id.kf_order_question)
        kf_order_question_desc = itemView.findViewById<TextView>(R.id.kf_order_question_desc)
        kf_order_phone = itemView.findViewById<TextView>(R.id.kf_order_phone)
    }

    private fun bindEvents(itemView: View) {
        itemView.findViewById<LinearLayout>(R.id.parentLt).setOnClickListener {
            // Only messages this user sent open the detail screen; a tap on a received message
            // does nothing.
            if (message.message.direction == MessageDirection.Send) {
                KeFuOrderDetailActivity.start(fragment.requireActivity(), question)
            }
        }
    }

    override fun onBind(message: UiMessage) {
        // The cast throws ClassCastException if the bound message holds any other content type.
        val content = message.message.content as KeFuOrderMessageContent
        // Gson returns null for null or empty input, so the safe calls below pass null to every
        // view; malformed JSON throws JsonSyntaxException instead.
        question = Gson().fromJson(content.content,KfQuestion::class.java)
        kf_order_user.setText(question?.userType())
        kf_order_question.setText(question?.orderId)
        kf_order_question_desc.setText(question?.content)
        kf_order_phone.setText(question?.phone)
    }
}
