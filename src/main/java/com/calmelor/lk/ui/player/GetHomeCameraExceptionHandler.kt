/*
 * Coroutine exception handler for loading a home camera: it logs a warning tagged with the
 * StreamPlayerViewModel name, then passes the exception to an optional action.
 */
package com.calmelor.lk.ui.player

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class GetHomeCameraExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A supplied message overrides the exception's message, and String.empty() is the final
        // fallback.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreamPlayerViewModel::class.simpleName ?: "").w(errorMessage)
        errorAction?.invoke(exception)
    }
}
