/*
 * Handles the server reply to a request that deletes the community identified by id. A successful
 * result removes the local record from the Room database and resets the stored "position" value to
 * -1. It then posts an "upList" bus event, closes the fragment's out and servo popups if present,
 * and shows a deleted toast. An error shows only the server's message.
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
 * @Description: 删除
 */
class DelObserver internal constructor(
    private val id: String?,
    private val fragment: ChannelFragment,
    load: PopLoad
) :
    RxObserver<RxResult?>(load, true) {
    override fun onSuccess(o: RxResult?) {
        // A null result returns silently, so neither popup is closed and no toast appears.
        if (o == null) return
        if (o.isSuccess) {
            // The !! throws if id is null. The log line runs from the callback given to
            // RxDisposable, not at this point.
            RxDisposable.addDisposable(
                DbManager.getDb().servoDao.deleteServo(id!!)
            ) { LogUtils.d("删除数据成功") }
            // Saved before the upList event is sent.
            KvUtil.encode("position", -1)
            Bus.sendEvent("upList")
            fragment.popOut?.dismiss()
            fragment.popServo?.dismiss()
            ToastUtils.showToast(fragment.requireContext(), "已删除该社区")
        }
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showToast(fragment.requireContext(), errorMsg)
    }

}
