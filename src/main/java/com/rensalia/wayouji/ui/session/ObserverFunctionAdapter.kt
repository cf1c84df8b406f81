/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.rensalia.wayouji.ui.session

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
