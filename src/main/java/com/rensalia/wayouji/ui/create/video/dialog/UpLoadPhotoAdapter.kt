/*
 * RecyclerView adapter for a list of image strings: each row inflates item_up_opus_photo_adapter,
 * loads its string through GlideUtil into the rounded image and shows the delete icon.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.GlideUtil

class UpLoadPhotoAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val img = holder.getView<RoundedImageView>(R.id.img)
        val del = holder.getView<ImageView>(R.id.del)

        // Set on every bind because holders are recycled, so a reused row cannot keep a hidden
        // delete icon from an earlier use.
        del.isVisible = true
        GlideUtil.loadImage(context, item, img)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_up_opus_photo_adapter, parent)
    }
}
