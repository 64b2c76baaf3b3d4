package net.calmelor.library.core_common.utils.liveData

import androidx.lifecycle.Observer
import com.calmelor.extensions.utils.Resource

/**
 * Наблюдатель за [Resource]: вызывает [onUnhandledResource] только для ещё не обработанного
 * ресурса, так что повторная подписка не получает его снова.
 */
class ResourceObserver<T>(private val onUnhandledResource: (Resource<T>) -> Unit) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        value.getContentIfNotHandled()?.let(onUnhandledResource)
    }
}
