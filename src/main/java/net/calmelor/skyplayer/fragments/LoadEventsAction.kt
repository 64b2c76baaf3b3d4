/*
 * Hands loaded events to the player only for a non-null, successful result, and ignores failures.
 */
package net.calmelor.skyplayer.fragments

import net.calmelor.skyplayer.models.CameraEvent

internal class LoadEventsAction(
    private val eventList: Result<List<CameraEvent>>?,
    private val player: PlayerFragment
) {

    fun run() {
        eventList?.onSuccess {
            player.updateEvents(it)
        }
    }
}
