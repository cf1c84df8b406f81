/*
 * Binds each received red-envelope record row to item_receive_red_envelopes_record. Each row shows
 * the sender's nickname, a time relative to now and the amount. The amount passes through
 * AmountUtils.changeF2Y, then NumUtil.stripTrailingZeros, then gets the 元 suffix.
 */
package com.rensalia.wayouji.chat.redEnvelopes.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveData
import com.rensalia.wayouji.utils.AmountUtils
import com.rensalia.wayouji.utils.NumUtil

class ReceiveRecordAdapter : BaseQuickAdapter<ReceiveData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ReceiveData?
    ) {
        // A null item returns early, so a recycled holder keeps whatever it showed before.
        item ?: return

        val time = TimeUtils.getFriendlyTimeSpanByNow(item.tmCreate)
        val amount = AmountUtils.changeF2Y(item.amount)
        val amountTxt = NumUtil.stripTrailingZeros(amount)
        // Reads sender, not user; a missing sender sets null, which leaves the name blank.
        holder.getView<TextView>(R.id.receive_record_name_tv).text = item.sender?.nickname
        holder.getView<TextView>(R.id.receive_record_time_tv).text = time
        holder.getView<TextView>(R.id.receive_record_quota_tv).text = "${amountTxt}元"
        // Only the first row hides its divider; recycled holders must show it again
        holder.setGone(R.id.line_view, position == 0)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_receive_red_envelopes_record, parent)
    }
}
