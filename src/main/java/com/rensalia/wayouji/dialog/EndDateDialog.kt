package com.rensalia.wayouji.dialog

import android.content.Context
import java.util.Calendar

/**
 * Picks a date still to come, such as the day an ID card runs out: years from this one to fifty
 * years ahead, today chosen at the start. The listener gets the month counted from 1.
 */
class EndDateDialog {

    class Builder(context: Context) :
        DateDialog.PickerBuilder<Builder>(context, Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.YEAR] + 50)

    /** The date dialog's listener, under this dialog's name. */
    interface OnListener : DateDialog.OnListener
}
