/*
 * Binds Picture items to rows inflated from the shared upload photo layout. On each bind it looks
 * up the rounded image and delete icon, makes the icon visible and hands the item's accessUrl to
 * GlideUtil.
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
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.utils.GlideUtil

class UpLoadPhotoAdapter :
    BaseQuickAdapter<Picture, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Picture?) {
        val imageView = holder.getView<RoundedImageView>(R.id.img)
        val ivDel  = holder.getView<ImageView>(R.id.del)
        ivDel.visibility = View.VISIBLE
        // When the item is null, the safe call passes null instead of a URL.
        GlideUtil.loadImage(context,item?.accessUrl,imageView)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row is created from this single layout.
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent);
    }
}
