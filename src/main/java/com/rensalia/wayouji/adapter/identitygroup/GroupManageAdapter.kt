/*
 * Shows roles as two row kinds, regular groups and "all" entries, each bound by its own listener
 * registered in init. The type function picks the binder for each position from the role's type
 * field. The two holder classes hold the views those binders fill.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class GroupManageAdapter : BaseMultiItemAdapter<Role>() {

    companion object {
        private const val GROUP_TYPE = 0
        private const val ALL_TYPE = -1
    }

    init {
        addItemType(GROUP_TYPE, GroupViewBinder())
            .addItemType(ALL_TYPE, AllViewBinder())
            .onItemViewType { position, list ->
                // Roles of type 0 are regular groups, any other type is the "all" entry
                if (position == -1) return@onItemViewType GROUP_TYPE
                // For example, a role with type 3 is bound by AllViewBinder.
                return@onItemViewType if (list[position].type == 0) GROUP_TYPE else ALL_TYPE
            }
    }

    /**
     * Views are looked up once when the holder is created, so binding only sets their contents.
     */
    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var describe: TextView = itemView.findViewById(R.id.describe)
        var tag: ImageView = itemView.findViewById(R.id.tag)
    }

    class AllViewHOlder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = itemView.findViewById(R.id.name)
    }
}
