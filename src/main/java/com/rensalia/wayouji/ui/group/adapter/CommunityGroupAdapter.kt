/*
 * Binds the community group list. Each row shows the avatar of the group's user, the member count,
 * the group name, an apply/exit label and a hide icon. The label's text comes from one of three
 * string resources, and its background switches between a main drawable and a grey drawable.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 社区圈子列表
 */
class CommunityGroupAdapter() : BaseQuickAdapter<DxQun, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DxQun?) {
        if (item == null) return
        val headerIv = holder.getView<ImageView>(R.id.community_group_header_iv)
        val memberNum = holder.getView<TextView>(R.id.community_group_member_number_tv)
        val groupName = holder.getView<TextView>(R.id.community_group_name_tv)
        val applyTv = holder.getView<TextView>(R.id.group_apply_tv)

        GlideUtil.loadImage2(context, item.user?.headImgUrl, headerIv)
        memberNum.text = "${item.memberCount}位成员"
        groupName.text = item.name

        // isExitQun picks the exit text over the apply text. For example, isExitQun true gives
        // community_group_exit.
        var applyTitle = StringUtils.getString(
            if (item.isExitQun) R.string.community_group_exit
            else R.string.community_group_apply
        )

        // The main background is set again on every bind so that a recycled row that last showed a
        // pending audit does not keep the grey drawable.
        applyTv.setBackgroundResource(R.drawable.shape_bg_radius_5_main)

        // A pending audit replaces both the text and the background, whatever isExitQun is.
        if (item.applyAudit) {
            applyTitle = StringUtils.getString(R.string.community_group_apply_audit)
            applyTv.setBackgroundResource(R.drawable.shape_bg_radius_5_gray)
        }
        applyTv.text = applyTitle
        // Without permission, the hide icon becomes invisible but keeps its space in the layout.
        holder.setVisible(R.id.hide_community_group_iv, item.isHavePermission)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_group, parent)
    }
}
