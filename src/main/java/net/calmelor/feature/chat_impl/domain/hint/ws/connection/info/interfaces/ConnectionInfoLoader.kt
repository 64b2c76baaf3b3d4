/*
 * Loads WebSocket connection info for a user id, or null.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces

import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.WSInfo

interface ConnectionInfoLoader {
    suspend fun loadInfo(userId: Int): WSInfo?
}
