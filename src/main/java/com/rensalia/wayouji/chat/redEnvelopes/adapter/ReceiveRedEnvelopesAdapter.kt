/*
 * Binds each received red-envelope row to item_receive_red_envelopes, showing the receiving user's
 * nickname and avatar, a time relative to now and the amount. The amount is formatted the same way
 * as in ReceiveRecordAdapter, with the 元 suffix. Unlike that adapter, it reads the user field
 * rather than sender. It also takes the divider's first-row test from the holder's
 * bindingAdapterPosition rather than the position argument.
 */
package com.rensalia.wayouji.chat.redEnvelopes.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveData
import com.rensalia.wayouji.utils.AmountUtils
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

class ReceiveRedEnvelopesAdapter : BaseQuickAdapter<ReceiveData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ReceiveData?
    ) {
        // Null items return early, so a recycled holder keeps its old texts and avatar.
        item ?: return
        val time = TimeUtils.getFriendlyTimeSpanByNow(item.tmCreate)
        val amount = AmountUtils.changeF2Y(item.amount)
        val amountTxt = NumUtil.stripTrailingZeros(amount)
        holder.getView<TextView>(R.id.receive_name_tv).text = item.user?.nickname
        holder.getView<TextView>(R.id.receive_time_tv).text = time
        holder.getView<TextView>(R.id.receive_quota_tv).text = "${amountTxt}元"
        // A missing user passes a null URL to GlideUtil.loadHeaderImage; what it then shows is up
        // to that helper.
        GlideUtil.loadHeaderImage(context, item.user?.headImgUrl, holder.getView<ImageView>(R.id.receive_header_iv))
        // Only the first row hides its divider; recycled holders must show it again
        holder.setGone(R.id.line_view, holder.bindingAdapterPosition == 0)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_receive_red_envelopes, parent)
    }
}
