package com.calmelor.extensions

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A launch whose failure is logged (with errorMessage when given) instead of crashing the app.
 */
fun CoroutineScope.safetyLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    errorMessage: String? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context + CoroutineExceptionHandler { _, e -> Timber.w(e, errorMessage ?: e.message) }, block = block)
