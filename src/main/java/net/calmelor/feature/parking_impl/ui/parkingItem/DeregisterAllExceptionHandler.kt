package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler for the deregister-all coroutine: it logs the failure as a warning and then
 * passes it to the optional error callback.
 */
internal class DeregisterAllExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The tag is the view model's simple name or empty. The text is the given message, else
        // the exception's, else an empty string.
        Timber.tag(ParkingItemViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
