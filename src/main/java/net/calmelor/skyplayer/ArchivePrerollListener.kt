/*
 * Optional callbacks for the start, completion and failure of an archive preroll ad, each doing
 * nothing by default.
 */
package net.calmelor.skyplayer

interface ArchivePrerollListener {
    fun onArchivePrerollStarted(ad: ArchiveVideoAd, restore: ArchivePrerollRestoreState? = null) = Unit
    fun onArchivePrerollCompleted(ad: ArchiveVideoAd) = Unit
    fun onArchivePrerollFailed(ad: ArchiveVideoAd, errorMessage: String) = Unit
}
