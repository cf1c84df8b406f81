/*
 * Binds each URL string into a rounded image through GlideUtil.loadImage, one row per URL, using
 * the detail head-image row layout.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class ImageAdapter: BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * The item may be null and is handed to GlideUtil unchanged.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val img = holder.getView<RoundedImageView>(R.id.img)
        GlideUtil.loadImage(context, item, img)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_detail_head_image_adapter, parent)
    }
}
