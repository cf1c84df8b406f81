/*
 * Shows a bottom-anchored popup where the user enters a whole number from 1 to 3, optionally
 * prefilled through initCount. Construction inflates the layout, binds the views and then wires
 * the clicks, and show slides it up from the bottom. On confirm, the input is parsed and checked,
 * and a valid number goes to the listener registered with setListener before the popup dismisses
 * and the keyboard hides. Invalid input shows a toast and leaves the popup open, and cancel only
 * dismisses.
 */
package com.rensalia.wayouji.ui.forum.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopCount(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height),
    View.OnClickListener {


    /**
     * Optional callback: if setListener is never called, confirm still validates and dismisses but
     * reports the number to nobody.
     */
    private var onContentClick: OnContentClick? = null


    lateinit var cancel: ImageView
    lateinit var title: TextView
    lateinit var confirm: TextView
    lateinit var content: EditText



    /**
     * initView must run before viewEvent, because viewEvent reads the lateinit views and would
     * throw UninitializedPropertyAccessException if they were still unset.
     */
    init {
        val contentView: View = View.inflate(context, R.layout.pop_form_count, null)
        // An outside tap dismisses without going through onClick, so no listener call or keyboard
        // hiding happens on that path.
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(contentView)
        initView(contentView)
        viewEvent()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        content = view.findViewById(R.id.content)
    }

    private fun viewEvent(){
        cancel.setOnClickListener(this)
        confirm.setOnClickListener(this)
    }

    /**
     * Only prefills the field; the text is not checked until confirm is pressed.
     */
    fun initCount(num:String){
        content.setText(num)
    }

    fun show() {
        showPopupWindow()
    }



    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


    override fun onClick(view: View?) {
        when(view?.id){
            R.id.cancel->{

            }
            R.id.confirm->{
                // " 2 " trims and parses to 2; empty text, letters or a value beyond Int range
                // such as "99999999999" all become null.
                val text = content.text.toString().trim().toIntOrNull()
                // Returning here skips dismiss, so the popup stays open for the user to correct
                // the entry.
                if (text == null){
                    ToastUtils.showShort("请输入数量")
                    return
                }
                // Only 1, 2 or 3 pass; for example 0 or 4 shows the range toast and keeps the
                // popup open.
                if (text <= 0 || text > 3){
                    ToastUtils.showShort("每日最大发布条数只能在1~3之间")
                    return
                }
                onContentClick?.onInputContent(text)
            }
        }
        // Reached by cancel, by a valid confirm, and by any other or null view id.
        dismiss()
        // Uses the clicked view's window to close the soft keyboard left open by the EditText.
        view?.let { KeyboardUtils.hideSoftInput(it) }
    }

    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }


    interface OnContentClick {
        fun onInputContent(content: Int?)
    }
}
