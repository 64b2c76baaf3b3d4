/*
 * Coroutine exception handler that logs a warning under the HomeViewModel class name, then passes
 * the throwable to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SendReviewOrderStatusExceptionHandler(key: CoroutineExceptionHandler.Key, private val message: String?, private val errorAction: ((Throwable) -> Unit)? = null) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The logged text is the constructor message if it is non-null, else the exception's message,
     * else String.empty().
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (message ?: exception.message ?: String.empty()).also { Timber.tag(HomeViewModel::class.simpleName ?: "").w(it) }
        errorAction?.invoke(exception)
    }
}
