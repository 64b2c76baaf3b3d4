/*
 * Delivery and display states a chat message can be in, tied to its message id.
 */
package net.calmelor.feature.chat_impl.data.dto

class MessageState(
    val messageId: String,
    val state: State
) {
    enum class State {
        SEND,
        NOT_SEND,
        RECEIVE,
        DISPLAYED
    }
}
