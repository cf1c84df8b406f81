package com.rensalia.wayouji.chat.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.rensalia.wayouji.databinding.SearchViewBinding

/**
 * A search field with a clear button: each change of the text goes to the listener, and the
 * overlay that hosts it (FindTwoFragment, PopBaseBankCard) opens and closes it.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextChange(s: String?)
    }

    private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnQueryTextListener? = null

    init {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.searchCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                listener?.onQueryTextChange(s?.toString())
            }
        })
        binding.searchCancel.visibility = View.GONE
        binding.searchCancel.setOnClickListener { binding.editText.setText("") }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener) {
        this.listener = listener
    }

    fun showSearchOverlay() {
        binding.editText.requestFocus()
        KeyboardUtils.showSoftInput(binding.editText)
    }

    fun hideSearchOverlay() {
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    /** Clears the query, which tells the listener, so the lists go back to unfiltered. */
    fun onCancelClick() {
        binding.editText.setText("")
        binding.editText.clearFocus()
    }
}
