/*
 * Binds each discount tier as one grid cell and keeps one cell highlighted as the selection. A
 * cell shows its discount, point count, undiscounted coin price and paid coin price. A tap moves
 * selectedPosition to that cell's adapter position and reports it through onRecordPointListener.
 * It then redraws both the old and the new cell, so the red border follows the selection and the
 * rest stay gray.
 */
package com.rensalia.wayouji.cloud.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class BuyRecordShopAdapter : BaseQuickAdapter<BuyRecordShopDialogFragment.RecordDiscountBean, QuickViewHolder>() {

    var onRecordPointListener: OnRecordPointListener? = null

    interface OnRecordPointListener {
        fun onRecordPointItem(position: Int, bean: BuyRecordShopDialogFragment.RecordDiscountBean)
    }

    /**
     * -1 means no cell is selected, so every cell draws the gray border until the first tap.
     */
    var selectedPosition: Int = -1

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BuyRecordShopDialogFragment.RecordDiscountBean?
    ) {

        // A null item still binds text here, because a nullable String plus a suffix produces
        // "null" followed by the suffix.
        holder.setText(R.id.tv_discount, item?.discount + "折")
        holder.setText(R.id.tv_buy_point, item?.recordPoint + "点")
        holder.setText(R.id.tv_wa_all, item?.waAllPrice + "挖币")
        holder.setText(R.id.tv_wa_money, item?.waMoney + "挖币")

        val llBackground = holder.getView<LinearLayout>(R.id.ll_background)
        llBackground.setOnClickListener {
            // Redraw the previously selected cell first, while selectedPosition still points to
            // it, so its border turns back to gray.
            this.notifyItemChanged(selectedPosition)
            selectedPosition = holder.bindingAdapterPosition
            onRecordPointListener?.onRecordPointItem(selectedPosition, item!!)
            this.notifyItemChanged(selectedPosition)
        }

        if (selectedPosition == holder.bindingAdapterPosition) {
            llBackground.setBackgroundResource(R.drawable.shape_border_radiu_8_red)
        } else {
            llBackground.setBackgroundResource(R.drawable.shape_border_radiu_8_gray)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_buy_record_shop, parent)
    }
}
