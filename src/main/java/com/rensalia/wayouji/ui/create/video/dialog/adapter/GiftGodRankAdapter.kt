/*
 * Binds gift ranking rows into item_show_gift_god_rank_layout: onCreateViewHolder inflates the row
 * and onBindViewHolder passes each item to bindData, which loads the user's avatar through
 * GlideUtil and fills in name, rank and amount.
 */
package com.rensalia.wayouji.ui.create.video.dialog.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.show.ShowGiftRankListBean
import com.rensalia.wayouji.utils.GlideUtil
import android.widget.TextView

class GiftGodRankAdapter :
    BaseQuickAdapter<ShowGiftRankListBean.Data, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        bindData(holder, position, item)
    }

    private fun bindData(holder: QuickViewHolder, position: Int, item: ShowGiftRankListBean.Data?) {
        GlideUtil.loadImage(context, item?.user?.headImgUrl, holder.getView<RoundedImageView>(R.id.iv_photo))
        holder.getView<TextView>(R.id.tv_name).text = item?.user?.nickname
        // Rank comes from the item's own rank field, not the list position; a null item or rank
        // shows the text null.
        holder.setText(R.id.tv_ranking, item?.rank.toString())
        // Amount follows a fixed label, e.g. amount 50 shows "友情值：50".
        holder.getView<TextView>(R.id.tv_gifs_num).text = "友情值：${item?.amount}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_gift_god_rank_layout, parent)
    }

}
