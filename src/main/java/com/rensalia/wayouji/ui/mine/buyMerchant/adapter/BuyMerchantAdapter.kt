/*
 * Binds each BuyMerchant into a card whose background colour and target label depend on isReach,
 * with a nested vertical list of the item's content strings rendered by ItemAdapter. On every
 * bind, initView first copies the row's views into the adapter's shared fields, and initData then
 * reads those fields. The call order in onBindViewHolder must therefore stay initView before
 * initData.
 */
package com.rensalia.wayouji.ui.mine.buyMerchant.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.BuyMerchant

class BuyMerchantAdapter : BaseQuickAdapter<BuyMerchant, QuickViewHolder>() {

    /**
     * These fields are shared by all rows and point only at the views of the row bound most
     * recently, so they are valid only within the current bind call.
     */
    lateinit var rv: RecyclerView
    lateinit var parentLt: CardView
    lateinit var level: TextView
    lateinit var target: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BuyMerchant?) {
        initView(holder)
        initData(item)
    }

    private fun initData(item: BuyMerchant?) {
        // A null item, or one whose isReach is false or null, takes the grey branch. With a null
        // item the level is concatenated as the text "null", for example "直升null级".
        if (item?.isReach == true) {
            parentLt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orange))
            target.text = "已认证"
        } else {
            parentLt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray17))
            target.text = "直升" + item?.level + "级"
        }
        level.text = "" + item?.level + "级求购商"
        initRv(item)
    }

    private fun initRv(item: BuyMerchant?) {
        // A new ItemAdapter and LinearLayoutManager are created on every bind, so the nested list
        // is rebuilt each time the row is recycled.
        val adapter = ItemAdapter()
        adapter.submitList(item?.content)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    private fun initView(holder: QuickViewHolder) {
        parentLt = holder.getView(R.id.parentLt)
        level = holder.getView(R.id.level)
        target = holder.getView(R.id.target)
        rv = holder.getView(R.id.rv)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_buyer_merchant_adapter, parent)
    }

    /**
     * Puts each string of the merchant's content into the content TextView of item_adapter, one
     * row per string.
     */
    class ItemAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

        lateinit var content: TextView

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            content = holder.getView(R.id.content)
            content.text = item
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_adapter, parent)
        }
    }
}
