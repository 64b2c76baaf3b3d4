/*
 * Contract for sending a widget action given as CommandParams.WidgetAction.
 */
package net.calmelor.feature.chat_impl.domain.chat.senders

import net.calmelor.feature.chat_impl.data.dto.output.CommandParams

interface WidgetActionSender {
    fun sendWidgetAction(widgetAction: CommandParams.WidgetAction)
}
