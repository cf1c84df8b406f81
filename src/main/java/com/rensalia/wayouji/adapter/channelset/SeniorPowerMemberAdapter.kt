/*
 * Shows a list of members by nickname, each row with a delete icon whose tap is forwarded to a
 * callback registered through setDeleteOnClick. The adapter keeps no selection state of its own;
 * what a delete does is left to the callback's owner.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Member

class SeniorPowerMemberAdapter : BaseQuickAdapter<Member, QuickViewHolder>() {

    private var deleteOnClick: DeleteOnClick? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Member?) {
        val delete = holder.getView<ImageView>(R.id.delete)
        holder.getView<TextView>(R.id.name).text = item?.nickname

        delete.setOnClickListener {
            // Passes the position this row was bound with. The callback must be set before any
            // tap, because the !! throws a NullPointerException when it is null.
            deleteOnClick!!.delete(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_senior_power_member_adapter, parent)
    }

    fun setDeleteOnClick(deleteOnClick: DeleteOnClick?) {
        this.deleteOnClick = deleteOnClick
    }

    interface DeleteOnClick {
        fun delete(position: Int)
    }
}
