/*
 * Coroutine exception handler that logs each uncaught failure as a warning tagged with the view
 * model's class name, then hands the throwable to an optional callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class SetStateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text is the given message, else the exception's own message, else an empty
        // string.
        Timber.tag(SharedPayViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
