/*
 * Callbacks for analytics events from the player: playback mode switches, seeking and zoom
 * gestures, event navigation, report and filter settings, full screen, errors and WebRTC controls,
 * some with a value describing the event.
 */
package net.calmelor.skyplayer

interface AnalyticsListener {
    fun onArchive()
    fun onLive()
    fun onPlay()
    fun onPause()
    fun onSeekByScreen()
    fun onVideoPinch()
    fun onTimeBarSeek()
    fun onTimeBarPinch()
    fun onToLiveScrolled()
    /**
     * The speed arrives as a string, so the caller chooses its format.
     */
    fun onSpeedChanged(speed: String)
    fun onNextEvent()
    fun onPrevEvent()
    fun onEventSelected()
    /**
     * Timestamp of the selected report, passed through unchanged.
     */
    fun onReportSelected(timestamp: Long)
    fun onTimeFromPickerSelected()
    fun onReportSettingsOpened()
    fun onReportSettingsClick()
    /**
     * The click callback gets the chosen options before saving; onReportSettingsSaved gets them
     * after the save.
     */
    fun onReportSettingsSaveClick(filterOptions: List<String>)
    fun onReportSettingsSaved(filterOptions: List<String>)
    fun onReportToastShown(message: String)
    fun onEventFilterClick(type: String)
    fun onEventFilterBottomOpened()
    fun onEventFilterBottomSheetClick(type: String)
    fun onEventFilterBottomSaved(types: Set<String>)
    fun onFullScreenEntered()
    fun onFullScreenExited()
    fun onTopButtonClick(type: String)
    fun onRealtimeToHls()
    fun onPlayerDecoderError(error: String)
    fun onLoadingError(errorMessage: String)

    // WebRTC-плеер
    fun onWebRtcPtzBtnShown()
    fun onWebRtcZoomBtnShown()
    fun onWebRtcPtzBtnClick(type: WebRtcPtzEventType)
    fun onWebRtcAudioState(isEnabled: Boolean)
    fun onWebRtcAudioBtnClick(isEnabled: Boolean)
}
