/*
 * Handles the fetched share content for the fragment's video and routes it by platform code. Codes
 * 1 and 3 share to WeChat, 2 shares to QQ, 4 shares to Weibo, and 6 copies the link. Each of these
 * branches uploads an activity event with the video id and subject. The share popup is closed
 * after a non-null result and after an error.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils

class ShareResultObserver(
    private val platform: Int,
    private val fragment: VideoShowFragment,
) : RxObserver<ShareBean>() {

    override fun onSuccess(o: ShareBean?) {
        // Null content returns before the dismiss, so the popup stays open.
        if (o == null) return
        LogUtils.d("share platform: $platform")
        when (platform) {
            1 -> {
                // A null title, description or link turns into the text "null" through the string
                // templates, while a null image becomes an empty string.
                ShareUtils.get().qwShareUrl(fragment.requireActivity(), ShareUtils.WECHAT, "${o.title}", "${o.description}", "${o.linkUrl}", o.imgUrl ?: "")
                fragment.detailVideoData.let { bean ->
                    ShowEventUpload.uploadActivityEvent("${fragment.detailVideoData?.id}", 1, "${bean?.subject}")
                }
            }

            2 -> {
                ShareUtils.get().qwShareUrl(fragment.requireActivity(), ShareUtils.QQ, "${o.title}", "${o.description}", "${o.linkUrl}", o.imgUrl ?: "")
                    .setOnQqCallBackListener({
                        ToastUtils.showShort("分享成功")
                        fragment.detailVideoData.let { bean ->
                            ShowEventUpload.uploadActivityEvent("${fragment.detailVideoData?.id}", 1, "${bean?.subject}")
                        }
                    }, {
                        ToastUtils.showShort(it?.errorMessage)
                    })
            }

            3 -> {
                // This is the same WeChat share as code 1, but with an extra trailing argument of
                // 1.
                ShareUtils.get().qwShareUrl(fragment.requireActivity(), ShareUtils.WECHAT, "${o.title}", "${o.description}", "${o.linkUrl}", o.imgUrl ?: "", 1)
                fragment.detailVideoData.let { bean ->
                    ShowEventUpload.uploadActivityEvent("${fragment.detailVideoData?.id}", 1, "${bean?.subject}")
                }
            }

            4 -> {
                ShareUtils.get().qwShareUrl(fragment.requireActivity(), ShareUtils.WEIBO, "${o.title}", "${o.description}", "${o.linkUrl}", o.imgUrl ?: "")
                    .setOnWbCallBackListener({
                        fragment.detailVideoData.let { bean ->
                            ShowEventUpload.uploadActivityEvent("${fragment.detailVideoData?.id}", 1, "${bean?.subject}")
                        }
                    }, {
                    })
            }

            6 -> {
                ClipboardUtils.copyText("${o.linkUrl}")
                ToastUtils.showShort("已复制")
                fragment.detailVideoData.let { bean ->
                    ShowEventUpload.uploadActivityEvent("${fragment.detailVideoData?.id}", 1, "${bean?.subject}")
                }
            }

        }
        // Any other code, such as 5, matches no branch and only closes the popup.
        fragment.dismissSharePop()
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
        fragment.dismissSharePop()
    }

}
