/*
 * Holds one chat's scroll data: an unread count, a nullable message id, an offset and an isLlm
 * flag.
 */
package net.calmelor.feature.chat_impl.domain.chat.scroll_manager

data class ScrollState(
    val isLlm: Boolean,
    val countUnReadMsg: Int,
    val messageId: String?,
    val offset: Int
)
