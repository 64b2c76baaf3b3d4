/*
 * Subscribes to ActionUpdateAutoPay events from the Events object in the coroutine context and
 * suspends while handing each one to the collector.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineScope
import net.calmelor.library.core_common.events.ActionUpdateAutoPay

private suspend fun CoroutineScope.collectActionUpdateAutoPay(collector: suspend (ActionUpdateAutoPay) -> Unit) {
    coroutineContext.eventsOrThrow.events(ActionUpdateAutoPay::class).collect(collector)
}
