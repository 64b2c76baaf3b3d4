/*
 * Adapts a plain function into a LiveData Observer whose equality is that function's.
 */
package com.calmelor.lk.ui.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Returns the wrapped function, which equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, matching equals: two adapters around one function object give
     * the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
