/*
 * CoroutineExceptionHandler for the web socket disconnect coroutine, which logs a warning and then
 * passes the exception to an optional callback.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneViewModel

import timber.log.Timber

class DisconnectWebSocketExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log tag is ConfirmPhoneViewModel's simple name, and the text falls back from the
        // given message to the exception's message to an empty string.
        Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty()).w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
