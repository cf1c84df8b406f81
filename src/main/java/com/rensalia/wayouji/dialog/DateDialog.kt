package com.rensalia.wayouji.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.databinding.DateDialogBinding
import com.rensalia.wayouji.databinding.PickerItemBinding
import java.util.Calendar

/**
 * Picks a date that has passed, such as the day an ID card was issued: years from a hundred years
 * ago up to this year, today chosen at the start. The listener gets the month counted from 1.
 */
class DateDialog {

    class Builder(context: Context) :
        PickerBuilder<Builder>(context, Calendar.getInstance()[Calendar.YEAR] - 100, Calendar.getInstance()[Calendar.YEAR])

    interface OnListener {
        fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int)

        fun onCancel(dialog: BaseDialog) {}
    }

    /**
     * Three lists side by side, year, month and day; a tap chooses a row. The days follow the chosen
     * year and month (a 31st becomes the 30th when April is chosen), and confirm hands on the date.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class PickerBuilder<B : PickerBuilder<B>>(context: Context, firstYear: Int, lastYear: Int) :
        BaseDialog.UiBuilder<B>(context) {
        private var listener: OnListener? = null
        private val binding = DateDialogBinding.inflate(LayoutInflater.from(context))
        private val today = Calendar.getInstance()
        private val years = Column((firstYear..lastYear).toList(), "年")
        private val months = Column((1..12).toList(), "月")
        private val days = Column((1..31).toList(), "日")

        init {
            // side by side, year first
            binding.root.orientation = LinearLayout.HORIZONTAL
            binding.root.removeAllViews()
            val height = (200 * context.resources.displayMetrics.density).toInt()
            listOf(binding.rvDateYear to years, binding.rvDateMonth to months, binding.rvDateDay to days).forEach { (list, column) ->
                binding.root.addView(list, LinearLayout.LayoutParams(0, height, 1f))
                list.layoutManager = LinearLayoutManager(context)
                list.adapter = column
            }
            years.onChosen = { updateDays() }
            months.onChosen = { updateDays() }
            setCustomView(binding.root)
            years.choose(today[Calendar.YEAR].coerceIn(firstYear, lastYear), binding.rvDateYear)
            months.choose(today[Calendar.MONTH] + 1, binding.rvDateMonth)
            updateDays()
            days.choose(today[Calendar.DAY_OF_MONTH].coerceAtMost(days.values.last()), binding.rvDateDay)
        }

        private fun updateDays() {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(years.chosen, months.chosen - 1, 1)
            val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val day = days.chosen.coerceIn(1, last)
            days.values = (1..last).toList()
            days.chosen = day
            days.notifyDataSetChanged()
        }

        fun setListener(listener: OnListener?): B {
            this.listener = listener
            return this as B
        }

        override fun onConfirmed() {
            dialog?.let { listener?.onSelected(it, years.chosen, months.chosen, days.chosen) }
        }

        override fun onCancelled() {
            dialog?.let { listener?.onCancel(it) }
        }
    }

    private class Column(var values: List<Int>, private val unit: String) :
        RecyclerView.Adapter<Column.Holder>() {
        var chosen = values.first()
        var onChosen: () -> Unit = {}

        class Holder(val binding: PickerItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun choose(value: Int, list: RecyclerView) {
            chosen = value
            notifyDataSetChanged()
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(values.indexOf(value).coerceAtLeast(0), 0)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = PickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tvPickerName.gravity = Gravity.CENTER
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val value = values[position]
            holder.binding.tvPickerName.text = "$value$unit"
            holder.binding.tvPickerName.isSelected = value == chosen
            holder.binding.tvPickerName.setTypeface(null, if (value == chosen) Typeface.BOLD else Typeface.NORMAL)
            holder.binding.tvPickerName.alpha = if (value == chosen) 1f else 0.5f
            holder.itemView.setOnClickListener {
                chosen = values[holder.bindingAdapterPosition]
                notifyDataSetChanged()
                onChosen()
            }
        }

        override fun getItemCount() = values.size
    }
}
