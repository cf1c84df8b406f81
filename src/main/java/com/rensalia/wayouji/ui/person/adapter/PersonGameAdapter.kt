/*
 * Adapts a list of Game items into rows built from item_hall_column_adapter, where each row shows
 * one game's name on a CheckBox.
 */
package com.rensalia.wayouji.ui.person.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class PersonGameAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    private var onListener: OnListener? = null

    interface OnListener {
        fun onOption(index: Int)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    var selectedPosition: Int = 0
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_column_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Game?
    ) {
        var tag: CheckBox = holder.getView(R.id.tag)
        tag.text = item?.name
        // Each bind resets the check, so a recycled row never keeps a checked state from its
        // earlier item; a null item leaves the text null.
        tag.isChecked = false
    }
}
