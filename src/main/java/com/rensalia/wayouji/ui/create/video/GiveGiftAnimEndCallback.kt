package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.LogUtils

/**
 * Clears the gift animation views once the give-gift animation ends.
 */
internal class GiveGiftAnimEndCallback private constructor(private val clear: () -> Unit) : Function0<Unit> {
    constructor(fragment: ShareShowFragment) : this({ fragment.llContainerAnimView.removeAllViews() })

    /** Clears the animated gift rows of a VideoShowFragment once the animation ends. */
    constructor(fragment: VideoShowFragment) : this({ fragment.llContainerAnimView?.removeAllViews() })

    override fun invoke() {
        clear()
        LogUtils.d("ShowFragment : 动画结束")
    }
}
