/*
 * Coroutine exception handler for updating the user address: it writes a warning under the
 * YardMainViewModel tag, then hands the exception to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class UpdateUserAddressExceptionHandler(key: CoroutineExceptionHandler.Key, private val message: String?,
                                        val errorAction: ((Throwable) -> Unit)?) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // For example, with message null and exception.message "timeout", "timeout" is logged; if
        // both are null, an empty string is logged and the stack trace is left out.
        Timber.tag(YardMainViewModel::class.simpleName.orEmpty()).w(message ?: exception.message ?: String.empty())
        // The callback receives the same exception, so the caller can react to the failure beyond
        // logging.
        errorAction?.invoke(exception)
    }
}
