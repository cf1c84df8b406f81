/*
 * Clears the gift animation container of a ShareShowFragment and logs the end, run as the callback
 * once the gift rows finish animating.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.LogUtils

internal class AnimEndCallback(private val fragment: ShareShowFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.llContainerAnimView.removeAllViews()
        LogUtils.d("ShowFragment : 动画结束")
    }
}
