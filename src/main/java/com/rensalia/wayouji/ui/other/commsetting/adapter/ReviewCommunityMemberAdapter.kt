/*
 * Binds each join-application row with the applicant's avatar and nickname, plus a pair of buttons
 * driven by the application's state. In pending rows both buttons are shown, and taps go to
 * onReviewCommunityJoinListener with the row position. In decided rows the reject button is hidden
 * and the agree button is reused as a status label.
 */
package com.rensalia.wayouji.ui.other.commsetting.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.JoinApplyCommunityBean
import com.rensalia.wayouji.utils.GlideUtil

class ReviewCommunityMemberAdapter :
    BaseQuickAdapter<JoinApplyCommunityBean.Application, QuickViewHolder>() {

    /**
     * The screen implements this to act on a pending application; both callbacks receive the
     * position captured when the row was bound.
     */
    interface ReviewCommunityJoinListener {
        fun onReject(position: Int)
        fun onAgreed(position: Int)
    }

    /**
     * Stays null until the screen assigns it; the safe calls below then make taps do nothing.
     */
    var onReviewCommunityJoinListener: ReviewCommunityJoinListener? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: JoinApplyCommunityBean.Application?
    ) {

        GlideUtil.loadImage2(context, item?.user?.headImgUrl, holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_title, item?.user?.nickname)

        val rejectTv: TextView = holder.getView(R.id.tv_reject)
        val agreeTv: TextView = holder.getView(R.id.tv_agree)

        // Holders are recycled, so a listener left over from a pending row is cleared before a
        // decided row reuses the agree button. The reject button needs no clearing for decided
        // states because it is hidden there.
        agreeTv.setOnClickListener(null)
        // 0: pending, 1: agreed, 2: rejected
        when (item?.state) {
            0 -> {
                rejectTv.visibility = View.VISIBLE
                agreeTv.visibility = View.VISIBLE
                agreeTv.text = "同意"
                rejectTv.text = "拒绝"

                rejectTv.setOnClickListener {
                    onReviewCommunityJoinListener?.onReject(position)
                }
                agreeTv.setOnClickListener {
                    onReviewCommunityJoinListener?.onAgreed(position)
                }
            }

            1 -> {
                rejectTv.visibility = View.GONE
                agreeTv.visibility = View.VISIBLE
                agreeTv.text = "已同意"
            }

            2 -> {
                rejectTv.visibility = View.GONE
                agreeTv.visibility = View.VISIBLE
                agreeTv.text = "已拒绝"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_review_community_member, parent)
    }

}
