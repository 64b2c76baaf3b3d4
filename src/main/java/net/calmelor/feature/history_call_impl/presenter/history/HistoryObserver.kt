/*
 * Adapts a Kotlin function into an Observer that passes each emitted value to that function. It
 * implements FunctionAdapter and bases equals and hashCode on the wrapped function. As a result,
 * two wrappers around the same function compare equal, and any lookup that relies on equals treats
 * them as one observer.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HistoryObserver<T>(
    private val delegate: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        delegate(value)
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
