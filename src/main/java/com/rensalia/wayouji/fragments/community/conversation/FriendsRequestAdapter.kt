/*
 * Binds friend request rows. The requester's avatar and nickname arrive asynchronously from
 * UserManager, the origin code picks a source label, and the state code decides which of the agree
 * and refuse buttons show and whether they can be tapped. onBindViewHolder first stores the
 * current holder's buttons in the adapter's fields and then calls initState, which reads those
 * fields, so the two steps must run in that order within one bind.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.FriendRequest
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

// 定义适配器
class FriendsRequestAdapter : BaseQuickAdapter<FriendRequest.Friend, QuickViewHolder>() {

    /**
     * Reassigned on every bind to the views of the holder being bound, so they point at the right
     * row only during that bind.
     */
    lateinit var  actionLt:LinearLayout
    lateinit var  agree:TextView
    lateinit var  refuse:TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FriendRequest.Friend?) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val name = holder.getView<TextView>(R.id.name)
        actionLt = holder.getView(R.id.actionLt)
        agree = holder.getView(R.id.agree)
        refuse = holder.getView(R.id.refuse)
        // The name and icon are set in a callback; a late one for a recycled holder is dropped by
        // the tag check.
        name.tag = item
        UserManager.getInstance().getUserInfo(
            item?.userId,
            false,
            object : UserInfoListener {
                override fun userInfo(user: UserInfo?) {
                    if (name.tag !== item) return
                    GlideUtil.loadImage2(context, user?.headImgUrl, icon)
                    name.text = user?.nickname
                }
            })
        val origin:TextView = holder.getView(R.id.tv_source)
        // origin 0 and 1 get fixed labels, and any other value, including a null item, clears the
        // text so a recycled row shows no earlier label.
        when(item?.origin){
            0->{   origin.text = "通过搜索id添加"}
            1->{    origin.text = "通过主页添加"}
            else ->{    origin.text = ""  }
        }
        initState(item)
    }

    private  fun initState(item:FriendRequest.Friend?){
        // let runs even for a null item, with it null, and null matches no branch.
        item?.state.let {
            when(it){
                // State 0 shows both buttons enabled. States 1 and 2 hide the other button and
                // disable the remaining one, which then acts as a finished-status label. Any other
                // value leaves both buttons as the previous bind set them.
                0 ->{
                    refuse.text = "拒绝"
                    refuse.visibility = View.VISIBLE
                    refuse.isEnabled = true
                    agree.text = "同意"
                    agree.visibility = View.VISIBLE
                    agree.isEnabled = true
                }
                1->{
                    refuse.visibility = View.GONE
                    agree.visibility = View.VISIBLE
                    agree.isEnabled = false
                    agree.text = "已同意"
                }
                2->{
                    agree.visibility = View.GONE
                    refuse.visibility = View.VISIBLE
                    refuse.isEnabled = false
                    refuse.text = "已拒绝"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        // The same row layout is inflated for every view type.
        return QuickViewHolder(R.layout.item_friends_request_adapter, parent)
    }

}
