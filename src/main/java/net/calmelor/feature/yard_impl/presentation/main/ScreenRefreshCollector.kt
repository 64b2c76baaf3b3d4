/*
 * Suspends while collecting ActionScreenRefresh events from the coroutine context's Events,
 * passing each to the collector; eventsOrThrow throws if the context has none.
 */
package net.calmelor.feature.yard_impl.presentation.main

import io.sellmair.evas.eventsOrThrow

import kotlinx.coroutines.CoroutineScope

import net.calmelor.library.core_common.events.ActionScreenRefresh

internal suspend fun CoroutineScope.collectScreenRefresh(
   collector: suspend (ActionScreenRefresh) -> Unit
) {
   coroutineContext.eventsOrThrow.events(ActionScreenRefresh::class).collect { value ->
      collector(value)
   }
}
