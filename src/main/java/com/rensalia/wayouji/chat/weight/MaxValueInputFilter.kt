package com.rensalia.wayouji.chat.weight

import android.text.InputFilter
import android.text.Spanned

import com.blankj.utilcode.util.ToastUtils

class MaxValueInputFilter(private val maxValue: Int, private val type: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Builds the resulting text with the typed text in place of the replaced range, so any
            // input that doesn't parse as an Int (such as a decimal point or a value past Int range)
            // falls to the catch and is rejected.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length)).toInt()
            if (input > maxValue) {
                ToastUtils.showShort("最多只能发送${maxValue}元的红包")
                return ""
            }
            return null

        } catch (e: NumberFormatException) {
        }

        // Returning an empty string drops the typed characters; returning null keeps them.
        return ""
    }
}
