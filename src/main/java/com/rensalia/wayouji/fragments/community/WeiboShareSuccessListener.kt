/*
 * Shows a share-succeeded toast whenever the Weibo success callback fires, ignoring the possibly
 * null token it receives.
 */
package com.rensalia.wayouji.fragments.community

import com.luck.picture.lib.utils.ToastUtils
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WeiboShareSuccessListener(private val fragment: ChannelFragment) :
    Lambda<Unit>(1), Function1<Oauth2AccessToken?, Unit> {
    override fun invoke(token: Oauth2AccessToken?) {
        ToastUtils.showToast(fragment.requireContext(), "分享成功")
    }
}
