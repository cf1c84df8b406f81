/*
 * Shows a list of Picture items as rows inflated from item_up_opus_photo_adapter, loading each
 * item's path into the rounded image through GlideUtil. Every row shows or hides its delete icon
 * according to the shared isShow flag.
 */
package com.rensalia.wayouji.ui.publish.show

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

/**
 * 作品图片集
 */
class PublishShowPhotoAdapter() :
    BaseQuickAdapter<Picture, QuickViewHolder>() {
    /**
     * This flag is read only while a row is bound, so rows already on screen keep their old
     * delete-icon state until they are bound again.
     */
    var isShow = true
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Picture?) {
        val imgItem = holder.getView<RoundedImageView>(R.id.img)
        val del = holder.getView<ImageView>(R.id.del)
        if (isShow) {
            del.visibility = View.VISIBLE
        } else {
            del.visibility = View.GONE
        }
        GlideUtil.loadImage(context, item?.path, imgItem)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent)

}
