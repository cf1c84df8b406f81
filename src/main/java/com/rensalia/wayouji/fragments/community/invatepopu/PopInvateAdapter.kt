/*
 * Binds each Servo into a popu_invate_item row: iconUrl is loaded into the rounded image through
 * GlideUtil and name is set as text. A null item passes null to both.
 */
package com.rensalia.wayouji.fragments.community.invatepopu

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class PopInvateAdapter :
    BaseQuickAdapter<Servo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val ivIcon: RoundedImageView = holder.getView(R.id.iv_community_icon)
        val tvName: TextView = holder.getView(R.id.tv_community_name)

        GlideUtil.loadImageChat(context,item?.iconUrl,ivIcon)

        tvName.setText(item?.name)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.popu_invate_item,parent)
    }

    /**
     * Callback that receives an index, stored in onListener through setListener.
     */
    interface OnListener {
        fun onOption(index: Int)
    }

    var onListener: OnListener? = null

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
