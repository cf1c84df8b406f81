/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that forwards each emitted value
 * to that function.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
