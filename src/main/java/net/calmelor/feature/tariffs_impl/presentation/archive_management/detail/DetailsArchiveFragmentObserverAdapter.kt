/*
 * Adapts a Kotlin function to a LiveData Observer that forwards every value to it. Equality and
 * hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail

internal class DetailsArchiveFragmentObserverAdapter(
    private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal; anything else returns
        // false.
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
