/*
 * Collects the view model's open-movement commands, which open the events button, until the flow
 * ends or is cancelled.
 */
package net.calmelor.skyplayer.fragments

internal class ObserveOpenMovementAction(
    private val player: PlayerFragment
) {

    suspend fun run() {
        player.mainViewModel.openMovementCommand.collect(OpenMovementCollector(player))
    }
}
