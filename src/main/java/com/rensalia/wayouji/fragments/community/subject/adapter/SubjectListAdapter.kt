/*
 * Lists subjects grouped under sortKey headers, with checked subjects shown in red. The name
 * colour is reset to black on every bind before red is applied, because a recycled row would
 * otherwise keep an earlier red.
 */
package com.rensalia.wayouji.fragments.community.subject.adapter

import android.content.Context
import android.view.ViewGroup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean

/**
 * 游戏列表适配器
 */
class SubjectListAdapter :
    BaseQuickAdapter<CommunitySubjectsBean.Data.Subject, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CommunitySubjectsBean.Data.Subject?
    ) {
        holder.setText(R.id.name, item?.name)
        holder.setTextColor(R.id.name, ColorUtils.getColor(R.color.black))
        val isChecked = item?.isCheck == true
        if (isChecked) holder.setTextColor(R.id.name, ColorUtils.getColor(R.color.red5))
        val sortKey = item?.sortKey
        // A header shows only where sortKey changes from the previous item. For example, keys A,
        // A, B show headers at positions 0 and 2, and position 0 always shows its header.
        if (position > 0) {
            if (items[position - 1].sortKey == sortKey) holder.setGone(R.id.type, true)
            else {
                holder.setGone(R.id.type, false)
                holder.setText(R.id.type, sortKey)
            }
        } else {
            holder.setGone(R.id.type, false)
            holder.setText(R.id.type, sortKey)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_game_adapter, parent)

}
