/*
 * Single-choice list of coupons where each row shows name, price and expiry, plus a checkbox
 * ticked only for the row at selectedPosition. Tapping a row moves the selection, redraws the list
 * and reports the new index to the listener.
 */
package com.rensalia.wayouji.ui.mine.coupon

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.coupon.Coupon

class CouponAdapter : BaseQuickAdapter<Coupon.SmallCoupon, QuickViewHolder>() {

    /**
     * -1 means nothing is selected, so no checkbox is ticked on first display.
     */
    var selectedPosition: Int = -1

    private var onListener: OnListener? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Coupon.SmallCoupon?
    ) {
        val name = holder.getView<TextView>(R.id.name)
        val price = holder.getView<TextView>(R.id.price)
        val time = holder.getView<TextView>(R.id.time)
        val checkBox = holder.getView<CheckBox>(R.id.cb)
        checkBox.isChecked = position == selectedPosition

        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            // Rebinds every row so the previously ticked checkbox is cleared; moving from row 0 to
            // row 2 unticks 0 and ticks 2.
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }

        name.text = item?.name
        price.text = "¥${item?.denomination}"
        time.text = "到期时间: ${item?.expireTime}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon_adapter, parent)
    }


    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }


}
