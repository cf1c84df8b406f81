/*
 * Shows friend search results in the same item_create_group_friends layout that the selection list
 * uses. The checkbox is hidden here, so each row only displays a name and an avatar.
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
 * 我的好友
 */
class FriendsSearchAdapter : BaseQuickAdapter<Friends.Friend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Friends.Friend?) {
        if (item == null) return

        val ckb = holder.getView<AppCompatCheckBox>(R.id.friends_ckb)
        val imageView = holder.getView<RoundedImageView>(R.id.friends_header_iv)
        val nameTv = holder.getView<TextView>(R.id.friends_name_tv)
        val lineView = holder.getView<View>(R.id.line_view)

        // Falls back to item.user when item.friend is null, so a result without a friend still
        // gets its name and image from user.
        val user = if (item.friend == null) item.user else item.friend
        nameTv.text = user?.nickname
        GlideUtil.loadImageGreyBg(context, user?.headImgUrl, imageView)
        ckb.visibility = View.GONE
        // The divider is hidden on the first row only.
        if (position == 0) lineView.visibility = View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_create_group_friends, parent)
    }
}
