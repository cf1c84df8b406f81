/*
 * Binds each cash-out record to the same row layout the income list uses. Each row shows the
 * creation time, the amount divided by 100 with a leading plus sign, and the record's type as text
 * in the name slot.
 */
package com.rensalia.wayouji.ui.mine.income.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.comemoney.OutCashBean
import com.rensalia.wayouji.utils.NumUtil

/**
 * Description 提现列表
 */
class OutCashAdapter : BaseQuickAdapter<OutCashBean.BxCashOutBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OutCashBean.BxCashOutBean?
    ) {
        holder.setText(R.id.tv_time, item?.tmCreate)
        val amount = NumUtil.divideAndRound(item?.amount.toString(), "100")
        holder.setText(R.id.tv_money, "+" + amount)
        // The type is shown through toString, so its raw value appears with no mapping to a label.
        holder.setText(R.id.tv_name,item?.type.toString())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_come_cash_detail, parent)
    }

}
