/*
 * Coroutine exception handler for the add-tracking call: it logs a failure as a warning, then
 * passes it to the optional error callback.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class AddTrackingParkingByIdExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log tag is the view model's simple class name, or empty if that is null. The text is
        // the caller's message, else the exception's message, else an empty string.
        Timber.tag(ParkingItemViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
