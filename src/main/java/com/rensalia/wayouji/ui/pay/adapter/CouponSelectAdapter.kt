/*
 * Shows small coupons by denomination and marks one as selected with a check icon. The adapter
 * keeps the selected index itself. A tap refreshes the old row, stores the new index, reports it
 * to the listener and then refreshes the new row. Each bind shows or hides the icon by comparing
 * the row's position with that stored index.
 */
package com.rensalia.wayouji.ui.pay.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.coupon.Coupon

class CouponSelectAdapter: BaseQuickAdapter<Coupon.SmallCoupon, QuickViewHolder>() {

    /**
     * Receives the adapter position of the row the user just tapped.
     */
    fun interface OnCouponItemSelect {
        fun onCouponItemSelect(position: Int)
    }

    /** 选中的item index **/
    private var selectPosition = -1

    private var onCouponItemSelectListener: OnCouponItemSelect? = null

    fun setOnCouponItemSelectListener(listener: OnCouponItemSelect?) {

        onCouponItemSelectListener = listener

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Coupon.SmallCoupon?) {
        holder.setText(R.id.tv_name, item?.denomination.toString())
        // The old row is refreshed before the index changes, but it rebinds afterwards against the
        // new index, so its icon is hidden then.
        holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
            // 从选中变成未选中刷新原本选中的view
            notifyItemChanged(selectPosition)
            // 刷新状态
            selectPosition = holder.bindingAdapterPosition
            // 回调
            onCouponItemSelectListener?.onCouponItemSelect(selectPosition)
            // 刷新新的view
            notifyItemChanged(selectPosition)
        }

        val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
        // Only the row whose current position equals the stored index shows the icon. For example,
        // after a tap on row 2, row 2 shows it and every other row hides it.
        if (selectPosition == holder.bindingAdapterPosition){
            ivSelected.visibility = View.VISIBLE
        }else{
            ivSelected.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_coupon, parent)
    }

}
