/*
 * Binds each community member row in item_helper_center, showing the name in tv_name and the text
 * "累计帮扶收益" followed by totalRevenue in tv_right. A null item or null field shows as the text
 * "null" in the label.
 */
package com.rensalia.wayouji.ui.helper.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunityChildBean

class CommunityChildAdapter : BaseQuickAdapter<CommunityChildBean.Data.Info, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommunityChildBean.Data.Info?) {
        holder.setText(R.id.tv_name, item?.name)
        holder.setText(R.id.tv_right, "累计帮扶收益 ${item?.totalRevenue}")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_helper_center, parent)
    }
}
