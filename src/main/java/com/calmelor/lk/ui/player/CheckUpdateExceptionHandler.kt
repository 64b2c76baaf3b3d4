/*
 * Coroutine exception handler for the update check: it logs the failure as a warning under the
 * StreamPlayerViewModel tag, then calls the optional error action.
 */
package com.calmelor.lk.ui.player

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckUpdateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The constructor message takes priority, then the exception's message, then
        // String.empty().
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreamPlayerViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
