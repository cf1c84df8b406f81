package com.rensalia.wayouji.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Input rules for price fields.
 */
object EditUtil {
    /**
     * Keeps at most two digits after the decimal point; a leading point becomes "0.".
     */
    fun afterDotTwo(editText: EditText?) {
        editText ?: return
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                if (text.startsWith(".")) {
                    s.insert(0, "0")
                    return
                }
                val dot = text.indexOf('.')
                if (dot >= 0 && text.length - dot - 1 > 2) {
                    s.delete(dot + 3, s.length)
                }
            }
        })
    }

    /**
     * Refuses a value that starts with 0 (a price of zero or a leading zero).
     */
    fun actionNotZero(editText: EditText?) {
        editText ?: return
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.startsWith("0")) s.delete(0, 1)
            }
        })
    }
}
