/*
 * Shows a QQ share error as a short toast; a null error passes a null message.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.ToastUtils
import com.tencent.tauth.UiError

internal object QqShareErrorHandler : Function1<UiError?, Unit> {
    override fun invoke(e: UiError?) {
        ToastUtils.showShort(e?.errorMessage)
    }
}
