/*
 * Binds income detail rows in the same item_helper_center layout as the member list: dts goes to
 * tv_name, "￥ " plus amt to tv_right, and iv_right is hidden on every bind.
 */
package com.rensalia.wayouji.ui.helper.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunityMoneyDetailBean

class CommunityChildMoneyAdapter : BaseQuickAdapter<CommunityMoneyDetailBean.Data.Info, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommunityMoneyDetailBean.Data.Info?) {
        holder.setText(R.id.tv_name, item?.dts)
        holder.setText(R.id.tv_right, "￥ ${item?.amt}")
        // Setting this on every bind keeps recycled rows consistent, because the shared layout
        // otherwise shows iv_right.
        holder.setVisible(R.id.iv_right, false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_helper_center, parent)
    }
}
