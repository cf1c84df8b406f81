/*
 * Binds gift-sending records into item_show_gift_record_layout, the layout GiftRankAdapter also
 * uses, showing the sender's avatar, a sender-to-receiver line, the gift icon and the quantity.
 */
package com.rensalia.wayouji.ui.create.video.dialog.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.show.ShowGiftRecordBean
import com.rensalia.wayouji.utils.GlideUtil

class GiftRecordAdapter :
    BaseQuickAdapter<ShowGiftRecordBean.Data.RecordBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShowGiftRecordBean.Data.RecordBean?) {
        bindData(holder, position, item)
    }

    private fun bindData(holder: QuickViewHolder, position: Int, item: ShowGiftRecordBean.Data.RecordBean?) {
        GlideUtil.loadImage(context, item?.user?.headImgUrl, holder.getView<RoundedImageView>(R.id.iv_photo))
        // Sender and receiver nicknames are joined by "送给"; a missing user or recv prints null in
        // its place.
        holder.getView<TextView>(R.id.tv_desc).text =
            "${item?.user?.nickname}送给${item?.recv?.nickname}"
        // Set on every bind so each record row shows the gift icon, whatever the layout default
        // is.
        holder.setVisible(R.id.iv_gift, true)
        // Quantity gets an asterisk prefix, e.g. num 3 shows "*3".
        holder.getView<TextView>(R.id.tv_gifs_num).text = "*${item?.num}"

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_gift_record_layout, parent)
    }

}
