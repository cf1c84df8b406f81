/*
 * Shows each shop prop as a grid cell with its name, cover image, a current price and a
 * struck-through second price. Each bind first looks up the cell's views into the shared fields,
 * then fills them from the item, so those fields always hold the views of the most recently bound
 * cell.
 */
package com.rensalia.wayouji.ui.mine.props

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.utils.NumUtil

class PropMallAdapter : BaseQuickAdapter<Prop, QuickViewHolder>() {

    /**
     * Overwritten on every bind by initView, so they are only valid inside onBindViewHolder.
     */
    lateinit var name: TextView
    lateinit var icon :ImageView
    lateinit var price : TextView
    lateinit var price2 : TextView
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Prop?) {
        initView(holder)
        name.text = item?.name
        GlideApp.with(context).load(item?.cover).into(icon)
        // The main price label shows price2, while the struck-through label below shows price.
        price.text = NumUtil.stripTrailingZeros(item?.price2)
        price2.text = NumUtil.stripTrailingZeros(item?.price)
        // Assigning the flags replaces any others the paint had, so anti-aliasing is switched back
        // on in the next line.
        price2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        price2.paint.isAntiAlias = true
    }

    private fun initView(holder: QuickViewHolder) {
        name = holder.getView(R.id.name)
        icon = holder.getView(R.id.icon)
        price = holder.getView(R.id.price)
        price2 = holder.getView(R.id.price2)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prop_mall_adapter, parent)
    }
}
