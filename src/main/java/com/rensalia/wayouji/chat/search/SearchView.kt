package com.rensalia.wayouji.chat.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils

/**
 * A search box: each change of its text goes to the listener; the layout's android:hint is its hint.
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val editText = EditText(context)
    private var listener: OnQueryTextListener? = null

    init {
        editText.isSingleLine = true
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        editText.hint = a.getText(0)
        a.recycle()
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onQueryTextChange(s?.toString())
            }
        })
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        this.listener = listener
    }

    /**
     * Puts the cursor in the box and opens the keyboard.
     */
    fun showSearchOverlay() {
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }

    fun hideSearchOverlay() {
        editText.clearFocus()
        KeyboardUtils.hideSoftInput(editText)
    }

    /**
     * Empties the box, which tells the listener of the empty query.
     */
    fun onCancelClick() {
        editText.setText("")
    }

    interface OnQueryTextListener {
        fun onQueryTextChange(newText: String?)
    }
}
