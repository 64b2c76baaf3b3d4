/*
 * Passes a tapped event to the fragment through a plain (CameraEvent) -> Unit callback.
 */
package net.calmelor.skyplayer.fragments.events

import net.calmelor.skyplayer.models.CameraEvent

internal class OnEventChosen(private val fragment: EventsFragment) : (CameraEvent) -> Unit {
    override fun invoke(event: CameraEvent) {
        fragment.onEventChosen(event)
    }
}
