/*
 * Binds each User row to its name, avatar and add-friend button. Button visibility follows
 * isFriends, and its text and enabled state follow isApplied. Every bind looks up the row's views
 * again and then fills them.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.utils.GlideUtil

class SearchFriendsAdapter : BaseQuickAdapter<User, QuickViewHolder>() {

    /**
     * These fields point at the views of whichever row is being bound. They are reassigned on
     * every bind, so they are only meaningful inside onBindViewHolder.
     */
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var addFriends: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: User?) {
        // initView must run before initData, because initData writes through the fields it sets.
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        addFriends = holder.getView(R.id.addFriends)
    }

    @SuppressLint("SetTextI18n")
    private fun initData(item: User?) {
        if (item == null) return
        name.text = item.nickname
        GlideUtil.loadImage2(context, item.headImgUrl, icon)
        // Both branches set the visibility, so a recycled holder never keeps the state of a
        // previous row. Friends get no button.
        if (item.isFriends) {
            addFriends.visibility = View.GONE
        } else {
            addFriends.visibility = View.VISIBLE
        }
        // isApplied is set by the activity after a successful request and is shown as a disabled
        // label. Non-applied rows reset to an enabled button.
        if (item.isApplied) {
            addFriends.text = "已申请"
            addFriends.isEnabled = false
        } else {
            addFriends.text = "加好友"
            addFriends.isEnabled = true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_friends_adapter, parent)
    }
}
