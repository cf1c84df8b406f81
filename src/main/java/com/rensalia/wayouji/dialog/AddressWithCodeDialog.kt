package com.rensalia.wayouji.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.AddressDialogBinding
import org.json.JSONArray

/**
 * Picks a region step by step, province, then city, then district, from the region list in
 * res/raw/provincecode (entries of code, name and, below a province or city, children). The tabs
 * on top show what has been chosen and go back to a step; the listener gets the names and the code
 * of the last region chosen (a region without children ends the choice early, and the steps not
 * reached come as "").
 */
class AddressWithCodeDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = AddressDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null
        private val chosen = mutableListOf<Region>()
        private val levels = mutableListOf(Region.read(context))
        private val pages = Pages()
        private val tabs = Tabs()

        init {
            gravity = Gravity.BOTTOM
            widthRatio = 1f
            setContentView(binding.root)
            binding.ivAddressCloser.setOnClickListener {
                dismiss()
                onCancelled()
            }
            binding.rvAddressTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvAddressTab.adapter = tabs
            binding.vpAddressPager.layoutParams.height = (320 * context.resources.displayMetrics.density).toInt()
            binding.vpAddressPager.adapter = pages
        }

        fun setTitle(title: CharSequence?): Builder {
            binding.tvAddressTitle.text = title
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        private fun pick(level: Int, region: Region) {
            while (chosen.size > level) chosen.removeAt(chosen.size - 1)
            while (levels.size > level + 1) levels.removeAt(levels.size - 1)
            chosen.add(region)
            if (region.children.isNotEmpty() && level < MAX_LEVEL) {
                levels.add(region.children)
                pages.notifyDataSetChanged()
                tabs.notifyDataSetChanged()
                binding.vpAddressPager.currentItem = level + 1
                return
            }
            dismiss()
            val names = chosen.map { it.name }
            listener?.onSelected(dialog, names[0], names.getOrElse(1) { "" }, names.getOrElse(2) { "" }, region.code)
        }

        private fun label(context: Context): TextView = TextView(context).apply {
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            textSize = 14f
        }

        /** One list page a step: the regions to choose from at that step. */
        private inner class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = RecyclerView(parent.context)
                list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                list.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = Regions(position)
            }

            override fun getItemCount() = levels.size
        }

        private inner class Regions(private val level: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(label(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val region = levels[level][position]
                val view = holder.itemView as TextView
                view.text = region.name
                view.setTypeface(null, if (chosen.getOrNull(level) == region) Typeface.BOLD else Typeface.NORMAL)
                view.setOnClickListener { pick(level, levels[level][holder.bindingAdapterPosition]) }
            }

            override fun getItemCount() = levels[level].size
        }

        /** The names chosen so far, then "请选择" for the step being chosen; a tap goes back to that step. */
        private inner class Tabs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(label(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView as TextView
                view.text = chosen.getOrNull(position)?.name ?: "请选择"
                view.setOnClickListener { binding.vpAddressPager.currentItem = holder.bindingAdapterPosition }
            }

            override fun getItemCount() = levels.size
        }
    }

    fun interface OnListener {
        fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String, adcode: String)
    }

    private class Region(val code: String, val name: String, val children: List<Region>) {
        companion object {
            fun read(context: Context): List<Region> =
                context.resources.openRawResource(R.raw.provincecode).bufferedReader().use { parse(JSONArray(it.readText())) }

            private fun parse(array: JSONArray?): List<Region> = (0 until (array?.length() ?: 0)).map { i ->
                val item = array!!.getJSONObject(i)
                Region(item.optString("code"), item.optString("name"), parse(item.optJSONArray("children")))
            }
        }
    }

    private companion object {
        /** Province (0), city (1), district (2). */
        const val MAX_LEVEL = 2
    }
}
