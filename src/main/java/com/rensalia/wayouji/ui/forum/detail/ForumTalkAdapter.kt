/*
 * Shows a comment thread as one flat list with three row kinds: top-level comments, replies, and a
 * "more replies" row. onItemViewType picks the kind from each Comment's commentType, using 1 for
 * replies, 2 for the more row and anything else for a top-level comment. Each kind has its own
 * ViewHolder, which finds its views once in init, and its own listener, which inflates the layout
 * and binds the fields. Replies and more rows sit in the same items list as comments, so their
 * position in that list is what places them under a comment.
 */
package com.rensalia.wayouji.ui.forum.detail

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
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

class ForumTalkAdapter : BaseMultiItemAdapter<Comments.Comment>() {

    /**
     * Looks up the child views once when the holder is created, so each bind only assigns values.
     */
    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: RoundedImageView
        var name: TextView
        var time: TextView
        var content: TextView
        var zan: ShineButton
        var count: TextView

        init {
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            content = itemView.findViewById(R.id.content);
            zan = itemView.findViewById(R.id.zan);
            count = itemView.findViewById(R.id.count);
        }
    }

    class ReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reply: ExpandableTextView
        var name: TextView
        var replayLt: LinearLayout
        var replayName: TextView

        init {
            reply = itemView.findViewById(R.id.reply);
            name = itemView.findViewById(R.id.name);
            replayLt = itemView.findViewById(R.id.replayLt);
            replayName = itemView.findViewById(R.id.replayName);
        }
    }

    class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var more: TextView
        var load: ProgressBar

        init {
            more = itemView.findViewById(R.id.more);
            load = itemView.findViewById(R.id.load);
        }
    }

    /**
     * These ids link each addItemType registration to the value onItemViewType returns, so they
     * must stay distinct.
     */
    companion object {
        private const val FIRST_REPLY = 0 // 评论
        private const val SECOND_REPLY = 1 // 回复别人的回复
        private const val MORE_REPLY = 2 // 更多
    }

    init {
        addItemType(
            FIRST_REPLY,
            object : OnMultiItemAdapterListener<Comments.Comment, CommentHolder> {
                override fun onBind(
                    holder: CommentHolder, position: Int, item: Comments.Comment?
                ) {
                    holder.content.text = item?.content?.trim()
                    holder.time.text = item?.createTime + " " + item?.area +"    回复"
                    // A null diggNum leaves the count from the recycled row; otherwise the value
                    // is converted to Int before formatting.
                    if ((item?.diggNum) != null) {
                        holder.count.text = NumUtil.numberFilter(item.diggNum!!.toInt())
                    }
                    // A null liked leaves the button state from the previous row; otherwise the
                    // button is checked only when liked is true.
                    if (item?.liked != null) holder.zan.isChecked = item.liked == true

                    val user = item?.user

                    holder.name.text = user?.nickname
                    GlideUtil.loadImage(context, user?.headImgUrl, holder.icon)

                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommentHolder {
                    val inflate = LayoutInflater.from(context)?.inflate(
                        R.layout.item_digital_one_reply_adapter, parent, false
                    )
                    // Inflating with the parent but attach set to false gives the row the parent's
                    // layout params without adding it; !! throws if inflation returned null.
                    return CommentHolder(inflate!!)
                }
            })
            .addItemType(SECOND_REPLY, object :
                OnMultiItemAdapterListener<Comments.Comment, ReplyHolder> {
                override fun onBind(
                    holder: ReplyHolder, position: Int, item: Comments.Comment?
                ) {
                    val replyUser = item?.replyUser
                    val user = item?.user
                    // The "author replies to target" form is shown only when a replyUser exists
                    // and replyId differs from topicId. For example, replyId 7 with topicId 3
                    // shows the author's name and the target row with "target:". When replyId
                    // equals topicId, the row shows "author:" and the target row is hidden.
                    if (replyUser != null && item?.replyId != item?.topicId) {
                        holder.name.setText(user?.nickname)
                        holder.replayLt.visibility = View.VISIBLE
                        holder.replayName.setText(replyUser.nickname + ":")
                    } else {
                        holder.name.setText(user?.nickname + ":")
                        holder.replayLt.visibility = View.GONE
                    }
                    holder.reply.text = item?.content?.trim()
                }


                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReplyHolder {
                    val inflate = LayoutInflater.from(context)?.inflate(
                        R.layout.item_digital_two_reply_adapter, parent, false
                    )
                    return ReplyHolder(inflate!!)
                }
            })
            .addItemType(MORE_REPLY, object :
                OnMultiItemAdapterListener<Comments.Comment, MoreHolder> {
                override fun onBind(holder: MoreHolder, position: Int, item: Comments.Comment?) {
                    // The item and its replyExpand must be non-null here, or !! throws. When
                    // collapsed, topicNum is formatted into the count string resource; when
                    // expanded, the plain string is shown.
                    if (!item?.replyExpand!!) {
                        val string = context.resources
                            .getString(R.string.video_comments_more_num)
                        holder.more.text = String.format(string, item.topicNum.toString())
                    } else {
                        holder.more.text = context.resources
                            .getString(R.string.video_comments_more)
                    }
                    // The progress bar is visible only while replyLoad is true, so each bind
                    // resets it for a recycled holder.
                    if (item.replyLoad) {
                        holder.load.visibility = View.VISIBLE
                    } else {
                        holder.load.visibility = View.GONE
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MoreHolder {
                    val inflate = LayoutInflater.from(context)?.inflate(
                        R.layout.item_more_commend_adapter_layout, parent, false
                    )
                    return MoreHolder(inflate!!)
                }
            })
            .onItemViewType { position: Int, list: List<Comments.Comment?>? ->
                if (position == -1) {
                    return@onItemViewType FIRST_REPLY
                } else if (items[position].commentType == 1) {
                    return@onItemViewType SECOND_REPLY
                } else if (items[position].commentType == 2) {
                    return@onItemViewType MORE_REPLY
                } else {
                    return@onItemViewType FIRST_REPLY
                }
            }
    }
}
