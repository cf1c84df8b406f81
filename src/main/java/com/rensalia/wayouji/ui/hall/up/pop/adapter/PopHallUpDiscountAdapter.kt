/*
 * Renders each discount tier as a numbered title plus a line that combines the tier's count and
 * discountStr. The tier whose isCheck is true is drawn in a highlight color.
 */
package com.rensalia.wayouji.ui.hall.up.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Discount

class PopHallUpDiscountAdapter : BaseQuickAdapter<Discount, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Discount?) {
        val title = holder.getView<TextView>(R.id.title)
        val content = holder.getView<TextView>(R.id.content)
        // Numbering is one-based, so position 0 shows tier 1.
        title.text = "折扣${position + 1}"
        content.text = "满${item?.count}单${item?.discountStr}"
        // Both branches set both colors because rows are recycled; without the else branch, a row
        // that once showed a checked tier would stay orange. A checked tier uses orange2 for both
        // lines; other tiers use black for the title and black5 for the content.
        if (item?.isCheck == true) {
            title.setTextColor(ContextCompat.getColor(context, R.color.orange2))
            content.setTextColor(ContextCompat.getColor(context, R.color.orange2))
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.black))
            content.setTextColor(ContextCompat.getColor(context, R.color.black5))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_hall_up_discount, parent)
    }
}
