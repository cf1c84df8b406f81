/*
 * Shows a list of image strings in rows built from the shared photo layout. Each string goes
 * straight to GlideUtil as the image source, and the delete icon is made visible on every row.
 */
package com.rensalia.wayouji.adapter.upload

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class BasePictureAdapter :
    BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val imageView = holder.getView<RoundedImageView>(R.id.img)
        val ivDel  = holder.getView<ImageView>(R.id.del)
        ivDel.visibility = View.VISIBLE
        // The item itself is the source, so a null entry reaches GlideUtil as null.
        GlideUtil.loadImage(context,item,imageView)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // There is one layout for every viewType.
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent);
    }
}
