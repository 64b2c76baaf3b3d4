/*
 * Lets the player screen react to new-camera-name events from the events instance in the current
 * coroutine context.
 */
package com.calmelor.lk.ui.player

import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import net.calmelor.library.core_common.events.ActionNewCameraName

internal suspend fun CoroutineScope.collectCameraNameEvents(collector: suspend (ActionNewCameraName) -> Unit) {
    // Suspends until the flow ends or the coroutine is cancelled, and hands events to the
    // collector one at a time.
    currentCoroutineContext().eventsOrThrow.events(ActionNewCameraName::class).collect { collector(it) }
}
