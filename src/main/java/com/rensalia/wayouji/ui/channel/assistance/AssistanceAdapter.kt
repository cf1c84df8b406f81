/*
 * Shows a list of Assistance items as cards. Each card's colour and status text depend on isReach,
 * and each card holds a nested vertical list of its content strings. Every bind first looks up the
 * row's views into shared fields, then fills them from the item and attaches a fresh ItemAdapter.
 * The lookup must come first because those fields are lateinit.
 */
package com.rensalia.wayouji.ui.channel.assistance

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.vip.Assistance

class AssistanceAdapter : BaseQuickAdapter<Assistance, QuickViewHolder>() {
    /**
     * These view fields hold only the row currently being bound and are overwritten on each bind,
     * so they are valid only inside onBindViewHolder.
     */
    lateinit var parentLt: CardView
    lateinit var level: TextView
    lateinit var target: TextView
    lateinit var rv: RecyclerView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Assistance?) {
        initView(holder)
        initData(item)
    }

    private fun initData(item: Assistance?) {
        if (item?.isReach == true) {
            parentLt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orange2))
            target.text = "已达成"
        } else {
            parentLt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray17))
            target.text = "未达成"
        }
        // A null item still renders, and string concatenation writes the level part as null.
        level.text = "社区等级LV" + item?.level
        initRv(item)
    }

    private fun initRv(item: Assistance?) {
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // drops its previous list.
        val adapter = ItemAdapter()
        adapter.submitList(item?.content)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    private fun initView(holder: QuickViewHolder) {
        parentLt = holder.getView(R.id.parentLt)
        level = holder.getView(R.id.level)
        target = holder.getView(R.id.target)
        rv = holder.getView(R.id.rv)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_assistance_adapter, parent)
    }

    class ItemAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
        lateinit var content: TextView

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            content = holder.getView(R.id.content)
            content.text = item
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_adapter, parent)
        }

    }
}
