/*
 * Converts incoming widgets into WidgetWithButtons bound to their message, and marks them active
 * while the message is younger than WIDGET_LIFETIME.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import java.util.concurrent.TimeUnit

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons
import net.calmelor.feature.chat_impl.data.dto.input.Widget

class WidgetConverter {

    internal fun fromInputData(widgets: List<Widget>?, message: Message): List<WidgetWithButtons> = widgets?.map {
        // The active flag depends only on the message timestamp, so all widgets of one message
        // share it; a null list gives an empty one.
        it.toWidgetWithButtons(message, isActive(message.timestamp))
    } ?: emptyList()

    /**
     * Converts the microsecond timestamp to milliseconds before comparing with the wall clock: a
     * message 5 hours old is inactive, and a zero timestamp is always inactive.
     */
    private fun isActive(widgetTimestamp: Long) = System.currentTimeMillis() - TimeUnit.MICROSECONDS.toMillis(widgetTimestamp) < WIDGET_LIFETIME

    companion object {
        // 4 hours in milliseconds
        private const val WIDGET_LIFETIME = 14400000L
    }
}
