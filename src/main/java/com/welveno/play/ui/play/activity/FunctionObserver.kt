/*
 * Wraps a plain function as a LiveData Observer that forwards each changed value to it.
 */
package com.welveno.play.ui.play.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
