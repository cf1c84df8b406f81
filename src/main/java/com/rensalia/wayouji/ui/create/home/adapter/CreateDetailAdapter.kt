/*
 * Renders a comment thread as one flat list of Comments.Comment items in three row kinds:
 * top-level comments, nested replies and a "more replies" row. The init block registers one
 * listener per kind with BaseMultiItemAdapter. In each listener, onCreate picks a holder class and
 * layout, and onBind fills that holder. onItemViewType maps each item's commentType to one of
 * these kinds. The holders look up their views once at creation, so onBind only sets text,
 * visibility and images.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.sackcentury.shinebuttonlib.ShineButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

class CreateDetailAdapter : BaseMultiItemAdapter<Comments.Comment>() {

    /**
     * These keys are passed to addItemType and returned by onItemViewType, and they must match for
     * a row to reach its listener.
     */
    companion object {
        private const val FIRST_REPLY = 0
        private const val SECOND_REPLY = 1
        private const val MORE_REPLY = 2
    }

    /**
     * The ids must exist in item_digital_one_reply_adapter, because findViewById returning null
     * into these non-null properties makes creating the holder throw.
     */
    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: RoundedImageView = itemView.findViewById(R.id.icon)
        var name: TextView = itemView.findViewById(R.id.name)
        var time: TextView = itemView.findViewById(R.id.time)
        var content: TextView = itemView.findViewById(R.id.content)
        var zan: ShineButton = itemView.findViewById(R.id.zan)
        var count: TextView = itemView.findViewById(R.id.count)
    }

    /**
     * replayLt groups the reply-to target, and onBind shows or hides it as one block.
     */
    class ReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reply: ExpandableTextView = itemView.findViewById(R.id.reply)
        var name: TextView = itemView.findViewById(R.id.name)
        var replayLt: LinearLayout = itemView.findViewById(R.id.replayLt)
        var replayName: TextView = itemView.findViewById(R.id.replayName)
    }

    class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var more: TextView = itemView.findViewById(R.id.more)
        var load: ProgressBar = itemView.findViewById(R.id.load)
    }

    init {

        addItemType(
            FIRST_REPLY,
            object : OnMultiItemAdapterListener<Comments.Comment, CommentHolder> {

                override fun onBind(
                    holder: CommentHolder,
                    position: Int,
                    item: Comments.Comment?
                ) {
                    holder.content.text = item?.content?.trim()
                    holder.time.text = "${item?.createTime} ${item?.area}"
                    // The like count and liked state are set only when they are non-null, so a
                    // recycled holder keeps the previous row's values when they are missing.
                    item?.diggNum?.let { holder.count.text = NumUtil.numberFilter(it) }
                    item?.liked?.let { holder.zan.isChecked = it }

                    val user: User? = item?.user
                    holder.name.text = user?.nickname
                    GlideUtil.loadImage(context, user?.headImgUrl, holder.icon)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentHolder {
                    // Each kind inflates its own layout with attachToRoot false, which leaves
                    // attaching the view to RecyclerView.
                    val inflater = LayoutInflater.from(context)
                    val view =
                        inflater.inflate(R.layout.item_digital_one_reply_adapter, parent, false)
                    return CommentHolder(view)
                }
            }).addItemType(
            SECOND_REPLY,
            object : OnMultiItemAdapterListener<Comments.Comment, ReplyHolder> {
                override fun onBind(
                    holder: ReplyHolder,
                    position: Int,
                    item: Comments.Comment?
                ) {
                    val user = item?.user
                    val reply: User? = item?.replyUser

                    // When there is no replyUser, or replyId equals topicId, the row shows
                    // "nickname:" and hides replayLt. Otherwise it shows the bare nickname, then
                    // replayLt with "target:". For example, replyId 5 with topicId 5 takes the
                    // first branch.
                    if (reply == null || item?.replyId == item?.topicId) {
                        holder.name.text = "${user?.nickname}:"
                        holder.replayLt.visibility = View.GONE
                    } else {
                        holder.name.text = user?.nickname
                        holder.replayLt.visibility = View.VISIBLE
                        holder.replayName.text = "${reply?.nickname}:"
                    }
                    holder.reply.text = item?.content?.trim()
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ReplyHolder {
                    val inflater = LayoutInflater.from(context)
                    val view =
                        inflater.inflate(R.layout.item_digital_two_reply_adapter, parent, false)
                    return ReplyHolder(view)
                }
            }).addItemType(
            MORE_REPLY,
            object : OnMultiItemAdapterListener<Comments.Comment, MoreHolder> {
                override fun onBind(
                    holder: MoreHolder,
                    position: Int,
                    item: Comments.Comment?
                ) {
                    // A MORE_REPLY row needs a non-null item and replyExpand, since both are
                    // force-unwrapped. While collapsed, the label fills video_comments_more_num
                    // with topicNum as text. Once expanded, it shows the fixed video_comments_more
                    // string.
                    if (!item!!.replyExpand!!) {
                        holder.more.text = String.format(
                            context.resources.getString(R.string.video_comments_more_num),
                            item.topicNum.toString()
                        )
                    } else {
                        holder.more.text = context.resources.getString(R.string.video_comments_more)
                    }

                    // The spinner follows replyLoad only at bind time, so the row must be rebound
                    // after replyLoad changes.
                    holder.load.visibility = if (item.replyLoad) View.VISIBLE else View.GONE
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): MoreHolder {
                    val inflater = LayoutInflater.from(context)
                    val view =
                        inflater.inflate(R.layout.item_more_commend_adapter_layout, parent, false)
                    return MoreHolder(view)
                }
            }).onItemViewType { position, _ ->
            if (position == -1) {
                // A position of -1 returns FIRST_REPLY instead of indexing items with -1, which
                // would throw.
                return@onItemViewType FIRST_REPLY
            }
            // commentType 1 is a nested reply, 2 the "more replies" row, anything else a top-level comment
            when (items[position].commentType) {
                1 -> {
                    SECOND_REPLY
                }

                2 -> {
                    MORE_REPLY
                }

                else -> {
                    FIRST_REPLY
                }
            }
        }
    }


}
