/*
 * Coroutine exception handler for the planning update: each uncaught failure is logged as a
 * warning under the HomeViewModel tag, then passed to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class PlanningErrorHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit?)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message falls back from the constructor value to the exception's own message, then
        // to String.empty().
        Timber.tag(HomeViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // When errorAction is null, only the log entry is produced.
        errorAction?.invoke(exception)
    }
}
