/*
 * Fetches a camera's events for a time range through the streets feature API and maps them to
 * CameraEvent values. load checks the id and converts both bounds, then requests, filters and maps
 * inside runCatching, so errors thrown there come back as a failed Result.
 */
package com.calmelor.lk.ui.player.load_events

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.library.core_config.Endpoints
import net.calmelor.skyplayer.convertToTimeZone
import net.calmelor.skyplayer.fragments.events.LoadEventsForScreen
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.getAllowedTypeIds

class LoadEventUseCase(
    private val streetsFeatureApi: StreetsFeatureApi?,
) : LoadEventsForScreen {
    override suspend fun load(
        startTime: Long,
        endTime: Long,
        camId: String,
    ): Result<List<CameraEvent>> {
        // A non-numeric id passes this check and fails at toInt below instead, which also ends as
        // a failure.
        if (camId.isEmpty()) return Result.failure(IllegalArgumentException())
        // These conversions run outside runCatching, so their exceptions reach the caller.
        val from = convertToTimeZone(startTime)
        val to = convertToTimeZone(endTime)
        val allowedTypeIds =
            EventTypeSet.LK_PRO_IS.getAllowedTypeIds()
        return runCatching {
            // A missing API or an empty response yields an empty list
            val response =
                streetsFeatureApi
                    ?.serviceCams()
                    ?.getCameraEvents(
                        camId.toInt(),
                        from,
                        to,
                    )
            val events = response?.result.orEmpty()
            // Events with a disallowed type id are dropped before formatting, and snapshot paths
            // are appended to camsApiUrl with no separator added.
            return@runCatching events
                .filter { event ->
                    event.typeId in allowedTypeIds
                }.map { event ->
                    CameraEvent(
                        event.id.toString(),
                        formatEventTime(event.startTime),
                        formatEventTime(event.stopTime),
                        event.typeId,
                        event.typeName,
                        "${Endpoints.camsApiUrl}${event.snapshot}",
                    )
                }
        }
    }

    @OptIn(FormatStringsInDatetimeFormats::class)
    fun formatEventTime(dateTime: String): String {
        // Text that Instant.parse rejects throws here, and when called from load that becomes a
        // failed Result.
        val localDate =
            Instant
                .parse(
                    dateTime,
                ).toLocalDateTime(TimeZone.currentSystemDefault())
        // The result is a zero-padded date with a 24-hour clock, seconds included.
        return LocalDateTime.Format { byUnicodePattern("dd.MM.yyyy HH:mm:ss") }.format(localDate)
    }
}
