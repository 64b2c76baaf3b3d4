/*
 * Coroutine context element that catches uncaught exceptions from repository coroutines and logs
 * them as Timber warnings.
 */
package net.calmelor.feature.chat_impl.data.repository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class MessageRepositoryErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged, not rethrown, so the failure stops here.
        Timber.w(exception, "Error on invoke suspend function in message repository")
    }
}
