/*
 * A link counts as available only while the current system time is still earlier than the moment
 * parsed from the given date string.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.utils

import javax.inject.Inject

import net.calmelor.feature.yard_share_video_api.IsAvailableLink
import net.calmelor.skyplayer.systemTime

class IsAvailableLinkImpl @Inject constructor() : IsAvailableLink {

    override fun isAvailable(date: String): Boolean {
        val realtime = systemTime
        val durationToArchiveStart = Utils.formatTimeToLong(date)
        return realtime < durationToArchiveStart
    }
}
