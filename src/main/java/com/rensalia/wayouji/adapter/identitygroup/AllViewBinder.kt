/*
 * Binds rows of the "all" view type in GroupManageAdapter, inflating their layout and showing the
 * role's name. The holder's name view is nullable, so a layout without that view leaves the row
 * blank instead of throwing.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class AllViewBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Role, GroupManageAdapter.AllViewHOlder> {

    override fun onBind(holder: GroupManageAdapter.AllViewHOlder, position: Int, item: Role?) {
        holder.name?.text = item?.name
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupManageAdapter.AllViewHOlder {
        return GroupManageAdapter.AllViewHOlder(
            LayoutInflater.from(context).inflate(R.layout.item_group_all_manage_adapter, parent, false)
        )
    }
}
