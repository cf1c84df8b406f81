/*
 * Lists roles, each with a colour-tinted tag, its name and a delete button. The delete button
 * reports the row's position to the DeleteOnClick listener. The adapter itself removes nothing on
 * click.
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

class SeniorPowerAdapter : BaseQuickAdapter<Role, QuickViewHolder>() {
  private var deleteOnClick: DeleteOnClick? = null

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Role?) {
    val delete: ImageView = holder.getView(R.id.delete)
    val tag = holder.getView<ImageView>(R.id.tag)
    val name = holder.getView<TextView>(R.id.name)
    // The colour string must be in a form Color.parseColor accepts, such as "#FF5722"; otherwise
    // binding throws.
    tag.setColorFilter(Color.parseColor(item?.color))
    name.text = item?.name
    // The position is captured at bind time. A listener must be set before any click, because the
    // !! throws NullPointerException when it is null.
    delete.setOnClickListener { deleteOnClick!!.delete(position) }
  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(R.layout.item_senior_power_adapter, parent)
  }

  /**
   * Receives the adapter position of the row whose delete button was pressed.
   */
  interface DeleteOnClick {
    fun delete(position: Int)
  }

  fun setDeleteOnClick(deleteOnClick: DeleteOnClick?) {
    this.deleteOnClick = deleteOnClick
  }
}
