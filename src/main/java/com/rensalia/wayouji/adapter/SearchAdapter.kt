/*
 * Binds search results that show a community's name, icon and member count, plus a join label
 * whose text, color and clickability follow the item's show flag.
 */
package com.rensalia.wayouji.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class SearchAdapter(private val list : List<Servo>) :
    BaseQuickAdapter<Servo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val itemIcon = holder.getView<RoundedImageView>(R.id.icon)
        val itemCount = holder.getView<TextView>(R.id.count)
        val itemJoin = holder.getView<TextView>(R.id.join)
        holder.getView<TextView>(R.id.name).text = item?.name
        GlideUtil.loadImage(context, item?.iconUrl, itemIcon)
        itemCount.text = "社区人数: ${item?.memberCount}"
        // If show is true, the label is clickable and orange2. If show is false or the item is
        // null, it is not clickable and black6. Both branches set all three properties, so a
        // reused holder never keeps the other state.
        if (item != null && item.show) {
            itemJoin.isClickable = true
            itemJoin.setTextColor(ContextCompat.getColor(context, R.color.orange2))
            itemJoin.text = "加入"
        } else {
            itemJoin.isClickable = false
            itemJoin.setTextColor(ContextCompat.getColor(context, R.color.black6))
            itemJoin.text = "已加入"
        }
    }

    /**
     * Every row uses the same layout, item_search_adapter, inflated into parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_adapter, parent)
    }
}
