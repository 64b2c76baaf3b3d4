/*
 * Serializable record of whether live and archive playback are allowed, why not, and an optional
 * positive action.
 */
package net.calmelor.skyplayer

import java.io.Serializable

data class Access(
    val canLive: Boolean = true,
    val liveReason: String = "",
    val canArchive: Boolean = true,
    val archiveReason: String = "",
    val titlePositive: String = "",
    val actionPositive: (() -> Unit)? = null
): Serializable
