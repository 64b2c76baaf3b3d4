/*
 * Coroutine exception handler that logs a warning under the SharedPayViewModel tag and then
 * forwards the exception to the optional errorAction callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangeAutoPayStateExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prefers the message given at construction, then the exception's own message, then
        // String.empty(), so a warning is logged even when both are null.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(SharedPayViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
