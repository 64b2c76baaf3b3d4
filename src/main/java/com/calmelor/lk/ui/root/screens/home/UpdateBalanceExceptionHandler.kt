/*
 * Catches uncaught coroutine exceptions, writes a HomeViewModel-tagged warning, then invokes an
 * optional error callback with the exception.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Uses the CoroutineExceptionHandler key so a context containing it handles uncaught exceptions.
 */
class UpdateBalanceExceptionHandler(
  private val message: String?,
  private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Log text is the fixed message, else the exception message, else String.empty().
    val log = message ?: exception.message ?: String.empty()
    Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(log)
    errorAction?.invoke(exception)
  }
}
