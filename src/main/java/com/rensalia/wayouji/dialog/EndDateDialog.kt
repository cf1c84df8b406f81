package com.rensalia.wayouji.dialog

import android.content.Context
import java.util.Calendar

/**
 * Picks a date still to come, such as the day an ID card runs out: years from this one to fifty
 * years ahead, today chosen at the start. The listener gets the month counted from 1.
 */
class EndDateDialog {

    class Builder(context: Context) :
        DateDialog.PickerBuilder<Builder>(context, Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.YEAR] + 50) {
        private var listener: OnListener? = null

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onPicked(year: Int, month: Int, day: Int) {
            dialog?.let { listener?.onSelected(it, year, month, day) }
        }

        override fun onCancelled() {
            dialog?.let { listener?.onCancel(it) }
        }
    }

    interface OnListener {
        fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int)

        fun onCancel(dialog: BaseDialog) {}
    }
}
