/*
 * Enumerates the two output message kinds, button and text, as ChatEnum values.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class OutputMessageType : ChatEnum {
    BUTTON, TEXT
}
