/*
 * Coroutine exception handler that logs a failure as a warning tagged with the
 * StreamPlayerViewModel class name, then passes the exception to the optional callback.
 */
package com.calmelor.lk.ui.player

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SafetyLaunchExceptionHandler(
    key : CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((tr: Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A fixed message takes priority over the exception's own; if both are null, an empty
        // message is logged.
        val handledMessage = message ?: exception.message ?: String.empty()
        Timber.tag(StreamPlayerViewModel::class.simpleName ?: "").w(handledMessage)
        errorAction?.invoke(exception)
    }
}
