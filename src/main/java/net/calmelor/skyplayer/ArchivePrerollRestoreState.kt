/*
 * Holds the snapshot needed to resume a preroll ad: ad, position, play state and skip countdown.
 */
package net.calmelor.skyplayer

data class ArchivePrerollRestoreState(
	val ad: ArchiveVideoAd,
	val adPositionMs: Long,
	val adPlayWhenReady: Boolean = true,
	val skipCountdownRemainingSec: Int = 0,
	val skipPhase: ArchivePrerollSkipRestorePhase = ArchivePrerollSkipRestorePhase.AUTO
)
