/*
 * Displays an entrust message as a tappable card. The views and the click listener are set up once
 * at construction. Each onBind parses the message's JSON text into an Entrust, stores it in a
 * field and fills the description and price. The click handler reads that stored field, so it
 * opens the screen for whichever entrust was bound last. It chooses the screen by the message's
 * direction.
 */
package com.rensalia.wayouji.chat.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.messtype.EntrustMessageContent

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.entrust.bean.Entrust
import com.rensalia.wayouji.chat.entrust.toClient.EntrustToDelegateActivity
import com.rensalia.wayouji.chat.entrust.toDelegate.EntrustToClientActivity
import com.rensalia.wayouji.ui.session.ConversationFragment

@EnableContextMenu
@MessageContentType(EntrustMessageContent::class)
class SendEntrustContentViewHolder(
    fragment: ConversationFragment?,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View,
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    private lateinit var image: RoundedImageView
    private lateinit var describe: TextView
    private lateinit var price: TextView

    /**
     * This field is shared by onBind and the click listener. It stays null until a bind parses an
     * entrust, and it becomes null again whenever parsing yields null.
     */
    private var entrust: Entrust? = null

    init {
        bindViews(itemView)
        bindEvents(itemView)
    }

    private fun bindViews(itemView: View) {
        image = itemView.findViewById(R.id.image)
        describe = itemView.findViewById(R.id.describe)
        price = itemView.findViewById(R.id.price)

    }

    private fun bindEvents(itemView: View) {
        itemView.findViewById<LinearLayout>(R.id.parentLt)
            .setOnClickListener {
                // The sender of the entrust opens the client view, the receiver the delegate view
                if (message.message.direction == MessageDirection.Send) {
                    // When nothing has been parsed, a null id is passed on unchanged.
                    EntrustToClientActivity
                        .start(fragment.requireActivity(), entrust?.id)
                } else EntrustToDelegateActivity
                    .start(fragment.requireActivity(), entrust?.id)
            }
    }

    override fun onBind(message: UiMessage) {
        val contentParent = message.message.content as EntrustMessageContent
        entrust = Gson().fromJson(contentParent.content, Entrust::class.java)
        initData(entrust)
    }

    private fun initData(entrust: Entrust?) {
        // A null parse leaves the describe and price texts from any earlier bind in place.
        if (entrust == null) {
            return
        }
        // For example, game G, region R and count 3 give three lines: 游戏名称 :G, 游戏区服 :R and 委托数量
        // :3.
        describe.text = "游戏名称 :${entrust.gameName}" +
                "\n游戏区服 :${entrust.gameRegion}\n委托数量 :${entrust.itemNum}"

        price.text = "委托金额：${entrust.uaAmount}"
    }
}
