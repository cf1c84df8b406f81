/*
 * Watches an EditText to show a "length/maxLen" counter, show or hide a clear button, and cap the
 * text at maxLen characters. All the work happens in onTextChanged. It reads the field's current
 * length, updates the counter and button, and when the text is too long it truncates it, restores
 * the cursor and shows a toast.
 */
package com.rensalia.wayouji.utils

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils

class InputUtil(
    private val edit: EditText?,
    private val number: TextView?,
    private val maxLen: Int,
    private val clear: ImageView?) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val textLen = edit?.text?.length
        number?.text = "$textLen/$maxLen"
        if (textLen != null) {
            if(textLen>0){
                clear?.visibility = View.VISIBLE
            }else{
                clear?.visibility = View.GONE
            }
            if (textLen > maxLen) {
                val editable = edit?.text
                /** 获取光标当前位置  */
                val selEndIndex = Selection.getSelectionEnd(editable)
                /** 截取新字符串  */

                val newStr = editable.toString().substring(0, maxLen)
                // If this watcher is attached to the same field, setText calls onTextChanged again
                // with exactly maxLen characters, and that pass only refreshes the counter.
                edit?.setText(newStr) //überschreibt den String im EditText

                /** 新字符串的长度  */

                val newEditable = edit?.text
                val newLen: Int = newEditable!!.length

                /** 旧光标位置超过字符串长度  */
                if (selEndIndex > newLen) {
                    Selection.setSelection(newEditable, newEditable.length) //Cursor wird gesetzt
                } else {
                    Selection.setSelection(newEditable, selEndIndex) //Cursor wird gesetzt
                }
                ToastUtils.showShort("最多输入${maxLen}个字符")
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }

}
