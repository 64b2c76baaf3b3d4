/*
 * CoroutineExceptionHandler for the web socket connect coroutine, which logs the failure and then
 * runs an optional callback.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ConnectToWebSocketExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text is the given message if set, else the exception's message, else an empty
        // string.
        Timber.tag(ConfirmByUserViewModel::class.simpleName.orEmpty()).w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
