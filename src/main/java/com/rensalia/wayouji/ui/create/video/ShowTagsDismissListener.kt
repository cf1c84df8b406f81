/*
 * Closes the tags dialog when it reports a dismiss request, and skips the call if the dialog is no
 * longer added.
 */
package com.rensalia.wayouji.ui.create.video

import com.rensalia.wayouji.ui.create.video.dialog.ShowTagsDialogFragment

/**
 * Fragment 实现关闭 dialog 的逻辑
 */
class ShowTagsDismissListener(private val dialog: ShowTagsDialogFragment) :
    ShowTagsDialogFragment.OnShowTagsDialogDismissListener {
    override fun onShowTagsDialogDismiss() {
        if (dialog.isAdded) {
            dialog.dismiss()
        }
    }
}
