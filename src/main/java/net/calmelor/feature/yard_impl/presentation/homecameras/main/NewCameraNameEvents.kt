/*
 * Suspends while collecting ActionNewCameraName events from the Events instance in the calling
 * coroutine's context, handing each one to the collector in turn.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import io.sellmair.evas.eventsOrThrow

import kotlin.coroutines.coroutineContext

import net.calmelor.library.core_common.events.ActionNewCameraName

/**
 * События изменения имени камеры.
 */

internal suspend fun HomeCamerasMainFragment.collectNewCameraNames(collector: suspend (ActionNewCameraName) -> Unit) {
    coroutineContext.eventsOrThrow
        .events(ActionNewCameraName::class)
        .collect { collector(it) }
}
