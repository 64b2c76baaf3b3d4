/*
 * Typed input is sorted into three outcomes: empty, not ready for hints, or ready along with its
 * text.
 */
package net.calmelor.feature.chat_impl.domain.hint.userdata

sealed class Message {
    object Empty : Message()
    object Unsuitable : Message()
    data class Suitable(val value: InputMessage) : Message()
}
