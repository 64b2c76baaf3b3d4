/*
 * Logs an uncaught coroutine failure from the attachment count check as a warning with its stack
 * trace; the error stops there.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckAttachmentsExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Runs only for exceptions no coroutine above caught; the coroutine still ends.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on checking count of attachments")
    }
}
