/*
 * Receives the share data requested for one platform code and carries out that share from a
 * ShareShowFragment. The code picks the path: 1 and 3 share a URL to WeChat, 2 to QQ, 4 to Weibo,
 * and 6 copies the link. Codes 1, 3 and 6 report the share right away through ShowEventUpload. For
 * 2 and 4 the report is left to the QQ and Weibo success handlers. Success and error both end by
 * dismissing the fragment's share popup.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils

class SharePlatformObserver(
    private val platform: Int,
    private val fragment: ShareShowFragment,
) : RxObserver<ShareBean?>() {

    override fun onSuccess(shareBean: ShareBean?) {
        // A null result returns early, so the popup stays open.
        if (shareBean == null) return
        LogUtils.d("share platform: $platform")
        // A code not listed here shares nothing, but the popup is still dismissed.
        when (platform) {
            1 -> {
                ShareUtils.get().qwShareUrl(
                    fragment.requireActivity(),
                    ShareUtils.WECHAT,
                    shareBean.title.toString(),
                    shareBean.description.toString(),
                    shareBean.linkUrl.toString(),
                    shareBean.imgUrl ?: ""
                )

                // The report runs as soon as the share call returns, not after a share callback.
                fragment.detailVideoData.let {
                    ShowEventUpload.uploadActivityEvent(it?.id.toString(), 1, it?.subject.toString())
                }
            }

            2 -> {
                //qq分享
                ShareUtils.get().qwShareUrl(
                    fragment.requireActivity(),
                    ShareUtils.QQ,
                    shareBean.title.toString(),
                    shareBean.description.toString(),
                    shareBean.linkUrl.toString(),
                    shareBean.imgUrl ?: ""
                )
                    .setOnQqCallBackListener(
                        QqShareSuccessHandler(fragment),
                        QqShareErrorHandler
                    )

            }

            // This differs from case 1 only in the trailing argument 1 passed to qwShareUrl.
            3 -> {
                //朋友圈
                ShareUtils.get().qwShareUrl(
                    fragment.requireActivity(),
                    ShareUtils.WECHAT,
                    shareBean.title.toString(),
                    shareBean.description.toString(),
                    shareBean.linkUrl.toString(),
                    shareBean.imgUrl ?: "",
                    1
                )

                fragment.detailVideoData.let {
                    ShowEventUpload.uploadActivityEvent(it?.id.toString(), 1, it?.subject.toString())
                }
            }

            // The success handler reports the share, and the error handler is passed along with
            // it.
            4 -> {
                //新浪微博
                ShareUtils.get().qwShareUrl(
                    fragment.requireActivity(),
                    ShareUtils.WEIBO,
                    shareBean.title.toString(),
                    shareBean.description.toString(),
                    shareBean.linkUrl.toString(),
                    shareBean.imgUrl ?: ""
                )
                    .setOnWbCallBackListener(
                        WeiboShareSuccessHandler(fragment), WeiboShareErrorHandler
                    )
            }

            // Copies the link to the clipboard instead of opening a platform.
            6 -> {
                //复制链接
                ClipboardUtils.copyText(shareBean.linkUrl.toString())
                ToastUtils.showShort("已复制")

                fragment.detailVideoData.let {
                    ShowEventUpload.uploadActivityEvent(it?.id.toString(), 1, it?.subject.toString())
                }
            }
        }
        // This runs after every handled or unhandled code.
        fragment.dismissSharePop()
    }

    /**
     * A failed request toasts the server message and dismisses the popup.
     */
    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
        fragment.dismissSharePop()
    }
}
