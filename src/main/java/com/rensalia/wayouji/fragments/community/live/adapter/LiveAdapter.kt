/*
 * Binds ResLiveData rows into item_live for a list whose mode is set by type. With type 1, each
 * row shows the item's liveLink instead of the item itself. With type 2, the row becomes a review
 * row: approve and reject labels replace the edit and delete icons. The current user id is read
 * from KvUtil once and compared with each row's userId. That comparison, together with
 * isHavePermission, decides whether the edit and delete icons appear.
 */
package com.rensalia.wayouji.fragments.community.live.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil

class LiveAdapter(
    private val isHavePermission: Boolean,
    private val type: Int
) : BaseQuickAdapter<ResLiveData, QuickViewHolder>() {

    /**
     * Filled once in init, so a user who logs in later is only seen by a newly built adapter.
     */
    private var userId = ""

    init {
        userId = KvUtil.decodeString("userId")
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResLiveData?
    ) {
        item ?: return

        // 申请直播链接详情
        var liveData = item
        if (type == 1) {
            // Rows whose liveLink is null return here and get no binding.
            liveData = item.liveLink ?: return
        }

        holder.getView<TextView>(R.id.live_title_tv).text = liveData.title

        val user = liveData.user // 用户信息
        // Falls back to the row's own name when there is no user or the user has no nickname.
        holder.getView<TextView>(R.id.live_name_tv).text = user?.nickname ?: liveData.name // 名字
        holder.getView<TextView>(R.id.live_subject_tv).text = liveData.subject // 直播科目

        holder.getView<TextView>(R.id.live_from_tv).text = liveData.typeStr()
        holder.getView<TextView>(R.id.live_number_tv).text = liveData.numberStr()
        holder.getView<TextView>(R.id.live_time_tv).text = liveData.timeStr()
        holder.getView<TextView>(R.id.live_msg_tv).text = liveData.msgStr()
        holder.getView<TextView>(R.id.live_collect_tv).text = liveData.collectStr()

        GlideUtil.loadImageBg2(context, liveData.cover, holder.getView(R.id.live_cover_iv))// cover
        GlideUtil.loadHeaderImage(
            context,
            user?.headImgUrl,
            holder.getView(R.id.live_header_iv)
        )// 头像

        // Edit and delete follow the same rule: shown for a permitted user or the row's owner,
        // never in type 2.
        holder.setVisible(
            R.id.live_edit_iv,
            (isHavePermission || userId == liveData.userId) && type != 2
        )
        holder.setVisible(
            R.id.live_del_iv,
            (isHavePermission || userId == liveData.userId) && type != 2
        )

        if (type == 2) {
            // Both labels are made visible first so that a recycled holder does not keep one
            // hidden from an earlier row.
            holder.setGone(R.id.live_goto_tv, false)
            holder.setGone(R.id.live_collect_tv, false)

            var goTo = "通过"
            var collect = "驳回"

            // State 2 hides the reject label and shows approved. State 3 hides the approve label
            // and shows rejected. State 1 without permission shows pending review alone. Any other
            // state, or state 1 with permission, keeps both approve and reject.
            when (liveData.state) {
                1 -> {
                    if (!isHavePermission) {
                        holder.setGone(R.id.live_collect_tv, true)
                        goTo = "待审核"
                    }
                }

                2 -> {
                    holder.setGone(R.id.live_collect_tv, true)
                    goTo = "已通过"
                }

                3 -> {
                    holder.setGone(R.id.live_goto_tv, true)
                    collect = "已驳回"
                }
            }

            holder.setText(R.id.live_goto_tv, goTo)
            holder.setText(R.id.live_collect_tv, collect)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_live, parent)
    }
}
