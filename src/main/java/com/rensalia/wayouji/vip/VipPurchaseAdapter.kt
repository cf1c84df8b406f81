/*
 * Shows each membership feature as a row with an image, a title and an intro, inflated from
 * item_vip_purchase and filled from the list the purchase screen submits.
 */
package com.rensalia.wayouji.vip

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class VipPurchaseAdapter : BaseQuickAdapter<Feature, QuickViewHolder>() {
    private var onOptionListener: OnOptionListener? = null

    /**
     * The item may be null; in that case the image loads with a null url and both texts are set to
     * null.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Feature?) {
        val iconView = holder.getView<RoundedImageView>(R.id.iv_image)
        val view1 = holder.getView<TextView>(R.id.tv_title)
        val view2 = holder.getView<TextView>(R.id.tv_intro)
        GlideUtil.loadImageChat(context,item?.bgImg,iconView)
        view1.text = item?.title
        view2.text = item?.intro
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip_purchase, parent)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    /**
     * Callback for a pick, identified by position alone; unlike the type adapter's listener, it
     * carries no price.
     */
    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }
}
