/*
 * Runs after a successful QQ share: shows a toast and reports the fragment's detail video id and
 * subject with ShowEventUpload.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.ToastUtils

internal class QqShareSuccessHandler(private val fragment: ShareShowFragment) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        ToastUtils.showShort("分享成功")

        val mDetailVideoData = fragment.detailVideoData
        // A null detailVideoData yields the string "null" for both values.
        ShowEventUpload.uploadActivityEvent(mDetailVideoData?.id.toString(), 1, mDetailVideoData?.subject.toString())
    }
}
