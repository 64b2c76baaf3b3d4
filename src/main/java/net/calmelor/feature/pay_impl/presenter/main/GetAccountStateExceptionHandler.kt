/*
 * Coroutine exception handler that logs a warning under the SharedPayViewModel class tag, then
 * hands the exception to an optional error callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class GetAccountStateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text falls back from the given message to the exception message, then to empty.
        Timber.tag(SharedPayViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())

        errorAction?.invoke(exception)
    }
}
