/*
 * Shows the friends list as two kinds of row: a title row whose new-friends tip can be shown, and
 * common rows with an avatar and nickname. The view-type callback picks the kind for each position
 * from the item's tag. Each kind has its own listener, which inflates a view-binding layout and
 * binds it. The holders copy the binding's views into fields, so binds don't have to look them up
 * again.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.databinding.ItemAddressBookContentAdapterBinding
import com.rensalia.wayouji.databinding.ItemFriendsTitleBinding
import com.rensalia.wayouji.utils.GlideUtil

//关注人
class FriendsAdapter : BaseMultiItemAdapter<Friends.Friend>() {
    companion object {
        const val TYPE_COMMON = 0
        const val TYPE_TITLE = 1
    }


    init {
        addItemType(TYPE_TITLE, object : OnMultiItemAdapterListener<Friends.Friend, TitleVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                return TitleVH(
                    ItemFriendsTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            }

            override fun onBind(holder: TitleVH, position: Int, item: Friends.Friend?) {
                // Reset to GONE first because holders are recycled, and a holder that showed the
                // tip for an earlier item would otherwise keep showing it.
                holder.newFriendsTipTv.visibility = View.GONE
                item?.run {
                    if (item.isNewFriendsAdd) {
                        holder.newFriendsTipTv.visibility = View.VISIBLE
                    }
                }
            }
        }).addItemType(TYPE_COMMON, object : OnMultiItemAdapterListener<Friends.Friend, CommonVh> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommonVh {
                return CommonVh(
                    ItemAddressBookContentAdapterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            }

            override fun onBind(holder: CommonVh, position: Int, item: Friends.Friend?) {
                // A null item or a null nested friend leaves the name null and passes a null URL
                // to the image loader.
                val friend = item?.friend
                holder.name.text = friend?.nickname
                GlideUtil.loadImage2(
                    this@FriendsAdapter.context,
                    friend?.headImgUrl,
                    holder.icon
                )
            }
        }).onItemViewType { position: Int, list: List<Friends.Friend> ->
            if (position == -1) {
                // Position -1 has no item to read, so it falls back to the common row.
                return@onItemViewType TYPE_COMMON;
            }
            val data = items[position]
            // Only tag 1 marks a title row, such as the placeholder the fragment puts at index 0
            // on page 1; any other tag value gives a common row.
            if (data.tag==1) {
                TYPE_TITLE
            } else {
                TYPE_COMMON
            }
        }
    }

    class CommonVh(binding: ItemAddressBookContentAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var icon: RoundedImageView = binding.icon
        var name: TextView = binding.name
        var chat: ImageView = binding.chat
    }

    class TitleVH(binding: ItemFriendsTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var newFriendsTipTv: TextView = binding.newFriendsTipTv
    }
}
