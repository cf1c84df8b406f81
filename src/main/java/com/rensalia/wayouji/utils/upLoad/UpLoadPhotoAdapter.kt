/*
 * Binds image path or URL strings to rounded thumbnail items, each of which shows a delete icon.
 */
package com.rensalia.wayouji.utils.upLoad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class UpLoadPhotoAdapter : BaseQuickAdapter<String,QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val img = holder.getView<RoundedImageView>(R.id.img)
        val del = holder.getView<ImageView>(R.id.del)
        // The delete icon is set visible on every bind, so a recycled view never keeps a hidden
        // state.
        del.visibility = View.VISIBLE
        GlideUtil.loadImage(context, item, img)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every view type inflates the same layout, because viewType is ignored.
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter,parent)
    }
}
