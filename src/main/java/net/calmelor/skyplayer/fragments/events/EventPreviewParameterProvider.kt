/*
 * Feeds Compose previews of the events screen two cases: three daily buckets holding 10, 50 and
 * 200 copies of one blank event, and an empty map. Both cases use an animal-type filter and allow
 * only the movement type.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.skyplayer.TimeInterval
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.DailyEvents
import net.calmelor.skyplayer.models.DailyKey
import net.calmelor.skyplayer.models.EventFilters
import net.calmelor.skyplayer.models.EventType

class EventPreviewParameterProvider : PreviewParameterProvider<EventPreviewParameterProvider.EventPreviewParameters> {
    /**
     * The interval spans 1738764132000 − 1738664132000 = 100,000,000 ms.
     */
    private val defaultFilter = EventFilters.empty.copy(
        eventTypes = listOf(EventType.ANIMAL),
        timeInterval = TimeInterval.Unspecified.copy(
            startTime = 1738664132000L,
            endTime = 1738764132000L
        )
    )

    private val allowed = EventFilters.empty.copy(eventTypes = listOf(EventType.MOVEMENT))

    /**
     * Created once per provider, so every generated event shares this one random id and identical
     * fields.
     */
    private val emptyMockEvent = CameraEvent(
        UUID.randomUUID().toString(),
        startDate = "01.01.2025 12:00:00",
        endDate = "01.01.2025 15:00:00",
        type = 0,
        typeName = "",
        snapshot = ""
    )

    /**
     * Must stay declared below emptyMockEvent, because generateNEvents reads it during this
     * initializer. Every key takes the build-time clock, so the timestamps do not follow the
     * display dates.
     */
    private val successfulThreeDays = mapOf(
        DailyKey.create(
            displayName = "25.10.2024",
            timestampValue = System.currentTimeMillis()
        ) to (generateNEvents(10))
        ,
        DailyKey.create(
            displayName = "24.10.2024",
            timestampValue = System.currentTimeMillis()
        ) to (generateNEvents(50)),
        DailyKey.create(
            displayName = "23.10.2024",
            timestampValue = System.currentTimeMillis()
        ) to (generateNEvents(200))
    )

    private val empty = emptyMap<DailyKey, StateFlow<DailyEvents>>()

    /**
     * Builds a new sequence on each read, but both entries reuse the same filter objects.
     */
    override val values: Sequence<EventPreviewParameters>
        get() = sequenceOf(
            EventPreviewParameters(
                state = successfulThreeDays,
                filters = defaultFilter,
                allowedFilters = allowed
            ),
            EventPreviewParameters(
                state = empty,
                filters = defaultFilter,
                allowedFilters = allowed
            )
        )

    /**
     * Wraps a Success holding count references to the same event. The MutableStateFlow is stored
     * under the read-only StateFlow type.
     */
    private fun generateNEvents(count: Int) = MutableStateFlow(
        DailyEvents.Success(
            result = (0 until count).map { emptyMockEvent },
            sideLoaded = false
        )
    )

    data class EventPreviewParameters(
        val state: Map<DailyKey, StateFlow<DailyEvents>>,
        val filters: EventFilters,
        val allowedFilters: EventFilters
    )
}
