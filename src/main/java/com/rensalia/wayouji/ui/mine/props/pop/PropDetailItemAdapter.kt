/*
 * Shows, for each BoxItem, the icon of its nested item in an ImageView, loaded through
 * GlideUtil.loadImage2 with the adapter's context. It has no click handling and no selection
 * state.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.utils.GlideUtil

class PropDetailItemAdapter : BaseQuickAdapter<Box.BoxItem, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Box.BoxItem?
    ) {
        val norms = holder.getView<ImageView>(R.id.norms)

        // A null item or item.item passes a null icon on to GlideUtil.loadImage2, and what appears
        // then is up to that helper.
        GlideUtil.loadImage2(context, item?.item?.icon, norms)

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prop_detail_item_adapter, parent)
    }
}
