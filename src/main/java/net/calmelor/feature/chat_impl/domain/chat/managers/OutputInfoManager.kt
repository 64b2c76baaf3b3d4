/*
 * Builds OutputInfo envelopes for the websocket. Each method fills one data payload through a
 * builder, then wraps it in an envelope whose type matches (PRESENCE, MARKER or COMMAND). The
 * class holds no state, so its methods can be called in any order and on a shared instance.
 */
package net.calmelor.feature.chat_impl.domain.chat.managers

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.output.CommandParams
import net.calmelor.feature.chat_impl.data.dto.output.CommandType
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfoType
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataCommand
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataMarker
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataPresence
import net.calmelor.feature.chat_impl.data.dto.utils.outputInfo

/**
 * A manager for creating data to send through websockets.
 */

internal class OutputInfoManager {

    /**
     * All three ids may be null and are passed through as given. The envelope type is PRESENCE.
     */
    internal fun createOnlinePresence(qid: Long?, startBlockId: Long?, flatId: Long?) =
        outputDataPresence { this.qid { qid }; this.startBlockId { startBlockId }; this.flatId { flatId } }
            .let { data ->
                outputInfo { type { OutputInfoType.PRESENCE }; this.data { data } }
            }

    /**
     * Creates a marker for the message with [messageId].
     */
    internal fun createMarkerResponse(messageId: String) =
        outputDataMarker { this.markedId { messageId } }
            .let { data ->
                outputInfo { type { OutputInfoType.MARKER }; this.data { data } }
            }

    /**
     * Sets the WIDGET_ACTION command type and copies the message, widget and button ids straight
     * from the action.
     */
    internal fun createWidgetActionCommand(widgetAction: CommandParams.WidgetAction) =
        outputDataCommand {
            type { CommandType.WIDGET_ACTION }
            messageId { widgetAction.messageId }
            widgetId { widgetAction.widgetId }
            buttonId { widgetAction.buttonId }
        }
            .let { data ->
                outputInfo { type { OutputInfoType.COMMAND }; this.data { data } }
            }


    /**
     * Only the message id is set, and unlike createWidgetActionCommand no command type is given.
     */
    internal fun createLoadHistoryCommand(message: Message) =
        outputDataCommand {
            messageId { message.id }
        }
            .let { data ->
                outputInfo { type { OutputInfoType.COMMAND }; this.data { data } }
            }

}
