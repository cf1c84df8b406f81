/*
 * Centred popup showing a single bitmap in an ImageView; touching outside it closes it. initCode
 * sets the image, or clears it when given null, and show displays the popup.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow

class PopQr(context: Context) : BasePopupWindow(context) {

    var code: ImageView? = null

    init {
        val view = View.inflate(context, R.layout.pop_qr, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.CENTER
        contentView = view
        initView(view)
    }

    private fun initView(view: View) {
        code = view.findViewById(R.id.code)
    }

    /**
     * Can be called before or after show, because the ImageView is bound in the constructor.
     */
    fun initCode(bitmap: Bitmap?) {
        code?.setImageBitmap(bitmap)
    }

    fun show() {
        showPopupWindow()
    }

}
