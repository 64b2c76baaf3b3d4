/*
 * Coroutine exception handler that logs uncaught failures as warnings under the HomeViewModel tag,
 * then hands the exception to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class NotificationRequestErrorHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit?)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The text prefers the fixed message, then the exception's message, then String.empty()
        // when both are null.
        Timber.tag(HomeViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // Logging always happens first; a null errorAction skips the callback.
        errorAction?.invoke(exception)
    }
}
