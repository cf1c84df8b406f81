/*
 * Lists Channel rows, each with a name and a button whose label and enabled state follow the row's
 * audit value. Each bind fetches both views again into the shared fields, so they point at the row
 * bound last, and initState reads them right away.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel

class HallHomeDetailOwnAdapter : BaseQuickAdapter<Channel, QuickViewHolder>() {

    lateinit var name: TextView
    lateinit var refuse: TextView

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_home_detail_own_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        name = holder.getView(R.id.name)
        refuse = holder.getView(R.id.refuse)
        initState(item)
    }

    private fun initState(item: Channel?) {
        // Audit 0 and 2 show a disabled status label. Only 1 enables the button and also sets
        // white text and the submit background. A null or other audit leaves the button as the
        // holder last had it.
        when (item?.audit) {
            0 -> {
                refuse.text = "审核中"
                refuse.isEnabled = false
            }
            1 -> {
                refuse.text = "收回"
                refuse.isEnabled = true
                refuse.setTextColor(ContextCompat.getColor(context, R.color.white))
                refuse.setBackgroundResource(R.drawable.shape_up_submit_bg)
            }
            2 -> {
                refuse.text = "已驳回"
                refuse.isEnabled = false
            }
        }
        name.text = item?.name
    }
}
