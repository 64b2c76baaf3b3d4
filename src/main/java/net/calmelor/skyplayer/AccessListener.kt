/*
 * Callbacks raised when live or archive playback is not available.
 */
package net.calmelor.skyplayer

interface AccessListener {
    fun onLiveUnavailable(reason: String)
    fun onArchiveUnavailable(access: Access)
}
