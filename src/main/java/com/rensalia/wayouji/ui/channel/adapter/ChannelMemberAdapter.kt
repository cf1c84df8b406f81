/*
 * Renders a mixed list of role headers and member rows from ChannelInfo items, choosing each row's
 * layout from the item's type field. The init block registers one listener per view type, and each
 * listener inflates its own layout and binds either the item's role or its member. onItemViewType
 * maps every position to one of the two types. RoleHolder and MemberHolder only cache the views
 * that those bind methods fill.
 */
package com.rensalia.wayouji.ui.channel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.channel.ChannelInfo
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

/**
 * 频道成员列表适配器
 */


class ChannelMemberAdapter : BaseMultiItemAdapter<ChannelInfo>() {
    /**
     * These values serve both as the adapter's view types and as the values expected in
     * ChannelInfo.type.
     */
    companion object {
        const val TYPE_MEMBER = 0
        const val TYPE_ROLE = 1
    }

    init {
        addItemType(TYPE_ROLE, object : OnMultiItemAdapterListener<ChannelInfo, RoleHolder> {
            override fun onBind(holder: RoleHolder, position: Int, item: ChannelInfo?) {
                val role = item?.role
                holder.role.text = role?.name

                // The count line is only written when memberCount is non-null. The number passes
                // through NumUtil.numberFilter before it is formatted into the chat_count string.
                role?.memberCount?.let { count ->
                    holder.count.text =
                        context.resources.getString(R.string.chat_count).format(NumUtil.numberFilter(count))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoleHolder {
                return RoleHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_channel_member_role_adapter, parent, false)
                )
            }

        }).addItemType(TYPE_MEMBER, object : OnMultiItemAdapterListener<ChannelInfo, MemberHolder> {
            override fun onBind(holder: MemberHolder, position: Int, item: ChannelInfo?) {
                val member = item?.member
                // Prefers the server-specific nickname and falls back to the general one. For
                // example, an empty nicknameInServer shows nickname instead.
                val name = if (!member?.nicknameInServer.isNullOrEmpty()) member?.nicknameInServer else member?.nickname

                holder.name.text = name

                GlideUtil.loadImage2(context, member?.headImgUrl, holder.icon)


            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MemberHolder {
                return MemberHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_channel_member_adapter, parent, false)
                )
            }

        })
            .onItemViewType { position, list ->
                if (position == -1 )  {
                    return@onItemViewType TYPE_ROLE
                }
                val info = items[position]
                // Any type other than 0 or 1, say 5, is drawn as a role header, just like position
                // -1 above.
                when (info.type) {
                    TYPE_MEMBER -> {
                        TYPE_MEMBER
                    }

                    TYPE_ROLE -> {
                        TYPE_ROLE
                    }

                    else -> {
                        TYPE_ROLE
                    }
                }
            }
    }


    class RoleHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var role: TextView = itemView.findViewById(R.id.role)
        var count: TextView = itemView.findViewById(R.id.count)
    }

    class MemberHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var icon: RoundedImageView = itemView.findViewById(R.id.icon)
        var name: TextView = itemView.findViewById(R.id.name)
    }

}
