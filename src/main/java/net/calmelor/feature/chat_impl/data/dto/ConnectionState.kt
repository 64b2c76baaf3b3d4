/*
 * Enumerates the connection stages and failure kinds of the chat.
 */
package net.calmelor.feature.chat_impl.data.dto

enum class ConnectionState {
    RECONNECTION,
    CONNECTION,
    CONNECTED,
    TECHNICAL_PROBLEM,
    CONNECTION_ERROR,
    NO_INTERNET
}
