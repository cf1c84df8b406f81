package com.rensalia.wayouji.fragments.find.transaction.game.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

/**
 * The games the user has not added yet; tapping a row adds it (GameManagerActivity).
 */
class GameAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        holder.setText(R.id.name, item?.name)
        holder.setText(R.id.type, "添加")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_game_adapter, parent)
    }
}
