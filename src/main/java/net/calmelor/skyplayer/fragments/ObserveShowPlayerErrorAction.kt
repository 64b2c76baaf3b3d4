/*
 * Collects the view model's player error messages for display until the flow ends or is cancelled.
 */
package net.calmelor.skyplayer.fragments

internal class ObserveShowPlayerErrorAction(
    private val player: PlayerFragment
) {

    suspend fun run() {
        player.mainViewModel.showPlayerError.collect(ShowPlayerErrorCollector(player))
    }
}
