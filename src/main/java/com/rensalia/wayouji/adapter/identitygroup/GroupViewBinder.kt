/*
 * Binds regular group rows of GroupManageAdapter. It inflates their layout, then fills in the name
 * and the member count with a fixed suffix, and tints the tag icon with the role's color string.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class GroupViewBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Role, GroupManageAdapter.GroupViewHolder> {

    override fun onBind(holder: GroupManageAdapter.GroupViewHolder, position: Int, item: Role?) {
        holder.name.text = item?.name
        holder.describe.text = "${item?.memberCount}位成员"
        // Color.parseColor accepts forms such as #RRGGBB or a named color and throws
        // IllegalArgumentException on anything else.
        holder.tag.setColorFilter(Color.parseColor(item?.color))
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupManageAdapter.GroupViewHolder {
        return GroupManageAdapter.GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_manage_adapter, parent, false))
    }
}
