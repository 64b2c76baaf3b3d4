/*
 * Coroutine exception handler that logs a warning under the YardMainViewModel class name and then
 * passes the exception to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class AuthTdCrmExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text uses the supplied message first, then the exception's own message, then
        // String.empty(), so a null never reaches Timber.
        Timber.tag(YardMainViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // The callback runs after logging and is skipped when it is null.
        errorAction?.invoke(exception)
    }
}
