/*
 * Enumerates the three output marker kinds as ChatEnum values.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class OutputMarkerType : ChatEnum {

    RECEIVED, DISPLAYED, TYPING

}
