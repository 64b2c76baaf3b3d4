/*
 * Builds an OutputData.Presence from a PresenceType, which defaults to ONLINE, and three optional
 * ids copied into PresenceParams.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import net.calmelor.feature.chat_impl.data.dto.output.OutputData
import net.calmelor.feature.chat_impl.data.dto.output.PresenceParams
import net.calmelor.feature.chat_impl.data.dto.output.PresenceType

internal class OutputDataPresenceBuilder {
    private var type: PresenceType = PresenceType.ONLINE
    /**
     * Each id stays null unless it is set. The setters accept null, so a later call with null
     * clears an earlier value.
     */
    private var qid: Long? = null
    private var startBlockId: Long? = null
    private var flatId: Long? = null

    internal fun type(lambda: () -> PresenceType) {
        type = lambda()
    }

    internal fun qid(lambda: () -> Long?) {
        qid = lambda()
    }

    internal fun startBlockId(lambda: () -> Long?) {
        startBlockId = lambda()
    }

    internal fun flatId(lambda: () -> Long?) {
        flatId = lambda()
    }

    /**
     * Unlike the marker builder, this always creates a PresenceParams object, even when all three
     * ids are null.
     */
    fun build(): OutputData.Presence {
        return OutputData.Presence(
            type = type.stringValue,
            params = PresenceParams(
                qid = qid,
                startBlockId = startBlockId,
                flatId = flatId,
            ),
        )
    }
}
