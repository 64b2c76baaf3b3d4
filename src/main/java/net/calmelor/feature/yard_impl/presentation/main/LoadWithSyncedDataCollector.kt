/*
 * Suspends while collecting ActionLoadWithSyncedData events from the coroutine context's Events,
 * passing each to the collector in turn; eventsOrThrow throws if the context has none.
 */
package net.calmelor.feature.yard_impl.presentation.main

import io.sellmair.evas.eventsOrThrow

import kotlinx.coroutines.CoroutineScope

import net.calmelor.library.core_common.events.ActionLoadWithSyncedData

internal suspend fun CoroutineScope.collectLoadWithSyncedData(
   collector: suspend (ActionLoadWithSyncedData) -> Unit
) {
   coroutineContext.eventsOrThrow.events(ActionLoadWithSyncedData::class).collect { value ->
      collector(value)
   }
}
