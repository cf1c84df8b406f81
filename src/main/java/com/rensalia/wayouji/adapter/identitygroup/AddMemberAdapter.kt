/*
 * Renders members with a checkbox, avatar, nickname and user id, and tracks which positions are
 * checked in a map keyed by list position. initSelectMap must be called with the same list before
 * rows are tapped. It seeds every position's checked state and records the members already
 * selected, whose rows are then disabled. A row tap flips that row's entry, reports the whole map
 * to the listener and rebinds every row so the checkboxes follow the map.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.utils.GlideUtil
import java.util.HashMap

class AddMemberAdapter : BaseQuickAdapter<Member, QuickViewHolder>() {

    /**
     * These four views are shared by all rows and overwritten on each bind, so they hold only the
     * views of the row currently being bound.
     */
    lateinit var cb: CheckBox
    lateinit var name: TextView
    lateinit var icon: RoundedImageView
    lateinit var mark: TextView

    /**
     * Maps each position to its checked state and is seeded by initSelectMap.
     */
    private var map = HashMap<Int, Boolean>()
    /**
     * Holds the positions that were selected at seeding time; these rows stay disabled.
     */
    private var selectMap = HashMap<Int, Boolean>()
    var onOptionListener: OnOptionListener? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Member?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        cb = holder.getView(R.id.cb)
        name = holder.getView(R.id.name)
        icon = holder.getView(R.id.icon)
        mark = holder.getView(R.id.mark)

        // Read once per bind and captured by the click listener below.
        val adapterPosition = holder.adapterPosition

        // Members that were already selected can't be toggled
        holder.itemView.isEnabled = true
        holder.itemView.isClickable = true
        if (selectMap.isNotEmpty()) {
            for (entry in selectMap) {
                val position = entry.key
                if (position == adapterPosition) {
                    holder.itemView.isEnabled = false
                    holder.itemView.isClickable = false
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Throws if initSelectMap did not seed this position, since the lookup is forced with
            // !!.
            map[adapterPosition] = !map[adapterPosition]!!

            // The listener runs once per true entry, each time with the full map. With {0=true,
            // 1=false, 2=true} it is called twice; with no true entry it is not called.
            for (entry in map) {
                val key = entry.key
                if (entry.value) {
                    onOptionListener?.onOptionCheck(map)
                }
            }
            notifyDataSetChanged()
        }

        // A row with no map entry keeps whatever checked state its recycled view already had.
        map[adapterPosition]?.also {
            cb.isChecked = it
        }
    }

    private fun initData(item: Member?) {
        name.text = item?.nickname
        GlideUtil.loadImage(context, item?.headImgUrl, icon)
        mark.text = item?.userId
    }

    fun initSelectMap(list: List<Member>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val size = list.size
        // For example, isSelect values [false, true] give map {0=false, 1=true} and selectMap
        // {1=true}. Entries are added to the existing maps, never cleared.
        for (i in 0 until size) {
            map[i] = list[i].isSelect
            if (list[i].isSelect) {
                selectMap[i] = list[i].isSelect
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_member_adapter, parent)
    }

    fun setListener(onOptionListener: OnOptionListener?) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionCheck(map: HashMap<Int, Boolean>)
    }
}
