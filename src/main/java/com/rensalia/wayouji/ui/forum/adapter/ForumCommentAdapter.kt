/*
 * Binds forum comment cards into list rows by filling each row's author name, avatar, text, time
 * and heat, reply count and a picture grid from a ForumCard. On every bind, initView fetches the
 * row's views into adapter fields and initData writes into them, so initView must run first. Those
 * fields are overwritten on each bind and point at the row bound last. The picture grid is built
 * from a JSON array string, and tapping a picture opens a full-screen preview at that index.
 */
package com.rensalia.wayouji.ui.forum.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson2.JSON
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.weight.ExpandTextView
import com.rensalia.wayouji.weight.MultiImageView

class ForumCommentAdapter : BaseQuickAdapter<ForumCard, QuickViewHolder>() {
    /**
     * These view fields are shared by all rows and are reassigned on every bind, so outside
     * onBindViewHolder they refer to whichever row was bound last.
     */
    lateinit var content: ExpandTextView
    lateinit var icon: RoundedImageView
    private var isFollowed = -1
    var onListener: OnFollowListener? = null
    lateinit var name: TextView
    lateinit var layout: MultiImageView
    private lateinit var commentNum: TextView
    private lateinit var hotNum: TextView
    private lateinit var tv_isSR: TextView

    /**
     * The order is required: initData and its helpers write to the lateinit fields that initView
     * assigns, and reading them earlier would throw.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: ForumCard?
    ) {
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
        hotNum = holder.getView(R.id.hotNum)
        tv_isSR  = holder.getView(R.id.tv_isSR)
    }

    private fun initData(item: ForumCard?) {
        // A null item leaves every view as it was, so a recycled row keeps its previous content.
        if (item == null) return
        content.text = item.content
        // Without a user, only the text is updated; name, avatar, counts and pictures keep what
        // the holder showed before.
        val creatorVo = item.user ?: return
        name.text = creatorVo.nickname
        GlideUtil.loadImage2(context, creatorVo.headImgUrl, icon)
        initAction(item)
        initImg(item)
    }

    /**
     * Does nothing for a null view, and sets the visibility only when the view is not already
     * GONE.
     */
    protected fun gone(view: View?) {
        if (view != null) {
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
    }

    private fun initAction(item: ForumCard) {
        // 实时热度
        val diggNum: Int? = item.diggNum
        // A null diggNum leaves the heat text unchanged.
        if (diggNum != null) {
            // A zero heat shows only the creation time, while a heat of 1500 shows the time, then
            // " 热度: ", then NumUtil.numberFilter(1500).
            if (diggNum == 0) hotNum.text = item.createTime else hotNum.text = item.createTime + " 热度: " + NumUtil.numberFilter(
                diggNum
            )
        }
        // 评论数
        val replyNum: Int? = item.replyNum
        if (replyNum != null) {
            commentNum.text = "评论数: " + NumUtil.numberFilter(replyNum)
        }
    }

    private fun initImg(item: ForumCard) {
        val pics: MutableList<String?> = ArrayList()
        // A null or empty string hides the grid before any parsing is attempted.
        if (item.images.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        // Each element of the JSON array becomes one path through toString, so ["a.jpg","b.jpg"]
        // gives two pictures and "[]" hides the grid.
        val jsonArray = JSON.parseArray(item.images)
        pics.clear()
        for (any in jsonArray) {
            pics.add(any.toString())
        }
        if (pics.isEmpty()) {
            layout.visibility = View.GONE
            return
        } else {
            layout.visibility = View.VISIBLE
            layout.setList(pics)
            // The second listener argument is used as the preview start index and the third as the
            // image list.
            layout.setOnItemClickListener { mutableList, imageView, list1 ->
                look(imageView, list1)
            }
            return
        }
    }

    /**
     * Starts the preview at pos within paths, with drag-to-close enabled and the download button
     * hidden.
     */
    private fun look(pos: Int, paths: MutableList<String?>) {
        ImagePreview.getInstance().setContext(context).setIndex(pos).setImageList(paths)
            .setEnableDragClose(true).setShowDownButton(false).start()
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_forum_comment_adapter, parent)
    }

    private fun initClick() {

    }

    /**
     * Callback that carries a follow state and a user id, and is stored in onListener.
     */
    interface OnFollowListener {
        fun isFollow(isFollowed: Int, userId: String?)
    }

    fun setListener(listener: OnFollowListener) {
        this.onListener = listener
    }
}
