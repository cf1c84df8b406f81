/*
 * Centred download popup over a transparent background that holds a RoundNumberProgressBar and
 * cannot be dismissed by an outside tap. Callers show it and push updates through setProgress.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.weight.progress.RoundNumberProgressBar
import razerdp.basepopup.BasePopupWindow

/**
 * @Desc: 下载弹窗
 */
class PopDown(context: Context) : BasePopupWindow(context) {
    lateinit var load: RoundNumberProgressBar

    private fun initView(view: View) {
        load = view.findViewById(R.id.load)
    }


    fun setProgress(progress: Int) {
        // Forwards the value with true to RoundNumberProgressBar.setProgress. load is bound in
        // init, so this is usable right after construction.
        load.setProgress(progress, true)
    }

    fun show() {
        showPopupWindow()
    }

    init {
        val view = View.inflate(context, R.layout.pop_down_loading, null)
        setPopupGravity(Gravity.CENTER)
        setContentView(view)
        setOutSideDismiss(false)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        initView(view)
    }

}
