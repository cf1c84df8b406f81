package com.rensalia.wayouji.ui.forum

import com.rensalia.wayouji.bean.Servo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Reads the communities joined on this device (Room) into ForumHomeDetailActivity.servoIds, so the
 * join popup is skipped for a post of a community already joined.
 */
class DbCommunityObserver : Observer<List<Servo>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(list: List<Servo>) {
        ForumHomeDetailActivity.servoIds.clear()
        list.forEach { servo -> servo.id?.let { ForumHomeDetailActivity.servoIds.add(it) } }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
