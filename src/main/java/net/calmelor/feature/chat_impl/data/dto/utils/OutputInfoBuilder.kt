/*
 * Builds the OutputInfo envelope that wraps an OutputData. The id, type string and payload are set
 * independently through lambda setters, and build reads whatever values are current at that
 * moment.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import com.calmelor.extensions.empty

import net.calmelor.feature.chat_impl.data.dto.output.OutputData
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfoType
import net.calmelor.feature.chat_impl.domain.chat.utils.generateMessageId

internal class OutputInfoBuilder {
    /**
     * A new id is generated for each builder instance, so every outputInfo call gets its own id
     * unless id is set.
     */
    private var id = generateMessageId()
    /**
     * If the block never calls type, the built OutputInfo carries this empty string.
     */
    private var type = String.empty()
    /**
     * The default payload is a Presence with null params whose type is the OutputInfoType PRESENCE
     * string, not a PresenceType value.
     */
    private var outputData: OutputData = OutputData.Presence(
        type = OutputInfoType.PRESENCE.stringValue,
        params = null,
    )

    internal fun id(lambda: () -> String) {
        id = lambda()
    }

    internal fun type(lambda: () -> OutputInfoType) {
        // Converts to the string at once. Nothing here ties this type to the kind of OutputData
        // passed to data.
        type = lambda().stringValue
    }

    internal fun data(lambda: () -> OutputData) {
        outputData = lambda()
    }

    fun build(): OutputInfo {
        return OutputInfo(
            id = id,
            type = type,
            outputData = outputData,
        )
    }
}
