/*
 * Suspends while collecting ActionScreenCreated events from the coroutine context's Events,
 * passing each to the collector; eventsOrThrow throws if the context has none.
 */
package net.calmelor.feature.yard_impl.presentation.main

import io.sellmair.evas.eventsOrThrow

import kotlinx.coroutines.CoroutineScope

import net.calmelor.library.core_common.events.ActionScreenCreated

internal suspend fun CoroutineScope.collectScreenCreated(
   collector: suspend (ActionScreenCreated) -> Unit
) {
   coroutineContext.eventsOrThrow.events(ActionScreenCreated::class).collect { value ->
      collector(value)
   }
}
