/*
 * Renders the member avatars on a group's detail page. Each item is a UserInfo whose head image is
 * loaded with a grey background.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 圈子详情Member
 */
class CommunityGroupHeaderAdapter : BaseQuickAdapter<UserInfo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserInfo?) {

        if (item == null)
            return

        GlideUtil.loadImageGreyBg(
            context, item?.headImgUrl,
            holder.getView<ImageView>(R.id.community_group_member_header_iv)
        )

        // Only the last item shows the more icon, and only when the list holds more than four
        // users. With five items, position 4 shows it. With four items, no position does.
        if (position == items.size - 1 && items.size > 4){
            holder.setGone(R.id.more_community_group_member_iv, false)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_group_header, parent)
    }
}
