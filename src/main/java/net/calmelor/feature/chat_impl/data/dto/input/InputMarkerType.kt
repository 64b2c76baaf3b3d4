/*
 * Lists incoming marker kinds: received, displayed and typing notices.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class InputMarkerType : ChatEnum {
    RECEIVED, DISPLAYED, TYPING
}
