/*
 * Lists EditIdBean rows with a checkbox that appears only in edit mode. Each row tap toggles the
 * item's checked flag and reports the tapped position through onListener. setIsInEditMode and
 * every tap redraw the whole list, so checkbox visibility and state are recomputed from the items.
 */
package com.rensalia.wayouji.ui.channel.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.editid.EditIdBean

/**
 * Description: 编辑身份列表适配器
 */
class EditIdAdapter : BaseQuickAdapter<EditIdBean, QuickViewHolder>() {

     interface OnListener {
        fun onOption(index: Int)
    }

    var onListener: OnListener? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EditIdBean?) {
        val cbSelect = holder.getView<CheckBox>(R.id.cb)
        val name = holder.getView<TextView>(R.id.name)
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_edit_item)
        name.text = item?.name
        // The row whose name is exactly 编辑角色 never shows a checkbox, even in edit mode.
        cbSelect.visibility = if (isInEditMode && !item?.name.equals("编辑角色")) View.VISIBLE else View.GONE
        linearLayout.setOnClickListener {
            item?.apply {
                checked = !checked!!
            }
            // The position passed here is the one captured when this row was bound.
            onListener?.onOption(position)
            notifyDataSetChanged()
        }
        // A null checked value is shown as unchecked.
        cbSelect.isChecked = item?.checked == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_edit_id, parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsInEditMode(isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        notifyDataSetChanged()
    }

    private var isInEditMode = false
    private var selectedPosition = 0

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
