/*
 * Shows a friend request as a chat card with the applicant's avatar and nickname, and opens
 * NewFriendsActivity on tap. init looks up the views before onBind can use them. onBind parses the
 * message's JSON content into a UserApply and fills the card from its user.
 */
package com.rensalia.wayouji.chat.viewHolder.friendViewHolder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.messtype.FriendsInviteMessageContent

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserApply
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.fragments.community.conversation.NewFriendsActivity
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.GlideUtil

@EnableContextMenu
@MessageContentType(FriendsInviteMessageContent::class)
class ApplyToAddFriendsContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {

    lateinit var title: TextView
    lateinit var desc: TextView
    lateinit var icon : RoundedImageView

    init {
        bindViews(itemView)
        bindEvents(itemView)
    }

    private fun bindViews(itemView: View) {
        // Each cast throws if the layout lacks the id, so the item layout must hold title, desc
        // and icon.
        title = itemView.findViewById(R.id.title) as TextView
        desc = itemView.findViewById(R.id.desc) as TextView
        icon = itemView.findViewById(R.id.icon) as RoundedImageView
    }

    override fun onBind(message: UiMessage) {
        val apply = Gson().fromJson(
            (message.message.content as FriendsInviteMessageContent).content,
            UserApply::class.java
        )
        // Returns before touching any view when the content parses to null or has no user, which
        // leaves the views unchanged.
        val user = apply?.user ?: return

        title.text = user.nickname + " 申请加你为好友"
        desc.text = "好友申请"
        // GlideUtil loads the applicant's headImgUrl into icon, using the fragment's context.
        GlideUtil.loadImageChat(fragment.requireContext(),user.headImgUrl,icon)



    }

    fun bindEvents(itemView: View) {
        itemView.findViewById<RelativeLayout>(R.id.apply_friends_root).setOnClickListener {
            // The activity starts only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {
                NewFriendsActivity.startActivity(fragment.requireContext())
            }
        }
    }
}
