/*
 * Coroutine exception handler for the placeholder work: it logs each uncaught failure as a warning
 * under the HomeViewModel tag, then forwards it to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class PlaceholdersErrorHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit?)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The warning text uses the given message, else the exception's message, else
        // String.empty().
        Timber.tag(HomeViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // The callback's result is ignored.
        errorAction?.invoke(exception)
    }
}
