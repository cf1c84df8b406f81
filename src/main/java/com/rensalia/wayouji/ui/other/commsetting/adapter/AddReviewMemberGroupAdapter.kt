/*
 * Lists a fixed set of Role entries as checkbox rows showing each role's name and member count.
 * Selection is stored by changing isSelect on the Role objects themselves, not in the adapter.
 * getSelectedIds then reads those objects back. Rows whose role is not clickable show their saved
 * state with a disabled checkbox and never change it, but a tap on them still reaches the
 * onItemClicked callback.
 */
package com.rensalia.wayouji.ui.other.commsetting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class AddReviewMemberGroupAdapter(
    private val items : List<Role>,
    private var onItemClicked: (Role) -> Unit
) : RecyclerView.Adapter<AddReviewMemberGroupAdapter.MyViewHolder>() {

    fun getSelectedIds(): List<String> {
        // Keeps only roles that are both clickable and selected, so preselected locked roles are
        // left out. For example, A (clickable, selected), B (not clickable, selected) and C
        // (clickable, unselected) give only A's id. A null id becomes an empty string.
        return items.filter { it.isClickable && it.isSelect }.map { it.id ?: "" }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.cb)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val mark: TextView = itemView.findViewById(R.id.mark)

        fun bind(item: Role, onItemClicked: (Role) -> Unit) {
            name.text = item.name
            mark.text = "${item.memberCount}位成员"
            // 移除旧的监听器，避免重复触发
            checkBox.setOnCheckedChangeListener(null)
            // 每次绑定时都重新设置 checkbox 的状态
            checkBox.isChecked = item.isSelect
            checkBox.isEnabled = item.isClickable

            // 根据可点击状态设置监听器
            LogUtils.d("GroupAdapter :isClickable " + item.isClickable)
            // Only clickable rows write the checkbox state back into the Role; locked rows get no
            // listener at all.
            if (item.isClickable) {
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    // 修改数据模型中的选中状态
                    item.isSelect = isChecked
                }
            }

            itemView.setOnClickListener {
                if (item.isClickable) {
                    // Toggling the checkbox fires the listener above, which updates item.isSelect.
                    checkBox.isChecked = !checkBox.isChecked
                }
                // Called for every row, whether clickable or not.
                onItemClicked(item)
                LogUtils.d("GroupAdapter : 点击item ${item.isClickable}")
            }
        }

        fun getItemView(): View {
            return itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_member_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], onItemClicked)
    }



}
