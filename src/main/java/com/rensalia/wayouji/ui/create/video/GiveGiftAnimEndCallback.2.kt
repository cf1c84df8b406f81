package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.LogUtils

/**
 * Clears the animated gift rows once the animation ends.
 */
private class GiveGiftAnimEndCallback(private val fragment: VideoShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.llContainerAnimView?.removeAllViews()
        LogUtils.d("ShowFragment : 动画结束")
    }
}
