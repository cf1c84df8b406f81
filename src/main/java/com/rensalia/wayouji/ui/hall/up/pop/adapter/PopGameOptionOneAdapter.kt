/*
 * Lists games as checkboxes and keeps a separate single-choice map from row index to a selected
 * flag. initMap seeds the map with the first row selected, check moves the selection and redraws
 * the list, and getCheckPos reads the selection back. Each row's checkbox follows the game's own
 * isCheck field, not this map.
 */
package com.rensalia.wayouji.ui.hall.up.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class PopGameOptionOneAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    var option : OptionCheck? = null
    var map = HashMap<Int, Boolean>()
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        val cb = holder.getView<CheckBox>(R.id.cb)
        cb.text = item?.name
        cb.isChecked = item?.isCheck!!
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_game_option_one_adapter, parent)
    }

    /**
     * An empty list returns early and keeps the previous map. Otherwise three items give {0=true,
     * 1=false, 2=false}.
     */
    fun initMap(items: MutableList<Game>) {
        if (items.isEmpty()) return
        map.clear()
        for (i in items.indices) {
            if (i == 0) {
                map[i] = true
            } else {
                map[i] = false
            }
        }
    }

    /**
     * Returns -1 when the map is empty or holds no true value.
     */
    fun getCheckPos(): Int {
        if (map.isEmpty()) return -1
        // the last checked entry wins
        var pos = -1
        for (mutableEntry in map) {
            if (mutableEntry.value) {
                pos = mutableEntry.key
            }
        }
        return pos
    }

    /**
     * Rebuilds the map from the adapter's own items, not from the list given to initMap. With
     * three items, check(1) gives {0=false, 1=true, 2=false}, and a pos outside the range leaves
     * every entry false.
     */
    fun check(pos: Int?) {
        if (pos == null || pos == -1) return
        map.clear()
        for (i in items.indices) {
            map[i] = i == pos
        }
        LogUtils.d(map.toString())
        notifyDataSetChanged()
    }

    interface OptionCheck {
        fun checks(map: HashMap<Int, Boolean>)
    }

    fun setListener(option: OptionCheck ){
        this.option = option
    }
}
