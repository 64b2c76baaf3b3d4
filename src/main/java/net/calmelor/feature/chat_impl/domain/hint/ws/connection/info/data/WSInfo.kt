/*
 * Carries a WebSocket url together with a symbol count.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data

data class WSInfo(
    val url: String,
    val countSymbols: Int
)
