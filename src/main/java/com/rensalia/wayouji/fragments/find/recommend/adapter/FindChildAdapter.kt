/*
 * Binds Recommend entries into feed cards showing a title, a play icon for dataType 2, a like icon
 * and count, a cover sized from cover2, and the author's nickname and avatar. Author data comes
 * from the embedded user when it is present, and otherwise from UserManager through a callback.
 * Both paths copy nickname and headImgUrl back onto the item. Author loading is skipped while the
 * fragment's activity is destroyed or finishing.
 */
package com.rensalia.wayouji.fragments.find.recommend.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class FindChildAdapter(private val fragment: BaseFragment) : BaseQuickAdapter<Recommend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        val pictureFt = holder.getView<FrameLayout>(R.id.pictureFt)
        val img = holder.getView<ImageView>(R.id.img)
        val play = holder.getView<ImageView>(R.id.play)
        val icon = holder.getView<ImageView>(R.id.icon)
        val tittle = holder.getView<TextView>(R.id.title)
        val nick = holder.getView<TextView>(R.id.nick)
        val like = holder.getView<ImageView>(R.id.like)
        val number = holder.getView<TextView>(R.id.number)
        tittle.text = item?.title
        if (item?.dataType == 2)
            play.visibility = View.VISIBLE
        else
            play.visibility = View.GONE
        initSize(item, pictureFt, img)
        if (item?.liked == true)
            like.setImageResource(R.drawable.ic_like)
        else
            like.setImageResource(R.drawable.ic_not_like)
        number.text = item?.diggNum.toString()
        initUserInfo(item, nick, icon)
    }

    private fun initUserInfo(item: Recommend?, nick: TextView, icon: ImageView) {
        // Set before the early returns, so a pending callback from an older bind of this holder is
        // rejected even if this bind loads nothing.
        nick.tag = item
        // When it returns here, nick and icon keep whatever an earlier bind of the recycled holder
        // left in them.
        if (fragment.activity?.isDestroyed == true || fragment.activity?.isFinishing == true)
            return
        if (item?.user != null) {
            // Copies the embedded user's data onto the item, matching what the callback path
            // stores.
            item.nickname = item.user!!.nickname
            item.headImgUrl = item.user!!.headImgUrl
            nick.text = item.user!!.nickname
            GlideUtil.loadImage(context, item.user!!.headImgUrl, icon)
            return
        }
        val userManager = UserManager.getInstance()
        userManager.getUserInfo(item?.userId, false, object : UserInfoListener {
            override fun userInfo(user: UserInfo?) {
                // Stored before the tag check, so the item keeps its author data even when the
                // holder has moved on to another item.
                item?.nickname = user?.nickname
                item?.headImgUrl = user?.headImgUrl
                if (nick.tag !== item) return
                GlideUtil.loadImageChat(context, user?.headImgUrl, icon)
                nick.text = user?.nickname
            }
        })
    }

    private fun initSize(item: Recommend?, pictureFt: FrameLayout, img: ImageView) {
        val cover2 = item?.cover2
        // Without cover2, neither the size nor the image is set, so a recycled holder keeps its
        // previous box and picture.
        if (item != null && cover2 != null) {
            val params = pictureFt.layoutParams
            // Three 5dp gaps around two cards; each card gets half of the width that remains.
            val space = (SizeUtils.dp2px(5f) * 3).toFloat()
            val maxHeight = ScreenUtils.getScreenHeight()
            val realImgW = (ScreenUtils.getScreenWidth() - space) / 2
            val scaleRate = realImgW / cover2.w  //宽度的拉伸比例
            val realImgH = scaleRate * cover2.h  //相同拉伸比例下的图片高度
            // Height is clamped between 1/8 and 3/8 of the screen height, using integer division.
            // With a 2400px screen the limits are 300 and 900. A 1000x2000 cover at a card width
            // of 517.5 scales to 1035 and is capped at 900, while a 1000x200 cover scales to 103.5
            // and is raised to 300.
            if (realImgH >= maxHeight / 8 * 3) {
                params.height = maxHeight / 8 * 3
            } else if (realImgH < maxHeight / 8) {
                params.height = maxHeight / 8
            } else {
                params.height = realImgH.toInt()
            }
            params.width = realImgW.toInt()
            // The cover is decoded at exactly the computed box size, and RESOURCE caches the
            // decoded result on disk rather than the source.
            Glide.with(context)
                .load(item.cover)
                .override(params.width, params.height)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_find_recommend_adapter, parent)
    }
}
