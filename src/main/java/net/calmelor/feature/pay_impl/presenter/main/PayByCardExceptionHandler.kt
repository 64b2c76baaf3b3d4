/*
 * Handles uncaught exceptions from coroutines by logging a warning tagged with the view model's
 * class name, then passing the exception to an optional callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Passing the key to the base element lets coroutines find this handler in their context.
 */
internal class PayByCardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A supplied message wins over the exception's own message, and if both are null an empty
        // string is logged.
        val msg = message ?: (exception.message ?: String.empty())
        Timber.tag(SharedPayViewModel::class.simpleName ?: "").w(msg)
        errorAction?.invoke(exception)
    }
}
