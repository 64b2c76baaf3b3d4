/*
 * Lets the player screen react to camera-deleted events from the events instance in the current
 * coroutine context.
 */
package com.calmelor.lk.ui.player

import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import net.calmelor.library.core_common.events.ActionCameraDeleted

internal suspend fun CoroutineScope.collectCameraDeletedEvents(collector: suspend (ActionCameraDeleted) -> Unit) {
    // Suspends until the flow ends or the coroutine is cancelled, and hands events to the
    // collector one at a time.
    currentCoroutineContext().eventsOrThrow.events(ActionCameraDeleted::class).collect { collector(it) }
}
