/*
 * Shows a share-succeeded toast whenever the QQ success callback fires, ignoring the value it
 * receives.
 */
package com.rensalia.wayouji.fragments.community

import com.luck.picture.lib.utils.ToastUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class QqShareSuccessListener(private val fragment: ChannelFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        ToastUtils.showToast(fragment.requireContext(), "分享成功")
    }
}
