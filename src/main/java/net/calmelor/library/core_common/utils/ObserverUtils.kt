/*
 * Adds a one-time LiveData subscription. The wrapper passes each value on to the caller's observer
 * and then removes itself. A Resource that is still LOADING keeps it attached until a later value
 * arrives.
 */
package net.calmelor.library.core_common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status

/**
 * Подписка на результат, с последующей автоматической отпиской
 * Обеспечивает совместимость с обычным `Observer`
 */
inline fun <reified T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(
        lifecycleOwner,
        object : Observer<T> {
            override fun onChanged(data: T) {
                observer.onChanged(data)
                // The value is passed on before this check, so the observer still receives LOADING
                // values.
                if (data is Resource<*> && data.status == Status.LOADING) return
                removeObserver(this)
            }
        }
    )
}
