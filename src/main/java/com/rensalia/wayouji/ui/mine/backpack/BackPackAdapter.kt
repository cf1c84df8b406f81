/*
 * Shows each backpack entry as one list row. The row layout is inflated once per view holder.
 * Every bind looks up the row's five views, fills the name, description, count and a type label
 * from the entry's nested item, then loads the icon with Glide.
 */
package com.rensalia.wayouji.ui.mine.backpack

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Rucksack
import com.rensalia.wayouji.chat.glide.GlideApp

class BackPackAdapter : BaseQuickAdapter<Rucksack.PropBig, QuickViewHolder>() {
    /**
     * These fields are shared by all rows and reassigned on every bind, so afterwards they point
     * at the views of whichever row was bound most recently.
     */
    lateinit var name: TextView
    lateinit var icon: ImageView
    lateinit var describe: TextView
    lateinit var type: TextView
    lateinit var num: TextView

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Rucksack.PropBig?
    ) {
        name = holder.getView(R.id.name)
        icon = holder.getView(R.id.icon)
        describe = holder.getView(R.id.describe)
        type = holder.getView(R.id.type)
        num = holder.getView(R.id.num)
        // Name, description, type and icon come from the nested item, but the count comes from the
        // entry itself; a null item makes prop null, so the text views receive null.
        val prop = item?.item

        name.text = prop?.name
        describe.text = prop?.intro
        // If the entry is null, the string template prints the word null after the prefix.
        num.text = "数量:${item?.num}"

        // Item type code to its display label; other codes leave the label unchanged
        when (prop?.type) {
            10 -> {
                type.text = "普通"
            }
            11 -> {
                type.text = "代币"
            }
            12 -> {
                type.text = "头像框"
            }
        }

        // Glide targets this row's ImageView, so when a recycled row is rebound, the new request
        // replaces the pending one.
        GlideApp.with(context)
            .load(prop?.icon)
            .into(icon)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every view type gets the same row layout, and the context and viewType arguments are not
        // used.
        return QuickViewHolder(R.layout.item_backpack_adapter, parent)
    }
}
