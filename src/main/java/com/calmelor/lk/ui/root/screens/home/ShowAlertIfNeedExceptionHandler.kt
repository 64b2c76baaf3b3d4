/*
 * Coroutine exception handler that writes a warning tagged with the HomeViewModel class name and
 * then forwards the exception to errorAction, if one was given.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ShowAlertIfNeedExceptionHandler(key: CoroutineExceptionHandler.Key, private val message: String?, private val errorAction: ((Throwable) -> Unit)? = null) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * A non-null message replaces the exception's own message; if both are null, String.empty() is
     * logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (message ?: exception.message ?: String.empty()).also { Timber.tag(HomeViewModel::class.simpleName ?: "").w(it) }
        errorAction?.invoke(exception)
    }
}
