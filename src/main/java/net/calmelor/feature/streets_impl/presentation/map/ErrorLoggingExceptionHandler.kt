/*
 * A coroutine exception handler that logs an uncaught failure as a warning under the streets map
 * view model's tag, then hands the throwable to an optional callback.
 */
package net.calmelor.feature.streets_impl.presentation.map

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ErrorLoggingExceptionHandler(
    private val message: String?,
    private val errorAction: ((throwable: Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A given message wins over the exception's own; when both are null, an empty string is
        // logged.
        val eMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreetsMapViewModel::class.simpleName ?: "").w(eMessage)

        errorAction?.invoke(exception)
    }
}
