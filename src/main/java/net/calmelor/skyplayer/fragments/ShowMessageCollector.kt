/*
 * Shows each message through the player's message listener, or as a toast when no listener is set.
 */
package net.calmelor.skyplayer.fragments

import com.calmelor.extensions.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ShowMessageCollector(
    private val player: PlayerFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        player.messageListener?.invoke(value) ?: player.showToast(value)
    }
}
