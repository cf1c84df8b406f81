/*
 * Binds each NoticeData to the item_channel_notice layout. Each row shows the publisher's name and
 * avatar, the content, a relative publish time, an optional cover image, the operate row and a pin
 * icon. Every optional view is set in both branches of its condition because holders are reused
 * across notices.
 */
package com.rensalia.wayouji.ui.channel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.channel.NoticeData
import com.rensalia.wayouji.utils.GlideUtil

/**
 * Description: 频道公告适配器
 */
class ChannelNoticeAdapter : BaseQuickAdapter<NoticeData, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoticeData?) {
        if (item == null) return
        holder.getView<TextView>(R.id.notice_publish_name_tv)
            .apply {
                text = item.user.nickname
            }
        holder.getView<TextView>(R.id.notice_publish_content_tv)
            .apply {
                text = item.content
            }
        holder.getView<TextView>(R.id.notice_publish_time_tv)
            .apply {
                // TimeUtils.getFriendlyTimeSpanByNow turns createTime into a span relative to the
                // current time. The text is therefore fixed at bind time and does not update while
                // the row stays on screen.
                text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
            }
        val topTv = holder.getView<ImageView>(R.id.notice_top_tv)
        val noticeAction = holder.getView<LinearLayout>(R.id.notice_operate_ll)
        val noticeOpImgTv = holder.getView<RoundedImageView>(R.id.notice_publish_img_tv)
        val noticeOpIv = holder.getView<RoundedImageView>(R.id.notice_publish_header_iv)
        GlideUtil.loadImage(
            context,
            item.user.headImgUrl, noticeOpIv
        )
        // An empty or null cover hides the image view entirely, so it takes no space in the row.
        if (!StringUtils.isEmpty(item.cover)) {
            noticeOpImgTv.visibility = View.VISIBLE
            GlideUtil.loadImage(context, item.cover, noticeOpImgTv)
        } else {
            noticeOpImgTv.visibility = View.GONE
        }
        // The operate row is shown only for notices whose isHavePermission is true.
        if (item.isHavePermission) {
            noticeAction.visibility = View.VISIBLE
        } else {
            noticeAction.visibility = View.GONE
        }
        // Any sort above 0 shows the selected pin icon, while sort 0 or below shows the plain one.
        if (item.sort > 0) {
            topTv.setImageResource(R.drawable.svg_notice_top_selected)
        } else {
            topTv.setImageResource(R.drawable.svg_notice_top)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_channel_notice, parent)
    }
}
