/*
 * Binds each Prop to a row showing its name, its cover loaded with Glide, the current price and a
 * struck-through original price. onBindViewHolder first calls initView to point the view fields at
 * the holder being bound, then fills them. Because these fields live on the adapter, they always
 * refer to the most recently bound row.
 */
package com.rensalia.wayouji.diggingbeans

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.utils.NumUtil

class DiggingBeanChildAdapter : BaseQuickAdapter<Prop, QuickViewHolder>() {
    /**
     * Overwritten on every bind, so these are only valid inside onBindViewHolder.
     */
    private lateinit var price2Tv: TextView
    private lateinit var priceTv: TextView
    lateinit var name: TextView
    lateinit var icon: ImageView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Prop?) {
        initView(holder)

        name.text = item?.name
        GlideApp.with(context)
            .load(item?.cover)
            .into(icon)

        // price2 is shown as the current price and price as the original. Both go through the same
        // NumUtil call, so the string comparison below compares like with like.
        val realPrice = NumUtil.stripTrailingZeros(item?.price2)
        val originalPrice = NumUtil.stripTrailingZeros(item?.price)

        priceTv.text = realPrice
        price2Tv.text = originalPrice
        // setFlags replaces all of the paint's flags with strike-through alone, which is why
        // anti-aliasing is switched back on next.
        price2Tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price2Tv.getPaint().setAntiAlias(true);//抗锯齿
        // For example, price 10 with price2 10 hides the original price, while price2 8 shows 10
        // struck through. INVISIBLE keeps the view's space, so the row layout does not shift.
        if (originalPrice == realPrice) {
            //不显示删除线，原价
            price2Tv.visibility = View.INVISIBLE

        } else {
            //显示删除线，原价
            price2Tv.visibility = View.VISIBLE
        }

    }

    private fun initView(holder: QuickViewHolder) {


        name = holder.getView(R.id.name)
        icon = holder.getView(R.id.icon)
        priceTv = holder.getView(R.id.price_tv)
        price2Tv = holder.getView(R.id.price2_tv)
    }

    /**
     * viewType is ignored, so every row uses this one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_digging_child_adapter, parent)
    }
}
