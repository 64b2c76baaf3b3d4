/*
 * Forwards each emitted event list to the player's controller, and drops it while the controller
 * is null.
 */
package net.calmelor.skyplayer.fragments

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.skyplayer.models.CameraEvent

internal class EventListCollector(
    private val player: PlayerFragment
) : FlowCollector<List<CameraEvent>> {

    override suspend fun emit(value: List<CameraEvent>) {
        player.playerController?.updateEvents(value)
    }
}
