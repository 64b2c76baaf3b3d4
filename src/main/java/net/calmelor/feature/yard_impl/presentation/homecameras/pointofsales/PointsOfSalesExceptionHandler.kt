/*
 * Coroutine exception handler that logs an uncaught failure as a warning under the view model's
 * tag and then passes the exception to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class PointsOfSalesExceptionHandler(
    key: CoroutineContext.Key<*> = CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction : ((Throwable) ->Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The supplied message wins over the exception's own; with neither, an empty string is
        // logged.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(PointsOfSalesViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
