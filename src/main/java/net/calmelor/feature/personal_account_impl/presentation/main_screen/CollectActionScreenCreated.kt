/*
 * Subscribes to ActionScreenCreated events from the Events object in the coroutine context and
 * suspends while handing each one to the collector.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineScope
import net.calmelor.library.core_common.events.ActionScreenCreated

private suspend fun CoroutineScope.collectActionScreenCreated(collector: suspend (ActionScreenCreated) -> Unit) {
    coroutineContext.eventsOrThrow.events(ActionScreenCreated::class).collect(collector)
}
