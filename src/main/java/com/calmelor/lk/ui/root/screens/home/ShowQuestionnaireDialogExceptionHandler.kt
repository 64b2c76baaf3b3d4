/*
 * Logs a coroutine failure as a warning tagged with the HomeViewModel class name, then lets an
 * optional callback react to the same throwable.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ShowQuestionnaireDialogExceptionHandler(key: CoroutineExceptionHandler.Key, private val message: String?, private val errorAction: ((Throwable) -> Unit)? = null) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The text comes from the fixed message first, then the exception's message, and falls back to
     * String.empty().
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (message ?: exception.message ?: String.empty()).also { Timber.tag(HomeViewModel::class.simpleName ?: "").w(it) }
        errorAction?.invoke(exception)
    }
}
