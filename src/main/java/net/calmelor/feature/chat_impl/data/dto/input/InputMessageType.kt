/*
 * Lists incoming message kinds; BASIC is the only one defined.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class InputMessageType : ChatEnum {
    BASIC
}
