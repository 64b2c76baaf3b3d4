/*
 * Exception handler for the monitoring-deregistration coroutine: it warns under the view model's
 * class-name tag and then forwards the throwable to the error callback, if one was given.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class DeleteMonitoringParkingExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // If message is null, the exception's message is logged instead, and an empty string if
        // both are null.
        Timber.tag(ParkingItemViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
