/*
 * Default helpers that show short toasts from text or a resource id.
 */
package com.rensalia.wayouji.dialog

import com.blankj.utilcode.util.ToastUtils

interface ToastAction {
    fun toast(text: CharSequence?) {
        ToastUtils.showShort(text)
    }

    fun toast(id: Int) {
        ToastUtils.showShort(id)
    }

    fun toast(text: Any?) {}
}
