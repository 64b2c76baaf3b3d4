/*
 * Coroutine exception handler that only logs a failure, with its stack trace, as a warning.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class VisitedExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logs the exception and does nothing more, so the coroutine's failure is swallowed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on set keys as visited")
    }
}
