/*
 * Supplies a coroutine exception handler for a launch context, so an uncaught failure in that
 * coroutine is logged as a Timber warning and then optionally handed to a callback.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call.code

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Logs a failed coroutine under the view model's tag, falling back to the exception message.
 */
class SendVerificationCodeExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The tag is the view model's simple name, or empty if unavailable; the constructor
        // message wins over the exception's own message.
        Timber.tag(YardAuthCallCodeViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // Runs after logging with the original exception; by default nothing else happens.
        errorAction?.invoke(exception)
    }
}
