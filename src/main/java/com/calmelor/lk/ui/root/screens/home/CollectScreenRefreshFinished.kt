/*
 * Runs the given action for each ActionScreenRefreshFinished event taken from the Events instance
 * found in the current coroutine context.
 */
package com.calmelor.lk.ui.root.screens.home

import io.sellmair.evas.eventsOrThrow

import kotlin.coroutines.coroutineContext

import net.calmelor.library.core_common.events.ActionScreenRefreshFinished

/**
 * Collection suspends the caller until its coroutine is cancelled or the event flow completes.
 */
private suspend inline fun collectScreenRefreshFinished(
    crossinline action: suspend (ActionScreenRefreshFinished) -> Unit
) = coroutineContext.eventsOrThrow.events(ActionScreenRefreshFinished::class).collect { action(it) }
