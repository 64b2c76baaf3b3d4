/*
 * Parameter payloads for outgoing commands: history requests and widget button presses.
 */
package net.calmelor.feature.chat_impl.data.dto.output

import com.google.gson.annotations.SerializedName

sealed class CommandParams {
    data class History(
            val messageId: String
    ) : CommandParams()

    data class WidgetAction(
            @SerializedName("messageId") val messageId: String,
            @SerializedName("widgetId") val widgetId: Int,
            @SerializedName("buttonId") val buttonId: Int
    ) : CommandParams() {
        /**
         * Pairs messageId with buttonId, for example ("m1", 3), and leaves widgetId out.
         */
        internal fun getId() = messageId to buttonId
    }
}
