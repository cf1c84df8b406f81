package com.rensalia.wayouji.ui.forum

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

/**
 * Joins the community of the post shown: on code 0 the community is stored on this device, marked
 * as joined and the community list is refreshed; otherwise the server's message is shown.
 */
class JoinBySidObserver : Observer<String> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(s: String) {
        val json = JSONObject(s)
        if (json.optInt("code") != 0) {
            ToastUtils.showShort(json.optString("message"))
            return
        }
        ToastUtils.showShort("加入成功")
        val data = json.optJSONObject("data") ?: return
        val servo = GsonUtils.fromJson(data.toString(), Servo::class.java)
        servo.id?.let { ForumHomeDetailActivity.servoIds.add(it) }
        RxDisposable.addDisposable(DbManager.getDb().servoDao.insertServo(servo)) { Bus.sendEvent("upList") }
    }

    override fun onError(e: Throwable) {
        ToastUtils.showShort("加入社区失败")
    }

    override fun onComplete() {}
}
