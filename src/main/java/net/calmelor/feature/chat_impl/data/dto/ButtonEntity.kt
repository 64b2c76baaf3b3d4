/*
 * Button stored for a message widget, which can present itself as a widget command.
 */
package net.calmelor.feature.chat_impl.data.dto

import net.calmelor.feature.chat_impl.data.dto.output.CommandParams

data class ButtonEntity(
    val buttonsId: Int,
    val messageId: String,
    val widgetId: Int,
    val text: String,
    val actionType: Int,
    val isUsed: Boolean,
    val action: String,
    val qid: Int?
) {
    /**
     * Built anew on every read from messageId, widgetId and buttonsId, in that order.
     */
    val commandAction
        get() = CommandParams.WidgetAction(messageId, widgetId, buttonsId)
}
