/*
 * Lists roles already in the group, each with a tinted tag, its name, its member count and a
 * delete icon. Tapping the icon passes the row's current adapter position to the DeleteOnClick set
 * through setDeleteOnClick, and the adapter removes nothing itself.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class AlreadyGroupAdapter : BaseQuickAdapter<Role, QuickViewHolder>() {

    private var deleteOnClick: DeleteOnClick? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Role?) {
        val delete = holder.getView<ImageView>(R.id.delete)
        val tag = holder.getView<ImageView>(R.id.tag)
        val name = holder.getView<TextView>(R.id.name)
        val number = holder.getView<TextView>(R.id.number)
        // item.color must be a string that Color.parseColor accepts, such as "#FF8800", or binding
        // throws.
        tag.setColorFilter(
            Color.parseColor(
                item?.color
            )
        )
        name.text = item?.name
        // The count is put before a fixed suffix, so 12 gives "12位成员".
        number.text = "" + item?.memberCount + "位成员"

        delete.setOnClickListener {
            // Reads the position at tap time, so it stays current after a removal; crashes if no
            // listener was set.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) deleteOnClick!!.delete(current)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_already_group_adapter, parent)
    }

    fun setDeleteOnClick(deleteOnClick: DeleteOnClick?) {
        this.deleteOnClick = deleteOnClick
    }


    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to setDeleteOnClick.
     */
    fun interface DeleteOnClick {
        fun delete(position: Int)
    }
}
