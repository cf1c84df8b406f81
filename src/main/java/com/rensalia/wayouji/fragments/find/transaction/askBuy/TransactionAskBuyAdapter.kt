/*
 * Binds Recommend items into rows that show a cover image, a title and a price. On each bind,
 * onBindViewHolder first looks up the holder's three views into the adapter's fields, then fills
 * them from the item. The fields therefore refer only to the most recently bound row. The price
 * shows a range when goodsUsage is 1 and a single value otherwise, and Glide loads the cover with
 * a white placeholder.
 */
package com.rensalia.wayouji.fragments.find.transaction.askBuy

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.find.Recommend

class TransactionAskBuyAdapter : BaseQuickAdapter<Recommend, QuickViewHolder>() {

    /**
     * Overwritten on every bind. They are only meaningful during the onBindViewHolder call that
     * set them.
     */
    lateinit var img: ImageView
    lateinit var title: TextView
    lateinit var price: TextView


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        initView(holder)

        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        price = holder.getView(R.id.price)
    }

    private fun initData(item: Recommend?) {
        title.text = item?.title
        initPrice(item)

        // Caches only the decoded, transformed image on disk and skips the fade-in animation.
        Glide.with(context)
                .load(item?.cover)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
    }

    private fun initPrice(recommend: Recommend?) {
        val type = recommend?.goodsUsage
        if (type == 1) {
            // String concatenation turns nulls into the text "null". For example, price 10 and
            // price2 20 give "10 - 20", while a null price2 gives "10 - null".
            price.text = "" + recommend?.price + " - " + recommend?.price2
        } else {
            price.text = "" + recommend?.price
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_goods_adapter, parent)
    }
}
