/*
 * Turns a QQ share failure into a toast of its error message. A null error passes a null message
 * on to the toast.
 */
package com.rensalia.wayouji.fragments.community

import com.luck.picture.lib.utils.ToastUtils
import com.tencent.tauth.UiError
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class QqShareErrorListener(private val fragment: ChannelFragment) :
    Lambda<Unit>(1), Function1<UiError?, Unit> {
    override fun invoke(e: UiError?) {
        ToastUtils.showToast(fragment.requireContext(), e?.errorMessage)
    }
}
