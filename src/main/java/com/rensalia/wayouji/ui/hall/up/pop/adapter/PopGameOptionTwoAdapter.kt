/*
 * Lists games as checkboxes, drawing each row from the game's name and isCheck field. It also
 * keeps a map from row index to a flag, and initMap resets every flag to false, so no row starts
 * selected there. A listener can be stored through setListener.
 */
package com.rensalia.wayouji.ui.hall.up.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class PopGameOptionTwoAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    var option: OptionCheck? = null
    var map = HashMap<Int, Boolean>()
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        val cb = holder.getView<CheckBox>(R.id.cb)
        cb.text = item?.name
        cb.isChecked = item?.isCheck!!
    }

    /**
     * An empty list returns early and leaves the previous map in place.
     */
    fun initMap(items: MutableList<Game>) {
        if (items.isEmpty()) return
        map.clear()
        for (i in items.indices) {
            map[i] = false
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_game_option_two_adapter, parent)
    }

    interface OptionCheck {
        fun checks(map: HashMap<Int, Boolean>)
    }

    fun setListener(option: OptionCheck) {
        this.option = option
    }
}
