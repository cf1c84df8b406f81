/*
 * Lists community roles by name with a member-count caption, inflating item_member_screen_adapter
 * for each row.
 */
package com.rensalia.wayouji.ui.other.commsetting.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunityRoleMembersBean

class ReviewMemberRolesAdapter : BaseQuickAdapter<CommunityRoleMembersBean.Data, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommunityRoleMembersBean.Data?) {
        holder.setText(R.id.name, item?.name)
        // A missing item or a null count shows as 0 members rather than a blank caption.
        holder.setText(R.id.mark, "${item?.memberCount ?: 0}位成员")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_member_screen_adapter, parent)
    }
}
