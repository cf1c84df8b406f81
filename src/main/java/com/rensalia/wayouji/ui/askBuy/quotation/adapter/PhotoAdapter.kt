/*
 * Shows a list of image sources, each loaded into a rounded image through GlideUtil, with a delete
 * icon on each row whose visibility follows the adapter-wide isShow flag.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class PhotoAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    /**
     * Read on every bind, so changing it affects only rows bound afterwards; rows already on
     * screen keep their old icon state until they are rebound.
     */
    var isShow = true
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        goods: String?
    ) {
        val img = holder.getView<RoundedImageView>(R.id.img)
        val del = holder.getView<ImageView>(R.id.del)
        if (isShow) {
            del.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            del.visibility = View.GONE
        }
        GlideUtil.loadImage(
            context,
            goods,
            img
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent)
    }
}
