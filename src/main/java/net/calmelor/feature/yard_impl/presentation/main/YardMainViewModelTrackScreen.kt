/*
 * Sends a screen-view event to the analytics track API obtained from the lazily fetched analytics
 * object.
 */
package net.calmelor.feature.yard_impl.presentation.main

import net.calmelor.analytics.interfaces.Screen
import net.calmelor.library.core_analytics.events.ScreenEvent

/**
 * The event must also implement Screen, otherwise the cast throws ClassCastException.
 */
internal suspend fun YardMainViewModel.sendScreenEvent(screenEvent: ScreenEvent) {
    this.analytics.get()
            .trackApi()
            .trackScreen(screenEvent as Screen)
}
