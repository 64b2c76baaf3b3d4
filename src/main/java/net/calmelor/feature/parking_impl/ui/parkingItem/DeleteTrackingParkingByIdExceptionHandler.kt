/*
 * Exception handler for the tracking-deletion coroutine: it writes one warning log entry and then
 * gives the exception to the optional error callback, so the caller can react.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class DeleteTrackingParkingByIdExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Text precedence is the constructor message, then the exception message, then an empty
        // string. The tag falls back to an empty string when the class name is null.
        Timber.tag(ParkingItemViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
