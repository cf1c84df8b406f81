/*
 * Shows a blacklist of groups in item_community_group_black rows. Each entry's nested qun supplies
 * the avatar of the group's user, the member count and the group name.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.qun.BlackDetails
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 黑名单列表
 */
class CommunityGroupBlackAdapter : BaseQuickAdapter<BlackDetails, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BlackDetails?) {
        if (item == null)
            return

        val headerIv = holder.getView<ImageView>(R.id.community_group_header_iv)
        val memberNum = holder.getView<TextView>(R.id.community_group_member_number_tv)
        val groupName = holder.getView<TextView>(R.id.community_group_name_tv)

        GlideUtil.loadImage2(context, item.qun?.user?.headImgUrl, headerIv)
        // Every value is reached through qun with safe calls. If qun is null, the template still
        // runs and the text reads null位成员, and the name is set to null, which leaves it empty.
        memberNum.text = "${item.qun?.memberCount}位成员"
        groupName.text = item.qun?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_group_black, parent)
    }
}
