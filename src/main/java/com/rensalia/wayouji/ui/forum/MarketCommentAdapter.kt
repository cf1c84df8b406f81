/*
 * Binds forum post cards into list rows, filling author, content, heat and reply counts, an image
 * grid and a follow button. Each bind first looks up the row's views and stores them in
 * adapter-level fields, then reads the item into them. Because these fields are overwritten on
 * every bind, they refer to the most recently bound row and are only meaningful inside that bind.
 * Follow clicks report the intended new state and the author id through OnFollowListener, and
 * image taps open a full-screen preview.
 */
package com.rensalia.wayouji.ui.forum

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson2.JSON
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.weight.ExpandTextView
import com.rensalia.wayouji.weight.MultiImageView

class MarketCommentAdapter : BaseQuickAdapter<ForumCard, QuickViewHolder>() {
    lateinit var content: ExpandTextView
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var layout: MultiImageView
    private lateinit var commentNum: TextView
    private lateinit var follow: TextView
    private lateinit var hotNum: TextView
    private lateinit var tv_isSR: TextView

    /**  点击关注按钮后传给监听的状态：1 关注，0 取关，-1 尚未点击   */
    var isFollowed = -1
    var onListener: OnFollowListener? = null

    /**
     * Order matters: initView must run first, because initData reads the lateinit fields that
     * initView assigns.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ForumCard?) {
        initView(holder)
        initData(item)
        initClick()
    }

    private fun initView(holder: QuickViewHolder) {
        content = holder.getView(R.id.content)
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        layout = holder.getView(R.id.layout)
        commentNum = holder.getView(R.id.commentNum)
        follow = holder.getView(R.id.follow)
        hotNum = holder.getView(R.id.hotNum)
        tv_isSR = holder.getView(R.id.tv_isSR)
    }

    /**
     * A null item returns before anything is set. A null user returns right after the content is
     * set, so name, icon, counts, images and follow button keep whatever this recycled row showed
     * before.
     */
    private fun initData(item: ForumCard?) {
        if (item == null) return
        content.text = item.content //内容
        val user = item.user ?: return //用户信息
        name.text = user.nickname
        //加载图片
        GlideUtil.loadImage2(context, user.headImgUrl, icon)
        initAction(item)
        initImg(item)
        // Only followed == 0 shows the follow label; both null and any other value, such as 1,
        // show the unfollow label.
        if (item.followed == null || item.followed != 0) {
            follow.text = "取关"
            follow.setBackgroundResource(R.drawable.shape_user_follow_bg)
            follow.setTextColor(ContextCompat.getColor(context, R.color.orange2))
        } else {
            follow.text = "关注"
            follow.setBackgroundResource(R.drawable.shape_person_follow_yes)
            follow.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        //判断看是否自己
        if (item.userId == KvUtil.decodeString("userId")) {
            gone(follow)
        }
        follow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reports the opposite of the current state: followed 0 gives 1 (follow), and
                // anything else, null included, gives 0 (unfollow). item.followed is not changed
                // here.
                isFollowed = if (item.followed == null || item.followed != 0) {
                    0
                } else {
                    1
                }
                if (onListener != null) {
                    val userId = item.userId
                    // A click on a post with a null userId reports nothing.
                    if (userId != null) {
                        onListener?.isFollow(isFollowed, userId)
                    }
                }
            }
        })
    }

    /**
     * Ignores a null view and skips setVisibility when the view is already gone.
     */
    protected fun gone(view: View?) {
        if (view != null) {
            if (view.getVisibility() == View.GONE) return
            view.setVisibility(View.GONE)
        }
    }

    /**
     * The heat suffix appears only for a non-zero count, for example diggNum 1500 gives createTime
     * + " 热度: " + numberFilter(1500). A null count leaves the text untouched.
     */
    private fun initAction(item: ForumCard) {
        val diggNum = item.diggNum
        if (diggNum != null) {
            if (diggNum == 0) {
                hotNum.text = item.createTime
            } else {
                hotNum.text = item.createTime + " 热度: " + NumUtil.numberFilter(diggNum)
            }
        }
        val replyNum = item.replyNum
        if (replyNum != null) {
            commentNum.text = "评论数: " + NumUtil.numberFilter(replyNum)
        }
    }

    /**
     * images holds a JSON array string, and each element is turned into a string with toString. An
     * empty array such as "[]" hides the grid, just like a null or empty string.
     */
    private fun initImg(item: ForumCard) {
        val images: MutableList<String> = ArrayList()
        val imgs = item.images
        if (imgs.isNullOrEmpty()) {
            layout.visibility = View.GONE
        } else {
            val array = JSON.parseArray(imgs)
            images.clear()
            for (url in array) {
                images.add(url.toString())
            }
            if (images.isEmpty()) {
                layout.visibility = View.GONE
                return
            }
            layout.visibility = View.VISIBLE
            layout.setList(images)
            layout.setOnItemClickListener { view, position, paths ->
                look(
                    position, paths!!
                )
            }
        }
    }

    /**
     * Opens the preview at the tapped index, with drag-to-close on and the download button hidden.
     */
    private fun look(pos: Int, paths: List<String>) {
        ImagePreview.instance
            .setContext(context)
            .setIndex(pos)
            .setImageList(paths)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .start()
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_forum_market_adapter, parent)
    }

    private fun initClick() {}
    fun setListener(onListener: OnFollowListener) {
        this.onListener = onListener
    }

    /**
     * isFollowed is 1 to follow and 0 to unfollow, and userId is the post author's id.
     */
    interface OnFollowListener {
        fun isFollow(isFollowed:Int,userId:String)
    }
}
