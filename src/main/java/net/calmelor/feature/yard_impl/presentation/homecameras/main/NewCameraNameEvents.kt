package net.calmelor.feature.yard_impl.presentation.homecameras.main

import io.melvimex.evas.getEventsOrThrow

import kotlin.coroutines.coroutineContext

import net.calmelor.library.core_common.events.ActionNewCameraName

/**
 * События изменения имени камеры.
 */

internal suspend fun HomeCamerasMainFragment.collectNewCameraNames(collector: suspend (ActionNewCameraName) -> Unit) {
    // Throws unless the calling coroutine context carries Events; suspends until that coroutine is
    // cancelled.
    coroutineContext.getEventsOrThrow()
        .events(ActionNewCameraName::class)
        .collect { collector(it) }
}
