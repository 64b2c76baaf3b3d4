/*
 * Collects the view model's event lists into the player's controller until the flow ends or is
 * cancelled.
 */
package net.calmelor.skyplayer.fragments

internal class ObserveEventListAction(
    private val player: PlayerFragment
) {

    suspend fun run() {
        player.mainViewModel.eventsInfo.collect(EventListCollector(player))
    }
}
