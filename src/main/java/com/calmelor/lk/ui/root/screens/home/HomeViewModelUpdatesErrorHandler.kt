/*
 * Coroutine exception handler, keyed as the context's CoroutineExceptionHandler, that logs a
 * warning under the HomeViewModel tag and then passes the exception to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

private class HomeViewModelUpdatesErrorHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The given message wins over the exception's own message, and String.empty() is the last
        // fallback.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber
            .tag(HomeViewModel::class.simpleName.orEmpty())
            .w(errorMessage)
        errorAction?.invoke(exception)
    }
}
