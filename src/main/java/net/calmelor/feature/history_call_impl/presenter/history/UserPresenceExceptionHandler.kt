/*
 * Coroutine exception handler that logs a warning under the view model's tag and then runs an
 * optional error callback.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class UserPresenceExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val message: String? = null,
        private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prefers the given message, then the exception's own message, and falls back to an empty
        // string.
        val s = message ?: exception.message ?: String.empty()
        Timber.tag(IntercomHistoryViewModel::class.simpleName.orEmpty()).w(s)
        errorAction?.invoke(exception)
    }
}
