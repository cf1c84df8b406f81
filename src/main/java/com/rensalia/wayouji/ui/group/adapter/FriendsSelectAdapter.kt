/*
 * Lists friends for selection. Each row has a checkbox that mirrors the item's isSelected, and a
 * section header taken from sortKey appears at the start of each run of equal keys.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 家族群 创建或成员管理
 */
class FriendsSelectAdapter : BaseQuickAdapter<Friends.Friend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Friends.Friend?) {
        if (item == null) return
        val pinYinTv = holder.getView<TextView>(R.id.pin_yin_tv)
        val ckb = holder.getView<AppCompatCheckBox>(R.id.friends_ckb)
        val imageView = holder.getView<RoundedImageView>(R.id.friends_header_iv)
        val nameTv = holder.getView<TextView>(R.id.friends_name_tv)
        val lineView = holder.getView<View>(R.id.line_view)

        val user = item.friend
        nameTv.text = user?.nickname
        GlideUtil.loadImageGreyBg(context, item.friend?.headImgUrl, imageView)
        ckb.isChecked = item.isSelected
        if (position == 0) lineView.visibility = View.GONE
        // Type 2 makes the checkbox invisible but keeps its width, so those names stay aligned
        // with the selectable rows.
        ckb.visibility = if (item.type == 2) View.INVISIBLE else View.VISIBLE

        val pinYin = item.sortKey
        // A header appears only when sortKey differs from the previous item's key, so items must
        // be ordered by sortKey for equal keys to group. For example, keys A, A, B show A at
        // position 0, nothing at position 1 and B at position 2.
        if (position > 0) {
            val prePinYin = items[position - 1].sortKey

            @Suppress("SENSELESS_COMPARISON")
            if (prePinYin == pinYin) {
                pinYinTv.visibility = View.GONE
            } else {
                pinYinTv.visibility = View.VISIBLE
                pinYinTv.text = pinYin
            }
        } else {
            pinYinTv.visibility = View.VISIBLE
            pinYinTv.text = pinYin
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_create_group_friends, parent)
    }

}
