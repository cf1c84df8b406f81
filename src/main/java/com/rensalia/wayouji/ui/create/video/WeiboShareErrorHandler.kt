/*
 * Weibo share error callback; its body takes no action on the error.
 */
package com.rensalia.wayouji.ui.create.video

import com.sina.weibo.sdk.common.UiError

internal object WeiboShareErrorHandler : Function1<UiError?, Unit> {
    override fun invoke(e: UiError?) {
    }
}
