package net.calmelor.skyplayer

/**
 * How the Skip button is restored; AUTO is the default in ArchivePrerollRestoreState.
 */
enum class ArchivePrerollSkipRestorePhase {
	AUTO,

	/** Continue visible countdown from [ArchivePrerollRestoreState.skipCountdownRemainingSec]. */
	COUNTDOWN,

	/** Restore an already clickable Skip button. */
	READY,

	/** Restore with the Skip button hidden. */
	HIDDEN
}
