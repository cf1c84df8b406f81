/*
 * Reusable transformers, applied with compose on Completable or Observable chains, that move
 * upstream work onto the io scheduler and deliver results on the Android main thread.
 */
package com.rensalia.wayouji.net

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class RxSchedulers {
    companion object {
        /**
         * subscribeOn sets where the source runs wherever it sits in the chain, while observeOn
         * switches only the operators after it.
         */
        fun dispatchCom(): CompletableTransformer {
            return CompletableTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun<T : Any?> dispatchObs(): ObservableTransformer<T, T> {
            return ObservableTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
