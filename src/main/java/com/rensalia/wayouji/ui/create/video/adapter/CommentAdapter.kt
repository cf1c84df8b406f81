/*
 * Renders a flat list of Comments.Comment as three kinds of row: top-level comments with avatar,
 * time line, like button, count and an optional image; replies, which name the replied-to user in
 * some cases; and a "more replies" row with a label and a loading spinner. The onItemViewType
 * lambda picks each row's kind from the item's commentType, and each kind has its own holder,
 * layout and bind listener registered in init. Comment and reply binds share setTime for the
 * time-and-area line. A comment's image takes two Glide steps: a submitted bitmap request only
 * measures it, then a posted display load draws it at the measured size.
 */
package com.rensalia.wayouji.ui.create.video.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.sackcentury.shinebuttonlib.ShineButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.chat.weight.BubbleImageView
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

import cn.wildfirechat.utils.WeChatImageUtils

class CommentAdapter :
    BaseMultiItemAdapter<Comments.Comment>() {

    /**
     * Views of item_digital_one_reply_adapter, looked up once when the holder is built and reused
     * on every rebind.
     */
    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: RoundedImageView = itemView.findViewById(R.id.icon)
        var name: TextView = itemView.findViewById(R.id.name)
        var time: TextView = itemView.findViewById(R.id.time)
        var content: TextView = itemView.findViewById(R.id.content)
        var img: BubbleImageView = itemView.findViewById(R.id.img)
        var zan: ShineButton = itemView.findViewById(R.id.zan)
        var count: TextView = itemView.findViewById(R.id.count)
    }

    /**
     * Views of item_reply_adapter; replayLt wraps the replied-to name so both are shown or hidden
     * together.
     */
    class ReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: RoundedImageView = itemView.findViewById(R.id.icon)
        var name: TextView = itemView.findViewById(R.id.name)
        var replayLt: LinearLayout = itemView.findViewById(R.id.replayLt)
        var replayName: TextView = itemView.findViewById(R.id.replayName)
        var time: TextView = itemView.findViewById(R.id.time)
        var content: ExpandableTextView = itemView.findViewById(R.id.content)
    }

    /**
     * Views of item_more_commend_adapter_layout: the label text and a spinner shown while more
     * replies load.
     */
    class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var more: TextView = itemView.findViewById(R.id.more)
        var load: ProgressBar = itemView.findViewById(R.id.load)

    }

    // Shows "<time> · <area>  回复" with the reply label highlighted in bold
    private fun setTime(item: Comments.Comment?,holder: RecyclerView.ViewHolder){
        // A null or empty createTime leaves the time part blank, so the line then starts with " ·
        // ".
        val s = if (item?.createTime.isNullOrEmpty()) "" else
            TimeUtils.getFriendlyTimeSpanByNow(item?.createTime)
        val text = "$s · ${item?.area}  回复"
        val p = SpannableString(text)
        // The span starts at the two spaces and covers four characters, the spaces plus the
        // two-character label. For "3分钟前 · 北京  回复" it runs from the first of the two spaces to the
        // end of the text.
        val st =  text.indexOf("  回复")
        // EXCLUSIVE_INCLUSIVE lets text appended after the label take on its gray bold style.
        p.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.gray16)), st, st+4,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        p.setSpan(StyleSpan(Typeface.BOLD), st, st+4,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // MoreHolder has no time view, so any other holder type is left unchanged.
        when(holder){
            is CommentHolder->{
                holder.time.text = p
            }
            is ReplyHolder->{
                holder.time.text = p
            }
        }
    }

    /**
     * These values are the view-type keys given to addItemType and returned by onItemViewType;
     * they must stay distinct.
     */
    companion object {
        private const val FIRST_REPLY = 0
        private const val SECOND_REPLY = 1
        private const val MORE_REPLY = 2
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
                    // Content is trimmed before display; null content sets the text to null.
                    holder.content.text = item?.content?.trim()?.toString()
                    setTime(item,holder)
                    item?.diggNum?.let { holder.count.text = NumUtil.numberFilter(it) }
                    // A null liked leaves the button's checked state unchanged; only true checks
                    // it and false unchecks it.
                    if (item?.liked != null) {
                        holder.zan.isChecked = item.liked == true}
                    val user = item?.user
                    holder.name.text = user?.nickname

                    GlideUtil.loadImage2(context, user?.headImgUrl, holder.icon)
                    // A recycled holder's img is cleared first, so a comment without images,
                    // which returns here, shows none rather than the last comment's picture. The
                    // last bind's size request is cleared too, which releases its bitmap.
                    Glide.with(context).clear(holder.img)
                    Glide.with(context).clear(holder.img.getTag(R.id.img) as Target<*>?)
                    // Dropping the tag also covers rows that end up with no image, so a request
                    // from an earlier bind that finishes later fails the identity check in its
                    // posted block.
                    holder.img.setTag(R.id.img, null)
                    holder.img.setImageDrawable(null)
                    // images holds a JSON array of image paths as a string; a null or empty
                    // string, or an empty array, shows no image.
                    if (item?.images.isNullOrEmpty()) return
                    val jsonArray = JSON.parseArray(item?.images)
                    val imageList = ArrayList<String>()
                    imageList.clear()
                    for (temp in jsonArray) {
                        imageList.add(temp.toString())
                    }
                    if (imageList.isEmpty()) return
                    // Only the first entry is shown; any others are ignored.
                    val imgPath = imageList[0]
                    // The path is decoded as a local file and cut to a 200×200 centered thumbnail,
                    // which is later passed to GlideUtil.loadMedia with the path.
                    val thumb = BitmapFactory.decodeFile(imgPath)
                    val bitmap = ThumbnailUtils.extractThumbnail(thumb, 200, 200)

                    // The request is submitted rather than put into a view. The decoded bitmap is
                    // only used in the listener to size the view, and the real display goes
                    // through GlideUtil.loadMedia. The row keeps its request as a tag, so a
                    // listener of an earlier bind leaves a rebound row alone.
                    holder.img.setTag(R.id.img, Glide.with(context)
                        .asBitmap()
                        .load(imgPath)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure in its usual way;
                                // the view is never sized or loaded, so the row stays empty.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // 200 is the fallback for each side on its own. If the helper
                                // returns {0, 300}, the view becomes 200 wide and 300 high.
                                var width = 200
                                var height = 200
                                val imageSizeByOrgSizeToWeChat =
                                    WeChatImageUtils.getImageSizeByOrgSizeToWeChat(
                                        resource.width,
                                        resource.height
                                    )
                                if (imageSizeByOrgSizeToWeChat[0] > 0) width =
                                    imageSizeByOrgSizeToWeChat[0]
                                if (imageSizeByOrgSizeToWeChat[1] > 0) height =
                                    imageSizeByOrgSizeToWeChat[1]
                                val finalHeight = height
                                val finalWidth = width
                                // Sizing and the display load run in a runnable posted to the
                                // view, so they happen on the UI thread after this callback.
                                holder.img.post {
                                    // The tag holds the target that submit() returned. If the row
                                    // was rebound or cleared in the meantime, the tag is a
                                    // different object or null, and this result is dropped.
                                    if (holder.img.getTag(R.id.img) !== target) return@post
                                    holder.img.layoutParams.width = finalWidth
                                    holder.img.layoutParams.height = finalHeight
                                    GlideUtil.loadMedia(context, bitmap, imgPath, holder.img)
                                }
                                // Returning false lets Glide still deliver the bitmap to the
                                // submitted target as normal.
                                return false
                            }
                        })
                        .submit())
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentHolder {
                    // attachToRoot is false because RecyclerView adds the row itself; parent is
                    // passed only so the root's layout params are used.
                    val view: View? = LayoutInflater.from(context)
                        ?.inflate(R.layout.item_digital_one_reply_adapter, parent, false)
                    return CommentHolder(view!!)
                }
            }
        )
            .addItemType(
                SECOND_REPLY,
                object : OnMultiItemAdapterListener<Comments.Comment, ReplyHolder> {

                    override fun onBind(
                        holder: ReplyHolder,
                        position: Int,
                        item: Comments.Comment?
                    ) {
                        val user = item?.user
                        val replyUser = item?.replyUser
                        holder.name.text = user?.nickname
                        GlideUtil.loadImage2(context, user?.headImgUrl, holder.icon)
                        // The replied-to name is shown only when replyUser exists and replyId
                        // differs from topicId. When replyId equals topicId the group is hidden,
                        // and only the author's name shows.
                        if (replyUser != null && item?.replyId != item?.topicId) {
                                holder.name.text = user?.nickname
                                holder.replayLt.visibility = View.VISIBLE
                                holder.replayName.text = replyUser?.nickname + ":"

                        } else holder.replayLt.visibility = View.GONE
                        setTime(item,holder)
                        // ExpandableTextView receives its text through setContent rather than
                        // setText.
                        holder.content.setContent(item?.content?.trim()?.toString())
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ReplyHolder {
                        val view: View? = LayoutInflater.from(context)
                            ?.inflate(R.layout.item_reply_adapter, parent, false)
                        return ReplyHolder(view!!)
                    }
                }

            )
            .addItemType(
                MORE_REPLY,
                object : OnMultiItemAdapterListener<Comments.Comment, MoreHolder> {

                    override fun onBind(
                        holder: MoreHolder,
                        position: Int,
                        item: Comments.Comment?
                    ) {
                        // An expanded thread shows the fixed video_comments_more text. Otherwise
                        // topicNum is turned into a string and put into the
                        // video_comments_more_num format, so 12 fills its placeholder with "12".
                        if (item?.replyExpand!!) {
                                holder.more.text =
                                    context.resources.getString(R.string.video_comments_more)
                        } else {
                            holder.more.text = java.lang.String.format(
                                context.resources.getString(R.string.video_comments_more_num),
                                item.topicNum.toString()
                            )
                        }
                        // The spinner is set explicitly in both cases, so a recycled row never
                        // keeps a previous row's spinner.
                        if (item?.replyLoad == true)
                            holder.load.visibility = View.VISIBLE
                        else
                            holder.load.visibility = View.GONE
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MoreHolder {
                        val view: View? = LayoutInflater.from(context)
                            ?.inflate(R.layout.item_more_commend_adapter_layout, parent, false)
                        return MoreHolder(view!!)
                    }
                }
            )
            .onItemViewType { position: Int, _: List<Comments.Comment?> ->
                if (position == -1) return@onItemViewType FIRST_REPLY
                // commentType 1 gives a reply row, 2 a more row, and any other value a top-level
                // comment row. A position of -1 skips the item lookup and also gives a comment
                // row.
                return@onItemViewType when (items[position]!!.commentType) {
                    1 -> SECOND_REPLY
                    2 -> MORE_REPLY
                    else -> FIRST_REPLY
                }
            }

    }
}
