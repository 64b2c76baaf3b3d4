/*
 * Coroutine exception handler for the VPN check: it logs a warning tagged with the
 * YardMainViewModel class name and then calls an optional error callback with the exception.
 */
package net.calmelor.feature.yard_impl.presentation.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckVpnExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is chosen in order: the constructor message, the exception's message,
        // String.empty().
        Timber.tag(YardMainViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // Runs only when a callback was supplied, and always after the log line.
        errorAction?.invoke(exception)
    }
}
