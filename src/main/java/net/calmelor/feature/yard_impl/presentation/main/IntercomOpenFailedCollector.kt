/*
 * Suspends while collecting ActionIntercomOpenFailed events from the coroutine context's Events,
 * passing each to the collector in turn; eventsOrThrow throws if the context has none.
 */
package net.calmelor.feature.yard_impl.presentation.main

import io.sellmair.evas.eventsOrThrow

import kotlinx.coroutines.CoroutineScope

import net.calmelor.library.core_common.events.ActionIntercomOpenFailed

internal suspend fun CoroutineScope.collectIntercomOpenFailed(
   collector: suspend (ActionIntercomOpenFailed) -> Unit
) {
   coroutineContext.eventsOrThrow.events(ActionIntercomOpenFailed::class).collect { value ->
      collector(value)
   }
}
