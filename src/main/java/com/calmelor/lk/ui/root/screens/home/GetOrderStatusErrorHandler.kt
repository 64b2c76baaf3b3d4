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

class GetOrderStatusErrorHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * The warning text is the fixed message if given, else the exception's message, else empty.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (message ?: exception.message ?: String.empty()).let { Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(it) }
        errorAction?.invoke(exception)
    }
}
