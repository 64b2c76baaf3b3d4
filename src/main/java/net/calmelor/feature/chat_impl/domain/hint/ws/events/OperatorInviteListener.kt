/*
 * Reacts to an operator invite by disconnecting the hint WebSocket through ConnectionController.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events

import javax.inject.Inject

import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener

class OperatorInviteListener  @Inject constructor(
    private val connectionController: ConnectionController
) : InviteListener {
    override fun onInvite() {
        // Each invite triggers a disconnect; this method does not check whether a connection is
        // open.
        connectionController.disconnect()
    }
}
