/*
 * Handles uncaught coroutine failures by logging a HomeViewModel-tagged warning and calling an
 * optional error callback.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The CoroutineExceptionHandler key lets coroutine machinery find this element in a context.
 */
class SpecialExceptionHandler(
	private val message: String?,
	private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// A null message falls back to the exception text, then String.empty().
		val log = message ?: exception.message ?: String.empty()
		Timber.tag(HomeViewModel::class.simpleName.orEmpty()).w(log)
		errorAction?.invoke(exception)
	}
}
