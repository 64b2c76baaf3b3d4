/*
 * A serializable archive video ad description; skipAfterSeconds defaults to 10 and allowUserPause
 * to false.
 */
package net.calmelor.skyplayer

import java.io.Serializable

data class ArchiveVideoAd(
	val id: Long,
	val title: String,
	val videoUrl: String,
	val periodMs: Long,
	val skipAfterSeconds: Int = 10,
	val allowUserPause: Boolean = false
) : Serializable
