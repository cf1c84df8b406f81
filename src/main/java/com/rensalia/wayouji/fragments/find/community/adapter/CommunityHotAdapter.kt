/*
 * Binds each Servo item into one community card row: title, intro, member count, icon and poster
 * images, and one of two join labels. onCreateViewHolder inflates item_community_hot_adapter for
 * every row, and onBindViewHolder fills that holder's views each time the row is shown.
 */
package com.rensalia.wayouji.fragments.find.community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class CommunityHotAdapter : BaseQuickAdapter<Servo, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_hot_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val bg=holder.getView<RoundedImageView>(R.id.bg)
        val icon=holder.getView<RoundedImageView>(R.id.icon)
        val title=holder.getView<TextView>(R.id.title)
        val content=holder.getView<TextView>(R.id.content)
        val nick=holder.getView<TextView>(R.id.nick)
        val number=holder.getView<TextView>(R.id.number)
        val join=holder.getView<TextView>(R.id.join)
        val joinNot=holder.getView<TextView>(R.id.joinNot)
        title.text=item?.name
        content.text=item?.intro
        // memberCount is put into the text as it is, so a count of 12 shows as "12位成员".
        number.text="${item?.memberCount}位成员"
        GlideUtil.loadImage2(context,item?.iconUrl,icon)
        GlideUtil.loadImageBg2(context,item?.posterUrl,bg)
        // Both branches set both labels because a recycled holder keeps the visibility left by its
        // previous item; a null item or a false show leaves only joinNot visible.
        if(item!=null&&item.show){
            join.visibility=View.VISIBLE
            joinNot.visibility=View.GONE
        }else{
            joinNot.visibility=View.VISIBLE
            join.visibility=View.GONE
        }
    }
}
