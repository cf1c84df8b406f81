/*
 * Binds each Servo into a community row showing its name, its icon loaded through GlideUtil, its
 * member count, its intro, and either a join or a joined label chosen by the show flag.
 */
package com.rensalia.wayouji.fragments.community.search.adapter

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

class SearchRecommendAdapter : BaseQuickAdapter<Servo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val icon = holder.getView<RoundedImageView>(R.id.icon)
        val count = holder.getView<TextView>(R.id.count)
        val btnJoin = holder.getView<TextView>(R.id.join)
        val btnJoined = holder.getView<TextView>(R.id.joined)
        val intro = holder.getView<TextView>(R.id.intro)
        holder.getView<TextView>(R.id.name).text = item?.name
        GlideUtil.loadImage2(context, item?.iconUrl, icon)
        // The count line is the member count followed by the fixed 位成员 suffix, so 12 becomes "12
        // 位成员".
        count.text = "${item?.memberCount} 位成员"
        intro.text = item?.intro
        // Exactly one of the two labels is visible: show == true gives join, while false, or a
        // null item or flag, gives joined.
        if (item?.show == true) {
            btnJoin.visibility = View.VISIBLE
            btnJoined.visibility = View.GONE
        } else {
            btnJoin.visibility = View.GONE
            btnJoined.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_recommend_adapter, parent)
    }

}
