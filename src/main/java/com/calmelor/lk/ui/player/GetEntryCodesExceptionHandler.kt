/*
 * Coroutine exception handler for loading entry codes: it writes a warning under the
 * StreamPlayerViewModel tag and then invokes the optional callback.
 */
package com.calmelor.lk.ui.player

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class GetEntryCodesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Message precedence runs from the supplied message to the exception's message to
        // String.empty().
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreamPlayerViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
