/*
 * A coroutine context element that also serves as a CoroutineExceptionHandler: it logs an uncaught
 * exception as a warning tagged with the view model's class name, then passes the exception to
 * errorAction when one was given.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_login

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CoroutineErrorHandler(
        key: CoroutineContext.Key<*>,
        private val message: String? = null,
        private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prefers the fixed message, then the exception's own message, then an empty string.
        val errorMessage = message ?: exception.message ?: String.empty()

        Timber
                .tag(RequestAccessByLoginViewModel::class.simpleName.orEmpty())
                .w(errorMessage)

        errorAction?.invoke(exception)
    }
}
