/*
 * Coroutine exception handler that logs uncaught failures as warnings tagged with the
 * HomeViewModel class name and then invokes an optional callback with the exception.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class RequiredDamageAlertErrorHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit?)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The warning prefers the supplied message, then the exception's message, then
        // String.empty().
        Timber.tag(HomeViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // Runs after logging; the callback's return value is discarded.
        errorAction?.invoke(exception)
    }
}
