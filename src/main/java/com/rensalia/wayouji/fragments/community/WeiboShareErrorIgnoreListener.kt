/*
 * A single shared Weibo share error callback whose body is empty, so failures produce no toast or
 * log.
 */
package com.rensalia.wayouji.fragments.community

import com.sina.weibo.sdk.common.UiError
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object WeiboShareErrorIgnoreListener :
    Lambda<Unit>(1), Function1<UiError?, Unit> {
    override fun invoke(e: UiError?) {
    }
}
