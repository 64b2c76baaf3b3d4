/*
 * Coroutine exception handler that logs a warning tagged with the StreamPlayerViewModel class
 * name, then hands the exception to an optional callback.
 */
package com.calmelor.lk.ui.player

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangeSleepModeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A message fixed at construction wins over the exception's own message, and
        // String.empty() is used when both are null.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreamPlayerViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
