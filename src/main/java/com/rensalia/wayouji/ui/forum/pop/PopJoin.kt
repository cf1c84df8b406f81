/*
 * Shows a centered confirmation popup with cancel and sure buttons. Its init inflates the layout,
 * binds both buttons and wires their clicks, and show displays it. Sure calls onListener.onOption
 * and then dismisses, while cancel only dismisses.
 */
package com.rensalia.wayouji.ui.forum.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow

class PopJoin(context: Context) : BasePopupWindow(context), View.OnClickListener {


    lateinit var cancel: TextView
    lateinit var sure: TextView
    var onListener: OnListener? = null

    init {
        val contentView: View = View.inflate(context, R.layout.pop_join, null)
        // Outside taps are ignored, so here dismissal goes through the buttons' onClick.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setContentView(contentView)
        initView(contentView)
        viewEvent()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        sure = view.findViewById(R.id.sure)
    }

    private fun viewEvent(){
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }


    fun show() {
        showPopupWindow()
    }


    override fun onClick(view: View?) {
        when(view?.id){
            R.id.cancel->{

            }
            R.id.sure->{
                onListener?.onOption()
            }
        }
        // Both buttons end here; onOption runs first, while the popup is still showing.
        dismiss()

    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }


    interface OnListener {
        fun onOption()
    }
}
