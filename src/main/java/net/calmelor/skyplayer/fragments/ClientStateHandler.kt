package net.calmelor.skyplayer.fragments

import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientState

/**
 * Колбек изменения состояния WebRTC клиента. Делегирует обработку в PlayerFragment.
 */
internal class ClientStateHandler(
    private val fragment: PlayerFragment
) : (WebRtcClientState) -> Unit {
    /**
     * Runs synchronously on the caller's thread; every state reaches the fragment unfiltered.
     */
    override fun invoke(state: WebRtcClientState) {
        fragment.handleWebRctClientState(state)
    }
}
