package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.LogUtils

/**
 * Clears the gift animation views once the give-gift animation ends.
 */
internal class GiveGiftAnimEndCallback(private val fragment: ShareShowFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.llContainerAnimView.removeAllViews()
        LogUtils.d("ShowFragment : 动画结束")
    }
}
