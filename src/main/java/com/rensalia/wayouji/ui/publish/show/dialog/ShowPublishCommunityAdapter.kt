/*
 * Binds community rows, each showing the name, icon, intro and member count of a
 * ShowPublishCommunityBean.Data item, with one layout for every row.
 */
package com.rensalia.wayouji.ui.publish.show.dialog

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.ShowPublishCommunityBean
import com.rensalia.wayouji.utils.GlideUtil

class ShowPublishCommunityAdapter : BaseQuickAdapter<ShowPublishCommunityBean.Data, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ShowPublishCommunityBean.Data?
    ) {
        holder.setText(R.id.tv_title,item?.name)
        holder.setText(R.id.tv_num_people,"")
        GlideUtil.loadImage2(context,item?.iconUrl,holder.getView<RoundedImageView>(R.id.img))
        holder.setText(R.id.tv_content,item?.intro)
        // The count is turned into text and suffixed, so a memberCount of 12 shows as "12位成员";
        // this replaces the empty text set above.
        holder.setText(R.id.tv_num_people,item?.memberCount.toString()+"位成员")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_publish_community,parent)
    }

}
