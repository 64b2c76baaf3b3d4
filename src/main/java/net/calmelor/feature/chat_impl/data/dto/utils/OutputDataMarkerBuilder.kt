/*
 * Builds an OutputData.Marker from a marker type, which defaults to RECEIVED, and an optional
 * marked id.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import net.calmelor.feature.chat_impl.data.dto.output.MarkerParams
import net.calmelor.feature.chat_impl.data.dto.output.OutputData
import net.calmelor.feature.chat_impl.data.dto.output.OutputMarkerType

internal class OutputDataMarkerBuilder {
    private var type: OutputMarkerType = OutputMarkerType.RECEIVED
    /**
     * This stays null unless markedId is called, and build then sends params as null instead of a
     * MarkerParams.
     */
    private var markedId: String? = null

    internal fun type(lambda: () -> OutputMarkerType) {
        type = lambda()
    }

    internal fun markedId(lambda: () -> String) {
        markedId = lambda()
    }

    fun build(): OutputData.Marker {
        return OutputData.Marker(
            type = type.stringValue,
            params = markedId?.let { MarkerParams(it) },
        )
    }
}
