/*
 * Answers whether a link is available for a date given as a string.
 */
package net.calmelor.feature.yard_share_video_api

interface IsAvailableLink {

    fun isAvailable(date: String): Boolean
}
