/*
 * Shows a list of Box offers, each with its name and price, and lets the user pick one. A click
 * stores that row's position in selectedPosition and passes the item to onBuyWabiListener. It then
 * redraws the previous and the new row, so only the selected row gets the red border.
 */
package com.rensalia.wayouji.ui.mine.props.pop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.utils.NumUtil

class BuyWabiAdapter : BaseQuickAdapter<Box, QuickViewHolder>() {
    var onBuyWabiListener: OnBuyWabiListener? = null
    /**
     * -1 means no row is selected yet; binding compares this value with each row's
     * bindingAdapterPosition.
     */
    var selectedPosition = -1 // 记录当前选中的位置

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Box?
    ) {
        holder.setText(R.id.tv_num, item?.name)
        holder.setText(R.id.tv_price, "\uffe5${NumUtil.stripTrailingZeros(item?.price)}")

        val llBg = holder.getView<ConstraintLayout>(R.id.ll_background)

        // 设置点击事件
        llBg.setOnClickListener {
            // 清除之前选中的背景
            notifyItemChanged(selectedPosition)

            // 更新新选中的位置
            selectedPosition = holder.bindingAdapterPosition
            val i = selectedPosition
            // The listener is called between the two redraws. For example, clicking row 2 while
            // row 0 is selected redraws row 0 gray, reports position 2, and then redraws row 2
            // red.
            onBuyWabiListener?.onBuyWabi(i,item!!)
            // 刷新当前点击项的背景
            notifyItemChanged(selectedPosition)
        }

        // 根据选中状态设置背景
        if (selectedPosition == holder.bindingAdapterPosition) {
            // Rows are recycled, so both branches must set a background; otherwise a reused view
            // could keep the red border of an earlier row.
            llBg.setBackgroundResource(R.drawable.shape_border_radiu_8_red) // 选中状态的背景
        } else {
            llBg.setBackgroundResource(R.drawable.shape_border_radiu_8_gray) // 未选中状态的背景
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dialog_buy_wabi, parent)
    }

    interface OnBuyWabiListener {
        fun onBuyWabi(position: Int,bean: Box)
    }
}
