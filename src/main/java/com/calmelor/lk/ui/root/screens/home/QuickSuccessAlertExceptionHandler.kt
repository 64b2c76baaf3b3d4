/*
 * Logs uncaught coroutine failures as warnings tagged with HomeViewModel, then forwards the
 * exception to an optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Registered under the CoroutineExceptionHandler key, so a context holding it receives uncaught
 * exceptions.
 */
class QuickSuccessAlertExceptionHandler(
  private val message: String?,
  private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Prefers the given message, then the exception's own, then String.empty().
    val log = message ?: exception.message ?: String.empty()
    Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(log)
    errorAction?.invoke(exception)
  }
}
