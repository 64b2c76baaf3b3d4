/*
 * Handles uncaught exceptions as a context element keyed by CoroutineExceptionHandler, so adding
 * it to a context replaces any handler already there; it logs first, then notifies the callback.
 */
package net.calmelor.feature.chat_impl.presentation

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadHistoryExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Example: with a null message and an exception whose message is "timeout", "timeout" is
        // logged; a non-null message always overrides the exception's.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber
            .tag(ChatViewModel::class.simpleName.orEmpty())
            .w(errorMessage)
        errorAction?.invoke(exception)
    }
}
