/*
 * Collects the view model's message commands for display until the flow ends or is cancelled.
 */
package net.calmelor.skyplayer.fragments

internal class ObserveShowMessageAction(
    private val player: PlayerFragment
) {

    suspend fun run() {
        player.mainViewModel.showMessageCommand.collect(ShowMessageCollector(player))
    }
}
