/*
 * Callbacks from the player to its owner: source state changes, timeline window start, live-window
 * errors and general errors.
 */
package net.calmelor.skyplayer

interface PlayerIntListener {
    fun onVideoSourceReady()
    fun onVideoSourceBuffering()
    fun onVideoSourceEnded()
    fun onTimelineChanged(windowStartTime: Long)
    fun onVideoSourceIdle()
    fun onErrorBehindLiveWindow(offset: Long)
    fun onError(message: String?)
    fun onPlayWhenReadyChanged(value: Int)

}
