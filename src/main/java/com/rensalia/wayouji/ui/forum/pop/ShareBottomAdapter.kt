/*
 * Renders a list of ShareTypeBean entries, each row showing an icon and a name. onCreateViewHolder
 * inflates one popu_invate_item row per holder, and onBindViewHolder fills that row for each
 * position.
 */
package com.rensalia.wayouji.ui.forum.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.forum.ShareTypeBean

 class ShareBottomAdapter :
          BaseQuickAdapter<ShareTypeBean, QuickViewHolder>() {
          override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShareTypeBean?) { //这里是绑定数据 item就是其中一项数据，不用强转，已经带过来了
             var icon = holder.getView<RoundedImageView>(R.id.iv_community_icon)
              var name = holder.getView<TextView>(R.id.tv_community_name)
              // A null item sets a null drawable and null text, which clears a recycled row
              // instead of leaving the previous entry's content visible.
              icon.setImageDrawable(item?.shareIcon)
              name.text = item?.shareName
          }

          override fun onCreateViewHolder(
              context: Context,
              parent: ViewGroup,
              viewType: Int
          ): QuickViewHolder {
              return QuickViewHolder(R.layout.popu_invate_item, parent)
          }
}
