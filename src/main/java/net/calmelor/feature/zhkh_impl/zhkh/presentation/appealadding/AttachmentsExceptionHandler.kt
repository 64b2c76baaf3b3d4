/*
 * Coroutine exception handler for attachment loading: it logs an uncaught failure as a warning
 * with its stack trace and a fixed message, and rethrows nothing.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The key becomes this element's context key, so coroutines find the handler only if it is
 * CoroutineExceptionHandler.Key.
 */
class AttachmentsExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on getting attachments of appeals")
    }

}
