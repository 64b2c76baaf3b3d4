/*
 * Gathers command fields through lambda setters and builds an OutputData.Command whose params
 * shape depends on the CommandType. Setters can be called in any order or more than once; the last
 * value wins, and build reads the state at the moment it is called.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import com.calmelor.extensions.empty

import net.calmelor.feature.chat_impl.data.dto.output.CommandParams
import net.calmelor.feature.chat_impl.data.dto.output.CommandType
import net.calmelor.feature.chat_impl.data.dto.output.OutputData

internal class OutputDataCommandBuilder {
    /**
     * These defaults apply when a block does not set them: GET_HISTORY, an empty messageId, and 1
     * for both widgetId and buttonId.
     */
    private var type: CommandType = CommandType.GET_HISTORY
    private var messageId: String = String.empty()
    private var widgetId: Int = 1
    private var buttonId: Int = 1

    internal fun type(lambda: () -> CommandType) {
        type = lambda()
    }

    internal fun messageId(lambda: () -> String) {
        messageId = lambda()
    }

    internal fun widgetId(lambda: () -> Int) {
        widgetId = lambda()
    }

    internal fun buttonId(lambda: () -> Int) {
        buttonId = lambda()
    }

    fun build(): OutputData.Command {
        // GET_HISTORY sends only messageId and ignores any widget or button ids. WIDGET_ACTION
        // sends all three, so setting only messageId "m" and widgetId 2 yields buttonId 1.
        val params = when (type) {
            CommandType.GET_HISTORY -> CommandParams.History(
                messageId = messageId,
            )
            CommandType.WIDGET_ACTION -> CommandParams.WidgetAction(
                messageId = messageId,
                widgetId = widgetId,
                buttonId = buttonId,
            )
        }
        // The type is sent as its ChatEnum string, not as the enum constant.
        return OutputData.Command(
            type = type.stringValue,
            params = params,
        )
    }
}
