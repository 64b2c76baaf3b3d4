/*
 * Coroutine exception handler for appeal loading that logs the failure as a warning with its stack
 * trace and message, then drops it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadAppealExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Nothing is shown to the user here; only the log records the error.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on load appeal")
    }

}
