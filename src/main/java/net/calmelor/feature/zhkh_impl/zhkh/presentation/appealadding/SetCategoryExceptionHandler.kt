/*
 * Logs an uncaught failure while setting an appeal's category as a warning, with stack trace and
 * fixed text; the error goes no further.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SetCategoryExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Called only for exceptions that reached the root coroutine uncaught.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on setting category of appeal")
    }

}
