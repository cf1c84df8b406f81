package com.rensalia.wayouji.ui.forum

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils

/**
 * Shares a post once the server gave its share content: 1 WeChat, 2 QQ, 3 Moments, 4 Weibo, 6
 * copies the link; the action sheet closes after the answer, success or not.
 */
class ShareToObserver(
    private val platform: Int,
    private val activity: ForumHomeDetailActivity
) : RxObserver<ShareBean>() {
    override fun onSuccess(o: ShareBean?) {
        if (o == null) return
        val title = o.title.toString()
        val description = o.description.toString()
        val url = o.linkUrl.toString()
        val imgUrl = o.imgUrl ?: ""
        when (platform) {
            1 -> ShareUtils.get().qwShareUrl(activity, ShareUtils.WECHAT, title, description, url, imgUrl)
            2 -> ShareUtils.get().qwShareUrl(activity, ShareUtils.QQ, title, description, url, imgUrl)
                .setOnQqCallBackListener({ ToastUtils.showShort("分享成功") }, { ToastUtils.showShort(it?.errorMessage) })
            3 -> ShareUtils.get().qwShareUrl(activity, ShareUtils.WECHAT, title, description, url, imgUrl, 1)
            4 -> ShareUtils.get().qwShareUrl(activity, ShareUtils.WEIBO, title, description, url, imgUrl)
            6 -> {
                ClipboardUtils.copyText(url)
                ToastUtils.showShort("已复制")
            }
        }
        activity.popAction.dismiss()
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
        activity.popAction.dismiss()
    }
}
