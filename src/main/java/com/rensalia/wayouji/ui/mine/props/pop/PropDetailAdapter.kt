/*
 * Shows each Box name on a CheckBox as a single-choice list where at most one row is checked. The
 * adapter stores the chosen position itself and redraws all rows on every tap, so each row's check
 * state is set again on every bind and not kept in the views.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box

class PropDetailAdapter : BaseQuickAdapter<Box, QuickViewHolder>() {

    /**
     * This starts at 0, so the first row shows as checked before any tap, even though onListener
     * has not been told.
     */
    private var selectedPosition = 0

    var onListener : OnListener? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Box?
    ) {
        val norms = holder.getView<CheckBox>(R.id.norms)


        norms.text = item?.name

        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            onListener?.onOption(selectedPosition)
            notifyDataSetChanged()
        }

        norms.isChecked = position == selectedPosition

        LogUtils.d("PropDetail : name ${item?.name} ")
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prop_detail_adapter, parent)
    }
}
