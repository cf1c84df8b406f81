package com.rensalia.wayouji.chat.common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value at once on the main thread (so observers see it before the call returns), else
 * posts it there.
 */
internal fun <T> MutableLiveData<T>.publish(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}
