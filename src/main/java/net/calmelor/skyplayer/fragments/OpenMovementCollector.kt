/*
 * Turns each open-movement command into a programmatic click on the player's events button, when
 * that button exists.
 */
package net.calmelor.skyplayer.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class OpenMovementCollector(
    private val player: PlayerFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        player.btnEvents?.callOnClick()
    }
}
