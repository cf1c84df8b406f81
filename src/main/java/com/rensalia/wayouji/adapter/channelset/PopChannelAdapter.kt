/*
 * Single-choice list of groups, each row with a checkbox. The position-to-checked map is seeded
 * from the constructor's groups, marking those whose name equals the initially selected group's
 * name. A tap clears every flag, sets the tapped one, redraws all rows and reports
 * groups[position] to the OnCkCheck listener. Row text comes from the adapter's items, but the
 * checked state and the callback use the groups list, so both need the same order.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Group

class PopChannelAdapter(gp: Group?, groups: MutableList<Group>) :
  BaseQuickAdapter<Group, QuickViewHolder>() {
  var map = HashMap<Int, Boolean>()//用户刷新单选状态
  var onCkCheck: OnCkCheck? = null
  var gp: Group? = gp//用户刷新单选状态
  var groups = groups

  init {
    val data = mutableListOf<Group?>()
    for (i in groups.indices) {
      // Example: groups named A, B, C with gp named B give {0:false, 1:true, 2:false}. Several
      // groups with the same name would all start checked.
      map[i] = groups[i]?.name.equals(gp?.name)
    }
  }

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Group?) {
    holder.getView<TextView>(R.id.name).text = item?.name
    val cb = holder.getView<CheckBox>(R.id.cb)
    // The click uses the position captured at bind time. The notifyDataSetChanged in onlyOne
    // rebinds every row, which keeps those captured positions current.
    holder.itemView.setOnClickListener {
      onlyOne(position)
      if (onCkCheck != null) {
        onCkCheck?.check(groups[position])//回调监听最终选中项
      }
    }

    // A position with no entry in the map leaves the checkbox as the recycled holder last had it.
    val ck = map[position]
    if (ck != null && cb != null) {
      cb.isChecked = ck
    }
    // Only the last row hides its divider line.
    if (position == itemCount - 1) {//最后
      holder.getView<View>(R.id.line).visibility = View.GONE
    } else {
      holder.getView<View>(R.id.line).visibility = View.VISIBLE
    }
  }


  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(R.layout.item_pop_channel_type_adapter, parent)
  }

  //单选处理点击
  private fun onlyOne(position: Int) {
    // Every existing key is set to false before the tapped position is set to true. Example:
    // {0:true, 1:false} with a tap on 1 becomes {0:false, 1:true}.
    for (entry in map.entries) {
      map[entry.key] = false
    }
    map[position] = true
    //基类刷新
    notifyDataSetChanged()
  }

  //选中回调
  interface OnCkCheck {
    fun check(group: Group)
  }

  /**
   * Passing null removes the listener; clicks then only change the selection.
   */
  fun setOnClickCheck(onCkCheck: OnCkCheck?) {
    this.onCkCheck = onCkCheck
  }
}
