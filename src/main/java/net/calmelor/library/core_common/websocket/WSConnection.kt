/*
 * Sealed set of socket events: opened, closed, received text, incorrect close with code and
 * reason, and failure with optional code.
 */
package net.calmelor.library.core_common.websocket

sealed class WSConnection {
    object Opened : WSConnection()
    object Closed : WSConnection()
    data class ReceivedMessage(val messageText: String) : WSConnection()
    data class IncorrectlyClosed(val code: Int, val reason: String) : WSConnection()
    data class Failed(val t: Throwable, val code: Int?) : WSConnection()
}
