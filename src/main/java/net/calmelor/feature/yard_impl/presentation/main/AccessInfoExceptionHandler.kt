/*
 * Coroutine exception handler for the yard access-info refresh: it logs each uncaught exception as
 * a Timber warning with a fixed message and stack trace, and does nothing else.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The caller supplies the key, normally CoroutineExceptionHandler.Key, so the context can find
 * this handler.
 */
class AccessInfoExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
            Timber.w(exception, AccessInfoExceptionHandlerMessage)

    private companion object {
        const val AccessInfoExceptionHandlerMessage = "Error on refresh access info in yard"
    }
}
