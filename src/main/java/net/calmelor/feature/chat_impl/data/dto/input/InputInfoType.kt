/*
 * Lists the kinds of incoming chat events: history, message and marker.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import net.calmelor.feature.chat_impl.data.dto.utils.ChatEnum

enum class InputInfoType : ChatEnum {
    HISTORY,
    MESSAGE,
    MARKER
}
