/*
 * Binds gift ranking rows showing avatar, nickname and amount, reusing
 * item_show_gift_record_layout, which GiftRecordAdapter also inflates; onBindViewHolder only
 * forwards to bindData.
 */
package com.rensalia.wayouji.ui.create.video.dialog.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.show.ShowGiftRankListBean
import com.rensalia.wayouji.utils.GlideUtil

class GiftRankAdapter :
    BaseQuickAdapter<ShowGiftRankListBean.Data, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        bindData(holder, position, item)
    }

    private fun bindData(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        GlideUtil.loadImage(context, item?.user?.headImgUrl, holder.getView<RoundedImageView>(R.id.iv_photo))
        // Nickname goes into tv_desc, the view the record list fills with its sender and receiver
        // line.
        holder.getView<TextView>(R.id.tv_desc).text = item?.user?.nickname
        // iv_gift is never touched here, so it keeps whatever visibility the layout gives it; a
        // null amount shows null.
        holder.getView<TextView>(R.id.tv_count).text = item?.amount.toString()

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_gift_record_layout, parent)
    }

}
