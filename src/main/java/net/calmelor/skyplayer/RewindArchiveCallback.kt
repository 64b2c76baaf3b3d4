package net.calmelor.skyplayer

/**
 * Told by PlayerController when the archive moves on to its next part (loadNextArchive), so the
 * player screen can re-anchor its start time to the time bar.
 */
fun interface RewindArchiveCallback {
    fun onRewind()
}
