package com.rensalia.wayouji.utils

object ToastUtils {
    /**
     * Shows a short toast; nothing for an empty message.
     */
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        com.blankj.utilcode.util.ToastUtils.showShort(msg)
    }
}
