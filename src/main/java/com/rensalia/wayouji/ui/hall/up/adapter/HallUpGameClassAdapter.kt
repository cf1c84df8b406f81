/*
 * Shows each Game's name in a single TextView row inflated from item_hall_up_game_class_adapter.
 * It keeps no state and handles no clicks.
 */
package com.rensalia.wayouji.ui.hall.up.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class HallUpGameClassAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
      val type=holder.getView<TextView>(R.id.type)
        // The name, not the sortKey, goes into the view whose id is type.
        type!!.text=item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_up_game_class_adapter,parent)
    }

}
