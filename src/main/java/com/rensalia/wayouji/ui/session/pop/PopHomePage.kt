/*
 * Bottom sheet popup whose height is capped at 70% of the screen; onCreate runs the view, click
 * and data setup in that order. show() displays a given popup through a preconfigured XPopup
 * builder.
 */
package com.rensalia.wayouji.ui.session.pop

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class PopHomePage(context: Context) : BottomPopupView(context) {
    /**
     * For example, a 2000 px tall screen gives a 1400 px cap.
     */
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        initData()
    }

    /**
     * Shows the popup passed in, which need not be this instance. Because of destroy-on-dismiss, a
     * dismissed popup has to be built again.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .isViewMode(true)
            .isThreeDrag(false)
            .asCustom(pop)
            .show()
    }

    private fun initView() {

    }

    private fun initClick() {

    }

    private fun initData() {

    }
}
