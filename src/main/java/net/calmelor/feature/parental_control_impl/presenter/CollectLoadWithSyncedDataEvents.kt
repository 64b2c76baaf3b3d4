/*
 * Subscribes a collector to every ActionLoadWithSyncedData event on the event bus held in the
 * current coroutine context.
 */
package net.calmelor.feature.parental_control_impl.presenter

import io.sellmair.evas.eventsOrThrow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

import net.calmelor.library.core_common.events.ActionLoadWithSyncedData

private suspend fun CoroutineScope.collectLoadWithSyncedDataEvents(collector: suspend (ActionLoadWithSyncedData) -> Unit) {
    // Collection suspends the caller until the event flow completes or the coroutine is cancelled.
    currentCoroutineContext().eventsOrThrow
        .events(ActionLoadWithSyncedData::class)
        .collect { event -> collector(event) }
}
