/*
 * Closes the tags dialog when its dismiss callback fires.
 */
package com.rensalia.wayouji.ui.create.video

import com.rensalia.wayouji.ui.create.video.dialog.ShowTagsDialogFragment

class TagsDialogDismissListener(
    private val dialog: ShowTagsDialogFragment
) : ShowTagsDialogFragment.OnShowTagsDialogDismissListener {
    override fun onShowTagsDialogDismiss() {
        // The isAdded check skips dismiss when the fragment is not attached to a host.
        if (dialog.isAdded) {
            dialog.dismiss()
        }
    }
}
