/*
 * Binds friend avatars into rows of item_add_friends_to_group. Each row shows only the friend's
 * head image, loaded through GlideUtil with a grey background, and shows no name or other field of
 * the item.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 添加好友
 */
class AddFriendsAdapter : BaseQuickAdapter<Friends.Friend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Friends.Friend?) {
        if (item == null) return
        val imageView = holder.getView<RoundedImageView>(R.id.friends_header_iv)
        // The image URL is read from the nested friend, so an item whose friend is null passes a
        // null URL to GlideUtil.
        GlideUtil.loadImageGreyBg(context, item.friend?.headImgUrl, imageView)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_friends_to_group, parent)
    }
}
