/*
 * Binds each income record to an item_come_cash_detail row: the creation time, the amount divided
 * by 100 through NumUtil with a plus sign in front, and the memo as the name. The quick adapter
 * base class creates the rows from that layout as needed.
 */
package com.rensalia.wayouji.ui.mine.income.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.comemoney.ComeCashBean
import com.rensalia.wayouji.utils.NumUtil

class ComeCashAdapter : BaseQuickAdapter<ComeCashBean.BxRevenueBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ComeCashBean.BxRevenueBean?
    ) {
        holder.setText(R.id.tv_time, item?.tmCreate)
        // The amount is turned into text before the call, so NumUtil receives both operands as
        // strings.
        val amout = NumUtil.divideAndRound(item?.amount.toString(), "100")
        holder.setText(R.id.tv_money, "+" + amout)
        setComeMoney(holder, item)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_come_cash_detail, parent);
    }

    private fun setComeMoney(holder: QuickViewHolder, item: ComeCashBean.BxRevenueBean?) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item?.memo
    }
}
