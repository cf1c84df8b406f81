/*
 * Lists roles as rows, each showing the role's name and a tag icon tinted with the role's colour.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class IdentityGroupSelectAdapter: BaseQuickAdapter<Role, QuickViewHolder>() {
  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Role?) {
    holder.getView<TextView>(R.id.name).text = item?.name
    // The colour must be a string that Color.parseColor accepts, such as "#3366FF". Any other form
    // throws, and binding the row fails.
    holder.getView<ImageView>(R.id.tag).setColorFilter(Color.parseColor(item?.color))

  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(R.layout.item_group_select_adapter, parent)
  }
}
