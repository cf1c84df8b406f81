/*
 * Binds a list of Goods to rows of the item_mine_seller_adapter layout, each showing a cover
 * image, a name and a price. On every bind, onBindViewHolder first points the shared view fields
 * at the current holder's views and then fills them, so those fields always refer to the row bound
 * most recently.
 */
package com.rensalia.wayouji.ui.mine.seller.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods

class MineSellerAdapter :
    BaseQuickAdapter<Goods, QuickViewHolder>() {

    lateinit var img: RoundedImageView
    lateinit var title: TextView
    lateinit var price: TextView

    /**
     * initView must run before initData, because initData writes through the fields that initView
     * has just pointed at this holder's views.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        price = holder.getView(R.id.price)
    }

    private fun initData(item: Goods?) {
        title.text = item?.name
        // The cover is loaded with a white placeholder and no animation, and Glide caches the
        // decoded resource on disk.
        Glide.with(context)
            .load(item?.cover)
            .placeholder(R.drawable.shape_default_white_bg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .into(img)
        price.text = item?.price.toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_seller_adapter,parent)
    }
}
