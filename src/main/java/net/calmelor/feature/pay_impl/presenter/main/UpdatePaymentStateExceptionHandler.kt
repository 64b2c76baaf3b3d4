/*
 * Coroutine exception handler that logs the failure as a warning tagged with the view model's
 * class name, then passes it to an optional error callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class UpdatePaymentStateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The text falls back from the supplied message to the exception's message, then to an
        // empty string.
        Timber.tag(SharedPayViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
