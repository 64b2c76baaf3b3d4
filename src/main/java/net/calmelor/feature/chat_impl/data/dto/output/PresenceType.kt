/*
 * Defines ONLINE as the only presence kind, typed as a ChatEnum.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class PresenceType : ChatEnum {
    ONLINE
}
