/*
 * Exception handler for sending an appeal: it records an uncaught failure as a warning with its
 * stack trace and does nothing more.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SendAppealExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * The exception is not rethrown, so callers are not notified.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on send appeal")
    }

}
