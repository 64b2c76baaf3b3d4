/*
 * Outgoing command kinds, each overriding stringValue with the name it is sent as.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

internal enum class CommandType : ChatEnum {
    GET_HISTORY { override val stringValue = "getHistory" },
    WIDGET_ACTION { override val stringValue = "widgetButton" }
}
