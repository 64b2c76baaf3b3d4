/*
 * Suspends while collecting ActionCameraDeleted events from the Events instance in the calling
 * coroutine's context, handing each one to the collector in turn.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import io.sellmair.evas.eventsOrThrow

import kotlin.coroutines.coroutineContext

import net.calmelor.library.core_common.events.ActionCameraDeleted

/**
 * Событие удаления камеры.
 */

internal suspend fun HomeCamerasMainFragment.collectCameraDeleted(collector: suspend (ActionCameraDeleted) -> Unit) {
    coroutineContext.eventsOrThrow
        .events(ActionCameraDeleted::class)
        .collect { collector(it) }

}
