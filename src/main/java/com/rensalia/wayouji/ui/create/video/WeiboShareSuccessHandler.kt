/*
 * Runs after a successful Weibo share and reports the fragment's detail video id and subject with
 * ShowEventUpload.
 */
package com.rensalia.wayouji.ui.create.video

import com.sina.weibo.sdk.auth.Oauth2AccessToken

internal class WeiboShareSuccessHandler(private val fragment: ShareShowFragment) : Function1<Oauth2AccessToken?, Unit> {
    override fun invoke(token: Oauth2AccessToken?) {
        val mDetailVideoData = fragment.detailVideoData
        ShowEventUpload.uploadActivityEvent(mDetailVideoData?.id.toString(), 1, mDetailVideoData?.subject.toString())
    }
}
