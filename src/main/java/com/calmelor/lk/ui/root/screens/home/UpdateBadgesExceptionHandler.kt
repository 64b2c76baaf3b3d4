/*
 * Logs uncaught coroutine exceptions as warnings under the HomeViewModel tag and passes each to an
 * optional callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Keyed as CoroutineExceptionHandler, so adding it to a coroutine context routes uncaught failures
 * here.
 */
class UpdateBadgesExceptionHandler(
  private val message: String?,
  private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    val log = message ?: exception.message ?: String.empty()
    Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(log)
    // With a null errorAction the failure is only logged.
    errorAction?.invoke(exception)
  }
}
