/*
 * Writes each EditIdBean's name into the norms TextView of item_prop_popersonal, with no click
 * handling or selection state. A null item leaves that TextView empty.
 */
package com.rensalia.wayouji.fragments.community.personcenter

import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.editid.EditIdBean

class PopPersonalIdTwoAdapter :
    BaseQuickAdapter<EditIdBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        data: EditIdBean?
    ) {
        holder.getView<TextView>(R.id.norms).text = data?.name

    }

    override fun onCreateViewHolder(
        context: android.content.Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prop_popersonal, parent)
    }
}
