/*
 * Shows a list of Picture items in rows built from one shared photo layout. Each bind loads the
 * item's accessUrl into the rounded image through GlideUtil and shows the delete icon.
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

class BasePicture2Adapter :
    BaseQuickAdapter<Picture, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Picture?) {
        val imageView = holder.getView<RoundedImageView>(R.id.img)
        val ivDel  = holder.getView<ImageView>(R.id.del)
        ivDel.visibility = View.VISIBLE
        // A null item sends a null URL to GlideUtil.loadImage.
        GlideUtil.loadImage(context,item?.accessUrl,imageView)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every viewType uses this one layout, so all rows share the same structure.
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent);
    }
}
