/*
 * Shows a nickname popup built on PopBase. It supplies the layout id and the title text through
 * rubric, and looks up the name EditText in init. click sends the trimmed name to OnRightClick.
 * initData and onClicks are left empty.
 */
package com.rensalia.wayouji.popwindow.channel

import android.content.Context
import android.view.View
import android.widget.EditText
import com.rensalia.wayouji.R
import com.rensalia.wayouji.popwindow.identity.PopBase

class PopChannelNick(context: Context, width: Int, height: Int) :
    PopBase(context, width, height) {
    var name: EditText?=null
    var onRightClick: OnRightClick? = null
    override val layout: Int
        get() = R.layout.pop_channel_nick

    fun setDt(msg: String?) {
        name?.setText(msg)
    }


    override fun init(view: View) {
        name=view.findViewById(R.id.name)
    }

    /**
     * A null name field sends the string "null"; otherwise surrounding whitespace is trimmed from
     * the text.
     */
    override fun click() {
        onRightClick?.onClick(name?.text.toString().trim())
    }

    override val rubric: String
        get() = "设置昵称"

    override fun initData() {

    }

    override fun onClicks(v: View) {

    }

   fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }

    interface OnRightClick {
        fun onClick(name: String)
    }
}
