/*
 * Coroutine exception handler for the yard data refresh: it logs each uncaught exception with its
 * stack trace as a Timber warning and takes no further action.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class DataExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        Timber.w(exception, DataExceptionHandlerMessage)

    private companion object {
        const val DataExceptionHandlerMessage = "Error on refresh data of"
    }

}
