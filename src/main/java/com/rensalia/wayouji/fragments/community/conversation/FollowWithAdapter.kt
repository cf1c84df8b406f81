/*
 * Binds each followed-friend row: every bind first looks up the row's avatar, name and chat icon
 * views, then fills the name and avatar from the item's nested friend. The chat icon becomes an
 * arrow when the adapter is used inside a dialog fragment.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.utils.GlideUtil

//关注人
class FollowWithAdapter(var isDialogFragment : Boolean = false) :
    BaseQuickAdapter<Friends.Friend, QuickViewHolder>() {

    /**
     * These hold the views of the row bound last. initView must run before initData on each bind,
     * or initData would write into the previously bound row.
     */
    lateinit var icon: RoundedImageView
    lateinit var name: TextView

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Friends.Friend?
    ) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon);
        name = holder.getView(R.id.name);
        holder.getView<ImageView>(R.id.chat)
            .setImageResource(if (isDialogFragment) R.drawable.arrows_right_ic else R.drawable.ic_list_chart)
    }

    private fun initData(item: Friends.Friend?) {
        item ?: return
        val friend = item.friend
        name.text = friend?.nickname
        GlideUtil.loadImage2(context, friend?.headImgUrl, icon)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_address_book_content_adapter, parent)
    }
}
