/*
 * Collects the view model's event filter state into the player until the flow ends or is
 * cancelled.
 */
package net.calmelor.skyplayer.fragments

internal class ObserveEventFilterAction(
    private val player: PlayerFragment
) {

    suspend fun run() {
        player.mainViewModel.eventFilterState.collect(EventTypeFilterCollector(player))
    }
}
