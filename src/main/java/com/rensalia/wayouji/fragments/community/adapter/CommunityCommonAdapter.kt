/*
 * Displays BaseData entries as rows inflated from item_community_common, each showing the entry's
 * drawable and title.
 */
package com.rensalia.wayouji.fragments.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class CommunityCommonAdapter : BaseQuickAdapter<BaseData, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BaseData?) {
        // A null item is skipped, so the row keeps whatever a recycled holder showed before.
        item ?: return
        holder.getView<ImageView>(R.id.common_icon_iv).setImageResource(item.draw)
        holder.getView<TextView>(R.id.common_title_tv).text = item.title
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_common, parent)
    }
}
