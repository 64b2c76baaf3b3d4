/*
 * Adapts a plain (Any?) -> Unit into a LiveData Observer whose identity follows the wrapped
 * function.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) = function.invoke(it)

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Null or any observer that is not also a FunctionAdapter compares unequal, even if it
        // calls the same code.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, so equal observers hash alike in sets and
     * maps.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
