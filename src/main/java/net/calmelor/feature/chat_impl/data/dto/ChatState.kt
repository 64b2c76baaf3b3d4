/*
 * Enumerates the two activity states a chat can report.
 */
package net.calmelor.feature.chat_impl.data.dto

enum class ChatState {
    TYPING, ACTIVE
}
