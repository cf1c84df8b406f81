/*
 * Fills one market details row per Channel from its shop's goods type, distribution ratio and wtb
 * type, plus the channel name. The label lists come from string arrays loaded in
 * onCreateViewHolder, which runs before any bind, so onBindViewHolder can index them. A null item
 * or shop leaves the row as its views already were.
 */
package com.rensalia.wayouji.ui.hall.set.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel

import java.text.DecimalFormat

class CommunityMarketDetailsAdapter : BaseQuickAdapter<Channel, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        item?.let {
            it.shop?.let { shop ->
                val goodsType = shop.goodsType
                val distRatio = shop.distRatio
                val wtbType = shop.wtbType

                goodsType?.let { type ->
                    attributes?.let { list ->
                        if (list.isNotEmpty()) {
                            val goods_attribute_tv =
                                holder.getView<TextView>(R.id.goods_attribute_tv)
                            // goodsType is 1-based here, so type 1 shows the first attribute
                            // string, and it must lie between 1 and the array size.
                            goods_attribute_tv.text = "商品属性:  ${list[type - 1]}"
                        }
                    }
                }

                distRatio?.let {
                    val management_expense_tv =
                        holder.getView<TextView>(R.id.management_expense_tv)
                    // The 0% pattern multiplies by 100 and rounds to a whole percent, so a
                    // distRatio of 0.05 shows as 5%.
                    val df = DecimalFormat("0%")
                    management_expense_tv.text = "社区管理费:  ${df.format(it)}"
                }

                wtbType?.let { type ->
                    infoTypes?.let { list ->
                        if (list.isNotEmpty()) {
                            val goods_info_tv = holder.getView<TextView>(R.id.goods_info_tv)
                            // Unlike goodsType, wtbType indexes from 0, so it must be below the
                            // array size.
                            goods_info_tv.text = "信息类型:  ${list[type]}"
                        }
                    }
                }

                holder.getView<TextView>(R.id.market_name_tv).text = it.name
            }
        }
    }

    private var attributes: MutableList<String>? = null
    private var infoTypes: MutableList<String>? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Both arrays are reloaded each time a holder is created, and each load replaces the
        // earlier list with the same resource contents.
        attributes = context.resources.getStringArray(R.array.attribute).toMutableList()
        infoTypes = context.resources.getStringArray(R.array.infoType).toMutableList()
        return QuickViewHolder(R.layout.item_community_market_details, parent)
    }
}
