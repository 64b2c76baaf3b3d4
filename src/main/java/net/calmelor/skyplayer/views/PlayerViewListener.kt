/*
 * Two-way contract between a player and its view. The setters push configuration, the controller,
 * record intervals and camera events into the view. The callbacks report play state, live mode,
 * errors and timeline position. Only `onArchivePrerollOverlayDismissRequested` has a default body.
 */
package net.calmelor.skyplayer.views

import android.view.View
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.models.CameraEvent

interface PlayerViewListener {
    fun onPlayStateChanged(playState: PlayState)
    fun getPlayerView(): View?
    fun refreshEvents(startTime: Long?, endTime: Long?)
    fun setConfiguration(config: PlayerConfig)
    fun setPlayerController(controller: PlayerController)
    fun setRecordIntervals(intervals: List<RecordInterval>)
    fun setEvents(events: Collection<CameraEvent>)
    fun onConnectionError()
    fun onLivePlaying(isLive: Boolean)
    fun onErrorBehindLiveWindow(time: Long)
    fun onErrorPlayingArchive()
    fun onArchiveEnding()

    /**
     * Empty by default, so implementers need not override it.
     */
    fun onArchivePrerollOverlayDismissRequested() {}
    fun onErrorPlaying()
    fun onStreamNotFound()
    fun onUnidentifiedError(errorCode: Int)
    /**
     * Passes the current position and the timeline's upper bound as `unixTime` and `maxTime`.
     */
    fun onUpdateTimeline(unixTime: Long, maxTime: Long)
    fun showExoPlayerVideo()
    fun showWebRtcVideo()
}
