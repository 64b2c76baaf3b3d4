/*
 * Coroutine exception handler for the balance refill alert check: it logs a warning tagged with
 * the YardMainViewModel class name and then forwards the exception to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckBalanceRefillAlertExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Falls back from the given message to the exception message, then to String.empty(), so
        // logging never receives null.
        Timber.tag(YardMainViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // A null errorAction means the failure is only logged.
        errorAction?.invoke(exception)
    }
}
