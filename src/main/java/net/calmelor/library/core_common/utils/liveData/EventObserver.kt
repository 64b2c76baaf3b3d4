package net.calmelor.library.core_common.utils.liveData

import androidx.lifecycle.Observer

/**
 * Наблюдатель за [SingleEvent]: вызывает [onEventUnhandledContent] только для ещё не обработанного
 * события.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleEvent<T>> {

    override fun onChanged(value: SingleEvent<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
