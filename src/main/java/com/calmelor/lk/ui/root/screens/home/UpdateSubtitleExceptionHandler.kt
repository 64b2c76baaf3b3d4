/*
 * Turns uncaught coroutine exceptions into HomeViewModel-tagged warning logs, then hands them to
 * an optional error callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Registered under the CoroutineExceptionHandler key, so coroutines launched with it report
 * failures here.
 */
class UpdateSubtitleExceptionHandler(
  private val message: String?,
  private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    val log = message ?: exception.message ?: String.empty()
    Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(log)
    // Runs after logging; a null errorAction leaves the warning as the only effect.
    errorAction?.invoke(exception)
  }
}
