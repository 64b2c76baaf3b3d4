/*
 * Shows each player error string through the player's message listener, or as a toast when none is
 * set.
 */
package net.calmelor.skyplayer.fragments

import com.calmelor.extensions.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPlayerErrorCollector(
    private val player: PlayerFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        player.messageListener?.invoke(value) ?: player.showToast(value)
    }
}
