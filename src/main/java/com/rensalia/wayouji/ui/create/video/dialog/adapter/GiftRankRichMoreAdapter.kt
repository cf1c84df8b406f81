/*
 * Binds the extended rich ranking list into item_show_gift_rich_more_layout, loading avatars with
 * GlideUtil.loadImage2 and showing nickname, amount and a rank number.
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

class GiftRankRichMoreAdapter :
    BaseQuickAdapter<ShowGiftRankListBean.Data, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        bindData(holder, position, item)
    }

    private fun bindData(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        GlideUtil.loadImage2(context, item?.user?.headImgUrl, holder.getView<RoundedImageView>(R.id.iv_photo))
        holder.getView<TextView>(R.id.tv_name).text = item?.user?.nickname
        // A null item or amount prints null.
        holder.getView<TextView>(R.id.tv_count).text = item?.amount.toString()
        // Rank is derived from the row position, not the data: position 0 shows 1 and position 9
        // shows 10, so items must already be submitted in ranking order.
        holder.getView<TextView>(R.id.tv_rank_num).text = (position + 1).toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_gift_rich_more_layout, parent)
    }

}
