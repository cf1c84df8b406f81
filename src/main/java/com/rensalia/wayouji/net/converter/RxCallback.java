package com.rensalia.wayouji.net.converter;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The two results of a request that RxObserver hands on. Declared in Java, where T is a platform
 * type, so that a screen's observer may take the result as nullable or not, as the screens do.
 */
public abstract class RxCallback<T> extends DisposableObserver<T> {
    public abstract void onError(Throwable e, String errorMsg, int errorCode, String errorData);

    public abstract void onSuccess(T o);
}
