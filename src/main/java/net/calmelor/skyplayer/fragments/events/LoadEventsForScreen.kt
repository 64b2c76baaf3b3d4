/*
 * Contract for fetching one camera's events between two times, with failures carried inside
 * Result.
 */
package net.calmelor.skyplayer.fragments.events

import net.calmelor.skyplayer.models.CameraEvent

interface LoadEventsForScreen {
    suspend fun load(
        startTime: Long,
        endTime: Long,
        camId: String
    ): Result<List<CameraEvent>>
}
