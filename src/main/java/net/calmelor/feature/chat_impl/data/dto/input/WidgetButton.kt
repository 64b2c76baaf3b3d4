/*
 * Converts one parsed widget button into a ButtonEntity for its message.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import net.calmelor.feature.chat_impl.data.dto.ButtonEntity
import net.calmelor.feature.chat_impl.data.dto.Message

class WidgetButton(
        val id: Int,
        val text: String,
        val actionType: Int,
        val action: String,
        val qid: Int?
) {

    /**
     * A missing used flag on the widget becomes false, the same as in the widget entity.
     */
    internal fun toButtonsEntity(message: Message, widget: Widget) = ButtonEntity(
            id,
            message.id,
            widget.id,
            text,
            actionType,
            widget.isUsed ?: false,
            action,
            qid
    )

}
