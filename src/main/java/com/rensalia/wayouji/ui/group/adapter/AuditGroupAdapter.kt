/*
 * Lists group join applications. Each row shows the applicant's nickname and avatar, how long ago
 * the application was made, and a pair of agree/refuse labels whose visibility and text follow the
 * application's state.
 */
package com.rensalia.wayouji.ui.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.qun.DxQunJoinApply
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 加入圈子历史申请
 */
class AuditGroupAdapter: BaseQuickAdapter<DxQunJoinApply, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DxQunJoinApply?) {
        if (item == null) {
            return
        }

        holder.getView<TextView>(R.id.apply_name_tv).text = item.user?.nickname
        val headerIv = holder.getView<ImageView>(R.id.apply_header_iv)
        GlideUtil.loadImageGreyBg(context, item.user?.headImgUrl, headerIv)

        // TimeUtils turns createTime into a span relative to now, so the label depends on when the
        // row is bound.
        val applyTime = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
        holder.getView<TextView>(R.id.apply_time_tv).text = "申请时间: $applyTime"

        val agreeTv = holder.getView<TextView>(R.id.agree_tv)
        val refuseTv = holder.getView<TextView>(R.id.refuse_tv)

        // State 0 shows both labels as actions. State 1 keeps only the agree label, reading 已同意.
        // State 2 keeps only the refuse label, reading 已拒绝. Each branch sets both texts and both
        // visibilities, because rows are recycled and can still carry another state's values.
        when (item.state) {
            0 -> {
                agreeTv.visibility = View.VISIBLE
                refuseTv.visibility = View.VISIBLE

                agreeTv.text = "同意"
                refuseTv.text = "拒绝"
            }

            1 -> {
                agreeTv.visibility = View.VISIBLE
                refuseTv.visibility = View.GONE

                agreeTv.text = "已同意"
                refuseTv.text = "拒绝"
            }

            2 -> {
                agreeTv.visibility = View.GONE
                refuseTv.visibility = View.VISIBLE

                agreeTv.text = "同意"
                refuseTv.text = "已拒绝"
            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_audit_group, parent)
    }
}
