/*
 * Lists who can author a chat message, from system to operator.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class MessageAuthorType : ChatEnum {
    SYSTEM, BOT, CHAT, USER, OPERATOR
}
