/*
 * Sends fetched share content to the target chosen by index. Indexes 1 and 2 share to WeChat, 3 to
 * QQ and 5 to Weibo; 3 and 5 attach callback listeners for the outcome. Index 9 copies the link to
 * the clipboard, and any other index shares nothing. The share popup is closed after every
 * non-null result and after every error.
 */
package com.rensalia.wayouji.fragments.community

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils

class ShareObserver internal constructor(private val index: Int, private val fragment: ChannelFragment) :
    RxObserver<ShareBean?>() {
    override fun onSuccess(shareBean: ShareBean?) {
        // A null result returns early and leaves the share popup open.
        if (shareBean == null) return
        LogUtils.d("ShowFragment : share index $index")
        when (index) {
            1 -> ShareUtils.get().qwShareUrl(
                fragment.requireActivity(),
                ShareUtils.WECHAT,
                shareBean.title.toString(),
                shareBean.description.toString(),
                shareBean.linkUrl.toString(),
                shareBean.headImgUrl ?: ""
            )

            3 -> ShareUtils.get().qwShareUrl(
                fragment.requireActivity(),
                ShareUtils.QQ,
                shareBean.title.toString(),
                shareBean.description.toString(),
                shareBean.linkUrl.toString(),
                shareBean.headImgUrl ?: ""
            )
                .setOnQqCallBackListener(
                    QqShareSuccessListener(fragment)::invoke,
                    QqShareErrorListener(fragment)::invoke
                )

            // Same call as index 1 plus a trailing argument of 1.
            2 -> ShareUtils.get().qwShareUrl(
                fragment.requireActivity(),
                ShareUtils.WECHAT,
                shareBean.title.toString(),
                shareBean.description.toString(),
                shareBean.linkUrl.toString(),
                shareBean.headImgUrl ?: "",
                1
            )

            5 -> ShareUtils.get().qwShareUrl(
                fragment.requireActivity(),
                ShareUtils.WEIBO,
                shareBean.title.toString(),
                shareBean.description.toString(),
                shareBean.linkUrl.toString(),
                shareBean.headImgUrl ?: ""
            )
                .setOnWbCallBackListener(
                    WeiboShareSuccessListener(fragment)::invoke,
                    WeiboShareErrorIgnoreListener::invoke
                )

            9 -> {
                // A null linkUrl copies the text "null".
                ClipboardUtils.copyText(shareBean.linkUrl.toString())
                ToastUtils.showShort("已复制")
            }

            else -> {}
        }
        fragment.dismissSharePop()
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        // Errors show the message and still close the popup.
        ToastUtils.showShort(errorMsg)
        fragment.dismissSharePop()
    }

}
