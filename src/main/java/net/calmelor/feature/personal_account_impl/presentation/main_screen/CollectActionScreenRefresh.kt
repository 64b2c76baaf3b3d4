/*
 * Subscribes to ActionScreenRefresh events from the Events object in the coroutine context and
 * suspends while handing each one to the collector.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineScope
import net.calmelor.library.core_common.events.ActionScreenRefresh

private suspend fun CoroutineScope.collectActionScreenRefresh(collector: suspend (ActionScreenRefresh) -> Unit) {
    coroutineContext.eventsOrThrow.events(ActionScreenRefresh::class).collect(collector)
}
