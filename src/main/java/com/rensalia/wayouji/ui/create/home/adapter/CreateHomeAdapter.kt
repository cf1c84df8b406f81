/*
 * Binds each work into a card showing its cover, title, shortened view count, a play badge for
 * video works, and the author's nickname and avatar. Author details come from the work's embedded
 * user when present; otherwise they are fetched through UserManager and written back onto the work
 * so later binds can reuse them. For video and music works the files JSON is parsed so the work's
 * mediaUrl holds a file url.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.ui.create.home.CreateHomeFragment
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.NumUtil

class CreateHomeAdapter(private val fragment: CreateHomeFragment) : BaseQuickAdapter<Works.Work, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Works.Work?) {
        val icon = holder.getView<RoundedImageView>(R.id.icon)
        val play = holder.getView<ImageView>(R.id.play)
        val nick = holder.getView<TextView>(R.id.nick)
        val title = holder.getView<TextView>(R.id.title)
        val number = holder.getView<TextView>(R.id.number)
        val img = holder.getView<RoundedImageView>(R.id.img)
        if (item?.dataType == MarkUtil.CREATE_TYPE_VIDEO){
            play.visibility = View.VISIBLE
        } else {
            play.visibility = View.GONE
        }
        title.text = item?.title
        // Throws if the item or its view count is null; past this line the item is treated as
        // non-null.
        number.text = "" + NumUtil.numberFilter(item?.viewNum!!)
        GlideUtil.loadImageBg(context, item.cover, img)
        // Runs before the branch below, which writes the nickname and avatar again from the work's
        // fields; while a fetch is still pending, those fields hold earlier values, possibly null.
        initUserInfo(item, nick, icon)
        if (item.dataType == MarkUtil.CREATE_TYPE_VIDEO || item.dataType == MarkUtil.CREATE_TYPE_MUSIC) {
            val files = JSON.parseArray(item.files, Files::class.java)
            if (files != null && files.isNotEmpty()) {
                // Each pass overwrites mediaUrl, so the last file's url wins: with three files the
                // third url is kept, and a null or empty list leaves mediaUrl unchanged.
                for (files1 in files) {
                    item.mediaUrl = files1.url
                }
            }
            nick.text = item.nickname
            GlideUtil.loadImage(context, item.headImgUrl, icon)
        } else {
            nick.text = item.nickname
            GlideUtil.loadImage(context, item.headImgUrl, icon)
        }
    }

    private fun initUserInfo(item: Works.Work, nick: TextView, icon: ImageView) {
        // Tags the nickname view with this work so the asynchronous callback can tell whether the
        // row is still showing it.
        nick.setTag(R.id.nick, item)
        val user = item.user
        if (user != null) {
            item.nickname = user.nickname
            item.headImgUrl = user.headImgUrl
            nick.text = user.nickname
            GlideUtil.loadImage(context, user.headImgUrl, icon)
        } else {
            // The callback may fire after the holder is recycled, so it only writes into the views
            // while they are still bound to this item.
            UserManager.getInstance().getUserInfo(item.userId, false, object : UserInfoListener {
                override fun userInfo(user: UserInfo?) {
                    // The work keeps the fetched values even when its row has moved on to another
                    // item.
                    item.nickname = user?.nickname
                    item.headImgUrl = user?.headImgUrl
                    if (nick.getTag(R.id.nick) === item) {
                        GlideUtil.loadImageChat(context, user?.headImgUrl, icon)
                        nick.text = user?.nickname
                    }
                    // Only video works get a cached User, so on their next bind the direct branch
                    // above is taken and no fetch is made.
                    if (item.dataType == MarkUtil.CREATE_TYPE_VIDEO) {
                        val user1 = User()
                        user1.nickname = user?.nickname
                        user1.headImgUrl = user?.headImgUrl
                        item.user = user1
                    }
                }
            })
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_boutique_adapter, parent)
    }
}
