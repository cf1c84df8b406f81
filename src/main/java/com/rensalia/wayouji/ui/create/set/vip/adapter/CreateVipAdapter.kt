/*
 * Binds a list of Vip.OpusVip items to rows inflated from item_opus_vip_adapter. Each row shows
 * the item's name in the vip text view and its price, with a "/月" suffix, in the price text view.
 */
package com.rensalia.wayouji.ui.create.set.vip.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Vip

class CreateVipAdapter : BaseQuickAdapter<Vip.OpusVip, QuickViewHolder>() {

    /**
     * The context and viewType are ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_opus_vip_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Vip.OpusVip?) {
        val vip = holder.getView<TextView>(R.id.vip)
        val price = holder.getView<TextView>(R.id.price)
        vip.text = item?.name
        // The price is interpolated as it is, so a price of 30 shows as "30/月".
        price.text = "${item?.price}/月"
    }
}
