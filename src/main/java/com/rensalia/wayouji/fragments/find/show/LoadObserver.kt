package com.rensalia.wayouji.fragments.find.show

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

/**
 * One page of the Show feed: a refresh replaces the list, a further page is added after it; then
 * the fragment ends the refresh or load-more. A failure shows the message and ends them too.
 */
class LoadObserver(
    private val isRefresh: Boolean,
    private val fragment: ShowFragment,
    load: PopLoad?
) : RxObserver<FindBean>(load) {
    override fun onSuccess(o: FindBean?) {
        val list = o?.list?.toMutableList()
        if (isRefresh) {
            fragment.showAdapter?.submitList(list)
        } else if (!list.isNullOrEmpty()) {
            fragment.showAdapter?.addAll(list)
        }
        fragment.loadFinish(list)
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
        fragment.loadFinish(null)
    }
}
