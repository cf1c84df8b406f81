/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function compare equal and hash alike.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value);
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate;
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }
}
