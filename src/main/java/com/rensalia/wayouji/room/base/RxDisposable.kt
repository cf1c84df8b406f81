package com.rensalia.wayouji.room.base

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shared holder for database subscriptions; work runs on the io scheduler and results arrive on
 * the main thread.
 */
object RxDisposable {
    private val compositeDisposable = CompositeDisposable()

    /**
     * A null consumer subscribes without handling emissions. A failed query or write ends here
     * without calling the consumer or the action, so it does not reach RxJava's global handler.
     */
    fun <T> addDisposable(flowable: Flowable<T>, consumer: Consumer<T>?) {
        compositeDisposable.add(
            flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer ?: Consumer<T> { }, { })
        )
    }

    fun addDisposable(completable: Completable, action: Runnable) {
        compositeDisposable.add(completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action.run() }, { }))
    }

    /**
     * clear disposes current subscriptions but keeps the container usable, so later addDisposable
     * calls still work.
     */
    fun dispose() {
        compositeDisposable.clear()
    }
}
