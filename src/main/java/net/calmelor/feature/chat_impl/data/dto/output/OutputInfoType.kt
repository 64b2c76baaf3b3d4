/*
 * Names four output kinds, matching the four OutputData variants, as ChatEnum values.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class OutputInfoType : ChatEnum {
    PRESENCE, MESSAGE, COMMAND, MARKER
}
