package com.rensalia.wayouji.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.wayouji.R

/**
 * The Discover tab's row of page titles: the selected title shows in orange with its underline;
 * a tap asks the listener first and moves the selection only when the listener handled it.
 */
class TabFindAdapter(private val context: Context) : RecyclerView.Adapter<TabFindAdapter.TabHolder>() {

    interface OnTabListener {
        fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean
    }

    class TabHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_tab_design_title)
        val line: View = view.findViewById(R.id.v_tab_design_line)
    }

    private val titles = mutableListOf<String>()
    private var selectedPosition = 0
    private var listener: OnTabListener? = null
    private var recyclerView: RecyclerView? = null

    fun addData(list: List<String>) {
        titles.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnTabListener(listener: OnTabListener) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(LayoutInflater.from(context).inflate(R.layout.tab_item_find, parent, false))

    override fun getItemCount() = titles.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.title.text = titles[position]
        val selected = position == selectedPosition
        holder.title.setTextColor(ContextCompat.getColor(context, if (selected) R.color.orange6 else R.color.black0))
        holder.line.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val at = holder.absoluteAdapterPosition
            val rv = recyclerView ?: return@setOnClickListener
            if (listener?.onTabSelected(rv, at) == true) setSelectedPosition(at)
        }
    }
}
