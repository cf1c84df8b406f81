/*
 * Binds each Box into a selectable membership-price row: the list price is shown struck through,
 * and when reductions exist the first one's info becomes the label and their summed amounts are
 * taken off the price. One selected row is tracked by adapter position in selectedItem; a click
 * moves it, rebinds the old and new rows so their backgrounds swap, and passes the shown price to
 * the listener set through setListener, if any.
 */
package com.rensalia.wayouji.vip

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.utils.NumUtil

class VipMemberTypeAdapter : BaseQuickAdapter<Box, QuickViewHolder>() {
    /**
     * Starts at -1, so no row is highlighted until the first click.
     */
    var selectedItem : Int = -1
    private var onOptionListener: OnOptionListener? = null

    interface OnOptionListener {
        fun onOptionPicked(position: Int, price: String)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Box?) {
        val tv_type = holder.getView<TextView>(R.id.type)
        val tv_over_money = holder.getView<TextView>(R.id.tv_over_money)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_amount = holder.getView<TextView>(R.id.tv_amount)
        val rl_bg = holder.getView<RelativeLayout>(R.id.rl_vip_bg)

        tv_over_money.paint.flags = STRIKE_THRU_TEXT_FLAG
        tv_name.text = item?.name
        tv_over_money.text = "￥" + NumUtil.stripTrailingZeros(item?.price)

        if (item?.reductions != null && item.reductions?.size!! > 0) {
            tv_type.text = item.reductions?.get(0)?.info
            var amount = 0.0
            // Null amounts are skipped, so amounts 5, null and 3.5 add up to 8.5.
            item.reductions?.forEach {
                if (it.amount != null) amount += it.amount!!
            }
            tv_amount.text = "￥${NumUtil.subtractAndRoundNew(item.price.toString(), amount.toString())}"
        } else {
            tv_type.text = "价格"
            tv_amount.text = "￥${NumUtil.stripTrailingZeros(item?.price)}"
        }

        // The new selection comes from absoluteAdapterPosition at tap time, but the listener gets
        // the position captured at bind time, along with the shown price text including its
        // currency sign.
        holder.itemView.setOnClickListener {
            val previous = selectedItem
            selectedItem = holder.absoluteAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedItem)
            if (onOptionListener != null) {
                onOptionListener!!.onOptionPicked(position, tv_amount.text.toString())
            }
        }
        // Both branches set a background because recycled rows would otherwise keep the previous
        // one.
        if (position == selectedItem) rl_bg.setBackgroundResource(R.drawable.select_line_yes)
        else rl_bg.setBackgroundResource(R.drawable.select_line_not)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip_member_type, parent)
    }
}
