package net.calmelor.skyplayer.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.calmelor.extensions.setVisibility
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.ArchivePrerollRestoreRegistry
import net.calmelor.skyplayer.ArchivePrerollRestoreState
import net.calmelor.skyplayer.ArchivePrerollSkipRestorePhase
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.Speed
import net.calmelor.skyplayer.systemTime
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.views.ArchivePrerollOverlayView
import net.calmelor.skyplayer.views.PlayState
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.TimeBarPicker
import org.webrtc.SurfaceViewRenderer
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

internal class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

        private var config: PlayerConfig? = null
        internal var playerController: PlayerController? = null

        private var playerView: PlayerView? = null
        private var webRtcVideoView: SurfaceViewRenderer? = null
        internal var timeBar: TimeBarPicker? = null
        private var datePickerOnStartupShown: Boolean = false
        private var imgExoWatermark: ImageView? = null
        private var streamNotFoundText: TextView? = null
        private var btnNextEvent: ImageButton? = null
        private var btnPlayPause: ImageButton? = null
        private var btnPlayPauseOnScreenPlayer: ImageButton? = null

        private var btnFastForward: ImageButton? = null
        private var btnSpeed: AppCompatButton? = null
        private var progressBar: CircularProgressIndicator? = null
        private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
        private lateinit var lockDateTimePickerTimer: LockDateTimePickerTimer
        private lateinit var rewindTimer: RewindTimer
        private lateinit var hideControlsTimer: HideControlsTimer
        private lateinit var currentPlayerSpeed: Speed
        internal var interactionWithEvents: Boolean = false
        private var tooltipEventButton: ShowcaseTooltip? = null

        private var tooltipRewindButton: ShowcaseTooltip? = null
        private var textTimePosition: TextView? = null
        private var shareButtonShowCaseview: MaterialShowcaseView.Builder? = null
        internal var fixedOrientation: Boolean = false

        private var archivePrerollOverlay: ArchivePrerollOverlayView? = null
        private var autoRewindBetweenArchives: Boolean = false
        internal var isTimeBarChangedInCallback: Boolean = false
        private var archivePrerollInteractionSnapshots: Map<View, ViewInteractionSnapshot>? = null

        private fun removeTutorial() {
                tooltipEventButton?.close()
                tooltipRewindButton?.close()
                shareButtonShowCaseview?.build()?.dismiss()
        }

        companion object {
                private const val ARG_CONFIG = "config"

                private const val FIXED_ORIENTATION = "fixed_orientation"
                private const val SPEED = "speed"
                private const val PLAY_STATE = "play_state"
                private const val WAS_PLAYING_LIVE = "was_playing_live"
                private const val PICKER_SHOWN = "picker_shown"
                private const val TIME = "time"
        }

        override fun onSaveInstanceState(outState: Bundle) {
                super.onSaveInstanceState(outState)

                if (this.isSkyPlayerTimeBar()) {
                        val timeValue = this.timeBar?.selectedTime
                        if (timeValue != null) {
                                val savedTimeValue = outState.getLong(TIME, 0)

                                // TIME is written when the user is interacting with events, or
                                // when the bundle already holds a nonzero TIME. Otherwise the key
                                // stays absent, and getLong reads 0 for an absent key.
                                if (interactionWithEvents || interactionWithEvents.not() && savedTimeValue != 0.toLong()) {
                                        outState.putLong(TIME, timeValue)
                                }
                        }
                } else if (this.isDefaultTimeBar()) {
                        val currentPosition: Long? = playerController?.getCurrentPosition()
                        if (currentPosition != null) {
                                outState.putLong(TIME, currentPosition)
                        }
                }

                // This is false when there is no controller.
                outState.putBoolean(WAS_PLAYING_LIVE, playerController?.wasPlayingLiveBeforeStop == true)
                outState.putBoolean(PICKER_SHOWN, datePickerOnStartupShown)
                outState.putBoolean(FIXED_ORIENTATION, fixedOrientation)

                // This stores the enum ordinal, so reordering Speed changes what a saved state
                // restores to. It throws if currentPlayerSpeed was never initialised.
                outState.putInt(SPEED, currentPlayerSpeed.ordinal)

                // With no controller, PLAY_STATE is left out of the bundle entirely.
                playerController?.let {
                        outState.putBoolean(PLAY_STATE, it.isPlaying)
                }
        }

        override fun onResume() {
                super.onResume()
                playerController?.onResume()
        }

        override fun onAttach(context: Context) {
                super.onAttach(context)
                // An argument that is not a PlayerConfig throws here. A missing argument leaves
                // config null.
                arguments?.getSerializable(ARG_CONFIG)?.let {
                        config = it as PlayerConfig
                }
        }

        override fun onPause() {
                // This must run before stop(), while the overlay still reports its ad position,
                // play-when-ready flag and skip state.
                persistArchivePrerollForConfigChange()
                super.onPause()
                playerController?.stop()
                hideControlsTimer.cancel()
                lockDateTimePickerTimer.cancel()
                rewindTimer.cancel()
                disableWebRtcFeatures();
        }

        // Keeps the state of an active archive preroll ad so it can be restored after a configuration change.
        private fun persistArchivePrerollForConfigChange() {
                val controller = playerController ?: return
                // The state is kept only while the activity is being recreated for a configuration
                // change. A normal pause or finish stores nothing.
                if (!isAdded || view == null || !requireActivity().isChangingConfigurations) return
                val c = controller
                if (!c.isArchivePrerollOverlayActive) return
                val ad = config?.archiveVideoAd ?: return
                val overlay = archivePrerollOverlay
                val restore = overlay?.captureSkipUiForRestore()
                        ?: (ArchivePrerollSkipRestorePhase.AUTO to 0)
                val (phase, sec) = restore
                val sessionKey = c.archivePrerollSessionKey
                // The entry is keyed by the controller's session key, so the recreated fragment
                // can find it for the same preroll session.
                ArchivePrerollRestoreRegistry.put(
                        sessionKey,
                        ArchivePrerollRestoreState(
                                snapshot = ad,
                                positionMs = archivePrerollOverlay?.adPlaybackPositionMs ?: 0L,
                                playWhenReady = archivePrerollOverlay?.adPlayWhenReady ?: true,
                                prerollSkipElapsedSeconds = sec,
                                prerollSkipPhase = phase,
                        )
                )
        }

        override fun onDestroyView() {
                // Read before super.onDestroyView, because the scheduler release and destroy()
                // both depend on whether this is a rotation.
                val deviceIsRotating = requireActivity().isChangingConfigurations
                archivePrerollInteractionSnapshots = null
                showSystemUI()
                removeTutorial()
                datePickerDialog = null
                // During a configuration change the ad scheduler is kept alive, so the preroll
                // restored from the registry can continue.
                if (!deviceIsRotating) {
                        playerController?.releaseArchivePrerollAdScheduler()
                }
                playerController?.destroy(deviceIsRotating)
                super.onDestroyView()

                // The listener is disabled only if it can detect orientation.
                if (getOrientationEventListener().canDetectOrientation())
                        getOrientationEventListener().disable()

                if (useWebRtc()) {
                        releaseWebRtcVideoView()
                }
        }

        override fun setPlayerController(controller: PlayerController) {
                playerController = controller
        }

        internal fun updateEvents(list: Collection<CameraEvent>) {
                getMainViewModel().setAvailableFilterTypes(getEventTypeSet(), list)
        }

        fun updateRecordIntervals(list: List<RecordInterval>){
                playerController?.updateRecordIntervals(list)
        }

        override fun onLivePlaying(isLive: Boolean) {
                if (checkOnVisibleControls()) {
                        btnSpeed?.let {
                                it.isEnabled = !isLive
                                it.isClickable = !isLive
                                // Disabled looks dimmed to 30 % opacity. It is only applied while
                                // the controls are visible.
                                it.alpha = when (isLive) {
                                        true -> 0.3f
                                        false -> 1.0f
                                }
                        }
                }

                if (isLive) {
                        // Going live disarms auto-rewind and resets speed to DEFAULT, so a later
                        // archive starts at normal speed.
                        autoRewindBetweenArchives = false
                        currentPlayerSpeed = Speed.DEFAULT
                        timeBar?.selectValue(systemTime)
                        setDatePickerArchiveLabel()
                        setTopPanelLive()
                        changeSpeedPlay()
                        setButtonVoiceVisible()
                        setButtonPtzVisible()
                        setButtonZoomVisible()
                        setEventFilterGone()
                        setButtonSleepModeVisible()
                } else {
                        setEventFilterVisible()
                        setTopPanelArchive()
                        hideWebRtcFeatures()
                        setButtonSleepModeGone()
                }

                btnFastForward?.let {
                        it.isEnabled = !isLive
                        // 63 of 255 is about 25 % opacity, matching the dimmed look of
                        // btnNextEvent.
                        it.imageAlpha = if (it.isEnabled) 255 else 63
                }

                imgExoWatermark?.setVisibility(!isLive)
                checkBtnNextEventState(isLive)
        }

        override fun onErrorPlaying() {
                // With no controller this returns without showing anything. The error is shown
                // only when checkAccess() passes.
                if (playerController?.checkAccess() ?: return) {
                        getMainViewModel().showPlayerError(
                                getString(R.string.player_error_message)
                        )
                }
        }

        override fun onErrorPlayingArchive() {
                getMainViewModel().showPlayerError(
                        getString(R.string.player_playlist_error_message)
                )
        }

        override fun onStreamNotFound() {
                streamNotFoundText?.visibility = View.VISIBLE
                btnPlayPause?.isEnabled = false
        }

        override fun onErrorBehindLiveWindow(time: Long) {
                // Both flags are set before playTime, so the REWIND state that follows only
                // re-arms auto-rewind and does not jump to the next archive.
                isTimeBarChangedInCallback = true
                interactionWithEvents = true
                playerController?.playTime(time)
        }

        override fun onConnectionError() {
                getMainViewModel().showPlayerError(
                       getString(R.string.player_connection_error)
                )
        }

        override fun onUnidentifiedError(errorCode: Int) {
                getMainViewModel().showPlayerError(
                        getString(R.string.player_error, errorCode)
                )
        }

        override fun showWebRtcVideo() {
                // The ExoPlayer view is made INVISIBLE rather than GONE, so it keeps its layout
                // space while WebRTC video is shown.
                webRtcVideoView?.visibility = View.VISIBLE
                getMainViewModel().toggleRemoteStream(true)
                playerView?.visibility = View.INVISIBLE
        }

        override fun showExoPlayerVideo() {
                getMainViewModel().toggleRemoteStream(false)
                webRtcVideoView?.visibility = View.GONE
                playerView?.visibility = View.VISIBLE
        }

        override fun setConfiguration(config: PlayerConfig) {
                timeBar?.setMinMaxValue(config.minTime, config.maxTime)
        }

        override fun onUpdateTimeline(unixTime: Long, maxTime: Long) {
                timeBar?.setMaxValue(maxTime)
                timeBar?.selectValue(unixTime)
        }

        override fun setEvents(events: Collection<CameraEvent>) {
                // The button state is refreshed only for a non-empty list. An empty list still
                // clears the time bar events and hides them.
                if (events.isNotEmpty())
                        checkBtnNextEventState()

                timeBar?.setEvents(events)
                handleEventsVisible(events.isNotEmpty())
        }

        override fun refreshEvents(startTime: Long?, endTime: Long?) {
                loadEvents(endTime, startTime)
        }

        /**
         * The default is evaluated at each call. A null controller gives null, and only an
         * explicit false (archive playback) enables the button.
         */
        private fun checkBtnNextEventState(isLive: Boolean? = playerController?.playingLive) {
                btnNextEvent?.let {
                        it.isEnabled = isLive == false
                        it.imageAlpha = if (it.isEnabled) 255 else 63
                }
        }

        override fun setRecordIntervals(intervals: List<RecordInterval>) {
                timeBar?.setRecordIntervals(intervals)
        }

        override fun onPlayStateChanged(playState: PlayState) {
                streamNotFoundText?.visibility = View.GONE
                btnPlayPause?.isEnabled = true
                setImagePlayPause(playState)

                when (playState) {
                        PlayState.PLAY -> textTimePosition?.visibility = View.GONE
                        PlayState.PAUSE -> changeLiveStateView(isLive = isLivePlaying())
                        PlayState.READY -> restartHideControlsTimer()
                        PlayState.REWIND -> {
                                // The first REWIND, or one caused by a callback, only arms
                                // auto-rewind. A later REWIND while armed loads the next archive.
                                // Going live disarms it.
                                if (isTimeBarChangedInCallback || autoRewindBetweenArchives.not()) {
                                        autoRewindBetweenArchives = true
                                } else {
                                        playerController?.loadNextArchive()
                                }
                        }
                        // At the end of playback the pause icon is shown and the button stays
                        // disabled until the next state change re-enables it.
                        PlayState.ENDED -> {
                                btnPlayPause?.setImageResource(R.drawable.ic_player_pause)
                                btnPlayPause?.isEnabled = false
                        }

                        else -> Unit
                }

                // This runs after every state change, including ENDED and REWIND.
                showProgressBar(playState)
        }

        override fun onArchiveEnding() {
                toLive()
        }

        private fun setImagePlayPause(playState: PlayState?) {
                // Only PAUSE and PLAY change the icons. Other states keep whatever icon is shown.
                if (playState == PlayState.PAUSE) {
                        btnPlayPause?.setImageResource(R.drawable.ic_player_play)
                        btnPlayPauseOnScreenPlayer?.setImageResource(R.drawable.play)
                }

                if (playState == PlayState.PLAY) {
                        btnPlayPause?.setImageResource(R.drawable.ic_player_pause)
                        btnPlayPauseOnScreenPlayer?.setImageResource(R.drawable.stop)
                }
        }

        private fun showProgressBar(playState: PlayState?): Unit? =
                progressBar?.let {
                        // Only BUFFERING shows the indicator and only READY hides it. Every other
                        // state leaves it as it is.
                        if (playState == PlayState.BUFFERING) {
                                it.visibility = View.VISIBLE
                        } else if (playState == PlayState.READY) {
                                it.visibility = View.GONE
                        }
                }

        override fun getPlayerView(): PlayerView? {
                return playerView
        }

        override fun onLiveUnavailable(reason: String) {
                // An empty reason falls back to the default text, so the alert never shows a blank
                // message.
                val reasonText = reason.ifEmpty {
                        requireContext().resources.getString(R.string.live_not_available_default_reason)
                }
                showAlert(
                        title = requireContext().resources.getString(R.string.live_not_available),
                        reason = reasonText
                ) {}
        }

}
