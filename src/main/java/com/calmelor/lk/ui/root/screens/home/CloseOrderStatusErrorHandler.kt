/*
 * Coroutine exception handler: logs a warning tagged with the HomeViewModel class name, then hands
 * the exception to the optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CloseOrderStatusErrorHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Logs the fixed message if given, otherwise the exception's message, otherwise empty text.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (message ?: exception.message ?: String.empty()).let { Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(it) }
        errorAction?.invoke(exception)
    }
}
