/*
 * Handles the server reply to a request to leave the community identified by id. A successful
 * result deletes the same local record through the same steps as a delete: it removes the Room
 * row, sets "position" to -1, posts "upList" and closes the out and servo popups. Only the toast
 * text differs, reporting that the user left.
 */
package com.rensalia.wayouji.fragments.community

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.utils.ToastUtils
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil

/**
 * @Description: 退出
 */
class OutObserver internal constructor(
    private val id: String?,
    private val fragment: ChannelFragment,
    load: PopLoad
) :
    RxObserver<RxResult?>(load, true) {
    override fun onSuccess(o: RxResult?) {
        // A null result is ignored: no popup closes and no toast is shown.
        if (o == null) return
        if (o.isSuccess) {
            // The !! throws if id is null. The log text comes from the callback given to
            // RxDisposable.
            RxDisposable.addDisposable(
                DbManager.getDb().servoDao.deleteServo(id!!)
            ) { LogUtils.d("删除数据成功") }
            KvUtil.encode("position", -1)
            Bus.sendEvent("upList")
            fragment.popOut?.dismiss()
            fragment.popServo?.dismiss()
            ToastUtils.showToast(fragment.requireContext(), "已退出该社区")
        }
    }

    override fun onError(
        e: Throwable,
        errorMsg: String?,
        errorCode: Int,
        errorData: String?
    ) {
        // Shows only the server's message. The popups stay open so the user can retry.
        ToastUtils.showToast(fragment.requireContext(), errorMsg)
    }

}
