/*
 * Failure carries no data; Success carries a url and symbol count.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler

sealed class WSInfoResponse {
    object Failure : WSInfoResponse()
    data class Success(
        val url: String,
        val countSymbols: Int
    ) : WSInfoResponse()
}
