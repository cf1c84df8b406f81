/*
 * Sends one activity event to the server for each call. uploadActivityEvent builds a parameter map
 * and logs it as JSON. It then wraps the map with RxQuest.qb and subscribes to RxApi.activityEvent
 * through RxSchedulers.dispatchObs.
 */
package com.rensalia.wayouji.ui.create.video

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

object ShowEventUpload {
    /**
     * 分享
     */
    const val SHARE = 1
    /**
     * 点赞
     */
    const val DIGG = 2
    const val POST = 3
    /**
     * 收藏
     */
    const val COLLECT = 4
    /**
     * 播放
     */
    const val PLAY = 5
    /**
     * 礼物
     */
    const val GIFT = 6
    /**
     * 播放量部分
     */
    const val PlayCount = 7

    /**
     * Created once, when the object is first used, and shared by every upload call.
     */
    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)

    private val TAG = "ShowEventUpload"

    fun uploadActivityEvent(targetId: String, event: Int, subject: String, serverId : String = "", giftNum: Int = 0) {
        val map2 = HashMap<String, Any>()
        map2["id"] = targetId
        map2["type"] = 12

        map2["evt"] = event
        map2["a"] = subject
        // Key b holds the gift count only when it is positive. For PLAY, b is then overwritten by
        // serverId, so a PLAY call with giftNum 3 sends b = serverId.
        if(giftNum > 0){
            map2["b"] = giftNum
        }
        if(event == PLAY){
            map2["b"] = serverId
        }
        LogUtils.d(TAG, "params: ${GsonUtils.toJson(map2)}")
        // All four observer callbacks are empty, so the reply and the Disposable go unused.
        api.activityEvent(RxQuest.qb(map2)).compose(RxSchedulers.dispatchObs()).subscribe(object :
            Observer<String> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(t: String) {
            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }
}
