/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to it.
 * Equality and hash code both come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.rensalia.wayouji.fragments.community

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * @Description: 转接器
 */
internal class LifecycleObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thatFunctionAdapter =
            if (other is Observer<*> && other is FunctionAdapter) other else null
        // Any Observer that also implements FunctionAdapter can match, not only this class, as
        // long as its delegate equals this one.
        return thatFunctionAdapter != null && functionDelegate == thatFunctionAdapter.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
