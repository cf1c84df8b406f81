/*
 * Binds each Servo to a list row that shows its icon, loaded through GlideUtil, and its name.
 */
package com.rensalia.wayouji.ui.mine.props.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class PopHelpAdapter : BaseQuickAdapter<Servo, QuickViewHolder>() {

    /**
     * These fields only point to the views of the row bound most recently, because every bind
     * overwrites them.
     */
    lateinit var icon: RoundedImageView
    lateinit var name: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        GlideUtil.loadImage2(context, item?.iconUrl, icon)
        name.text = item?.name

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_help_list_adapter, parent)
    }
}
