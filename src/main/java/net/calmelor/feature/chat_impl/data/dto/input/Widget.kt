/*
 * Turns a parsed widget and its buttons into stored entities tied to one message.
 * toWidgetWithButtons builds the widget entity and maps each WidgetButton through toButtonsEntity,
 * passing this widget so every button gets its id and used flag.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.chat_impl.data.dto.ButtonEntity
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.WidgetEntity
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons

data class Widget(
        val id: Int,
        val header: String,
        val body: String,
        val templateId: Int,
        @SerializedName("isActive") val isUsed: Boolean?,
        val buttons: List<WidgetButton>
) {

    /**
     * The isActive argument comes from the caller and is separate from the JSON "isActive" field,
     * which is read into isUsed; a null isUsed becomes false.
     */
    internal fun toWidgetWithButtons(message: Message, isActive: Boolean): WidgetWithButtons
            = WidgetWithButtons(getWidgetEntity(message, isActive), getButtonsEntityList(message))

    private fun getWidgetEntity(message: Message, isActive: Boolean) = WidgetEntity(
            id,
            message.id,
            isActive,
            isUsed ?: false,
            header,
            body,
            templateId
    )

    private fun getButtonsEntityList(message: Message): List<ButtonEntity> = buttons.map { it.toButtonsEntity(message, this) }

}
