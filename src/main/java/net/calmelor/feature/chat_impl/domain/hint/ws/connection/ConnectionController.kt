/*
 * Contract for opening and closing the hint socket by URL and for observing its connection state
 * as a shared flow.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection

import kotlinx.coroutines.flow.SharedFlow

import net.calmelor.library.core_common.websocket.WSConnection

interface ConnectionController {

    fun connect(url: String)

    val wsConnectionState: SharedFlow<WSConnection>

    fun disconnect()
}
