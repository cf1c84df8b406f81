/*
 * Shows a list of subject strings, one item_live_link_subject row each, written unchanged into
 * link_subject_tv.
 */
package com.rensalia.wayouji.fragments.community.live.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

// 直播申请链接的科目列表
class LiveLinkSubjectAdapter :
    BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // 直接拿来显示
        item ?: return
        // Null entries have already returned before this line.
        holder.setText(R.id.link_subject_tv, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_live_link_subject, parent)
    }
}
