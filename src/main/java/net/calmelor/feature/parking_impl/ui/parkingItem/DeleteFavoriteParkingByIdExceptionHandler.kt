/*
 * Installed in a coroutine context, this handler catches a favorite-deletion failure, logs it as a
 * warning, and then calls the optional error callback with that exception.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class DeleteFavoriteParkingByIdExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message falls back in order: the given message, then the exception's own, then an
        // empty string. A null callback means the failure is only logged.
        Timber.tag(ParkingItemViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
