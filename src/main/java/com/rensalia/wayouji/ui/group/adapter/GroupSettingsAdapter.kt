/*
 * Shows group members as rows with a name and an avatar, reading from item.user of each
 * Friends.Friend.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 家族群信息 成员
 */
class GroupSettingsAdapter : BaseQuickAdapter<Friends.Friend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Friends.Friend?) {
        if (item == null) return
        // This adapter reads item.user rather than item.friend, unlike the friend-picking
        // adapters. An item without a user skips binding, so the row's views stay as they were.
        val user = item.user ?: return

        holder.getView<TextView>(R.id.member_name_tv).text = user.nickname
        GlideUtil.loadImageGreyBg(context, user.headImgUrl, holder.getView(R.id.member_header_iv))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_group_settings_member, parent)
    }

}
