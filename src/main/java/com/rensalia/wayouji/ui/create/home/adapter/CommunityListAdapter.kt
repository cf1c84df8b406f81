/*
 * Shows a list of communities through BaseQuickAdapter: onCreateViewHolder inflates the same item
 * layout for every row, and onBindViewHolder fills that row's icon, name, member count and
 * introduction from one CommunityListBean.Data.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunityListBean
import com.rensalia.wayouji.utils.GlideUtil

class CommunityListAdapter: BaseQuickAdapter<CommunityListBean.Data,QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CommunityListBean.Data?
    ) {
        val img = holder.getView<RoundedImageView>(R.id.image)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvIntroduction = holder.getView<TextView>(R.id.tv_introduction)

        // item may be null, so every field is read with a safe call, and the icon is loaded with
        // the adapter's context.
        GlideUtil.loadImage2(context,item?.iconUrl,img)
        tvName.text = item?.name
        // A null item or memberCount still renders, as "null位成员", because string templates print
        // null literally.
        tvNum.text = "${item?.memberCount}位成员"
        tvIntroduction.text = item?.intro
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_servo_share_communitys_adapter,parent)
    }
}
