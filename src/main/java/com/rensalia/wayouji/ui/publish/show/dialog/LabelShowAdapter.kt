/*
 * Shows a list of selectable labels as text chips inflated from item_label_text, where each bound
 * item's isSelected flag decides the chip's background shape and text color.
 */
package com.rensalia.wayouji.ui.publish.show.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.ShowLabelSelectItemBean

class LabelShowAdapter : BaseQuickAdapter<ShowLabelSelectItemBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ShowLabelSelectItemBean?
    ) {
        val text = holder.getView<TextView>(R.id.item_text)
        text.text = item?.name
        // Both branches set background and text color, because a recycled holder would otherwise
        // keep the look of the item it showed before.
        if (item!!.isSelected) {
            text.setBackgroundResource(R.drawable.shape_origin_radius_10)
            text.setTextColor(context.resources.getColor(R.color.white))
        } else {
            text.setBackgroundResource(R.drawable.shape_f0_radius_10)
            text.setTextColor(context.resources.getColor(R.color.black0))
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every item uses the same layout, so viewType is not read.
        return QuickViewHolder(R.layout.item_label_text, parent)
    }
}
