/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each value to it; equality and hash
 * follow the wrapped lambda, so two wrappers of the same lambda match.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can compare equal, and then
        // only by their delegates.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
