package net.calmelor.skyplayer.fragments

import android.app.AlertDialog
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showAlert
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.CustomView
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.WebRtcPtzEventType
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.views.ArchivePrerollOverlayView
import net.calmelor.skyplayer.views.DualButtonView
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.PtzControlView
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import net.calmelor.skyplayer.webrtc.models.ptz.toWebRtcPtzEventType
import org.webrtc.SurfaceViewRenderer

/**
 * Fragment holding the player controls. View fields stay null until setupViewComponents runs, and
 * every use goes through a safe call, so a click before setup or before playerController is set
 * does nothing.
 */
class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {
    private var btnSpeed: AppCompatButton? = null
    private var btnLive: Button? = null
    private var btnDatePicker: Button? = null
    private var imgExoWatermark: ImageView? = null
    var btnEvents: Button? = null
    private var btnShare: ImageButton? = null
    private var btnReports: Button? = null

    private var textTimePosition: TextView? = null

    private var streamNotFoundText: TextView? = null
    private var videoFrame: FrameLayout? = null

    var isTimeBarChangedInCallback: Boolean = false
    var interactionWithEvents: Boolean = false

    private var videoViewFrame: View? = null
    private var imgZoom: AppCompatImageView? = null

    private val customView: CustomView = CustomView()

    private val eventsListener = View.OnClickListener {
        playerController?.openShowcase()
    }

    private val reportsListener = View.OnClickListener {
        mainViewModel.loadReports()
    }

    private val btnFullScreenListener = View.OnClickListener {
        playerController?.openFullScreen()
    }

    private val btnPlayPauseListener: View.OnClickListener = View.OnClickListener {
        // With no player, isPlaying is null, which is not true, so the play branch runs.
        if (playerView?.player?.isPlaying == true) {
            playerController?.pause()
        } else {
            playerController?.play()
        }
    }

    private val btnPlayPauseOnScreenListener = View.OnClickListener {
        // The on-screen button delegates to the panel button, so both share the same play/pause
        // toggle.
        btnPlayPause?.performClick()
    }

    private val btnPrevEventListener = View.OnClickListener {
        // Playback is resumed even when no earlier event is found; only the seek and button
        // updates depend on a timestamp.
        val player = playerView?.player ?: return@OnClickListener
        player.playWhenReady = true
        val timestamp = playerController?.findPreviousEventFor(player.currentPosition)?.timestamp
        if (timestamp != null) {
            player.seekTo(timestamp)
            // After stepping back, the next-event button is re-enabled at full opacity (255).
            btnNextEvent?.imageAlpha = 255
            btnNextEvent?.isEnabled = true
            interactionWithEvents = true
        }
    }

    private val btnNextEventListener = View.OnClickListener {
        val player = playerView?.player ?: return@OnClickListener
        player.playWhenReady = true
        val timestamp = playerController?.findNextEventFor(player.currentPosition)?.timestamp
        if (timestamp != null) {
            player.seekTo(timestamp)
            // This mirrors the previous-event handler: moving forward re-enables the
            // previous-event button.
            btnPrevEvent?.imageAlpha = 255
            btnPrevEvent?.isEnabled = true
            interactionWithEvents = true
        }
    }

    private val btnLiveClickListener = View.OnClickListener {
        toLive()
    }

    private val btnFavoriteClickListener = View.OnClickListener {
        mainViewModel.switchFavoriteStatus()
    }

    private val btnSleepModeClickListener = View.OnClickListener {
        mainViewModel.switchSleepModeStatus()
    }

    private val btnSpeedListener = View.OnClickListener {
        playerController?.openSpeedSelector()
    }

    private var playerView: PlayerView? = null
    private var webRtcVideoView: SurfaceViewRenderer? = null
    var playerController: PlayerController? = null
    private var btnFullScreen: ImageButton? = null
    private var btnPrevEvent: ImageButton? = null
    private var btnPlayPause: ImageButton? = null
    var eventTypeFiler: EventTypeFilterView? = null

    private var reportBottomsheet: ComposeView? = null

    var timeBar: TimeBarPicker? = null

    private var analyticsListener: AnalyticsListener? = null

    override fun onArchiveUnavailable(access: Access) {
        // An empty reason from Access is replaced with the default localized reason.
        var archiveReason: String = access.archiveReason
        if (archiveReason.length == 0) {
            archiveReason = requireContext().resources.getString(R.string.archive_not_available_default_reason)
        }
        // This runs only while the fragment is added and the time bar is in use.
        if (isAdded && isSkyPlayerTimeBar()) {
            val playingTime = getPlayingTime()
            // The alert is shown only when playback is at least a minute behind live
            if (getSystemTime() - playingTime >= 60000L) {
                showingAlert(access, archiveReason)
            }
        }
    }

    private fun showingAlert(accessInfo: Access, alertText: String) {
        val titlePositive: String = accessInfo.titlePositive
        // An empty positive title means there is no extra action, so a plain dialog is shown. Its
        // dismiss handler decides between going live and refreshing the live-state view.
        if (titlePositive.length == 0) {
            showAlert(requireContext().resources.getString(R.string.archive_not_available), alertText) {
                // Close to live: switch to live playback, otherwise only refresh the live state view
                val liveThreshold = getSystemTime() - 30000L
                // A null selected time counts as 0, which always passes, so toLive runs. For
                // example, at now = 100000 the threshold is 70000. A selected time of 80000 only
                // refreshes the view, while 60000 goes live.
                if (liveThreshold >= (timeBar?.selectedTime ?: 0L)) {
                    toLive()
                } else {
                    changeLiveStateView(true)
                }
            }
            return
        }

        // With a positive action the dialog cannot be cancelled, so the user must pick either that
        // action or Close. Close returns to live.
        showAlert(
            resources.getString(R.string.archive_not_available),
            accessInfo.archiveReason,
            Pair(titlePositive) {
                accessInfo.actionPositive?.invoke()
            },
            Pair(resources.getString(R.string.action_close)) {
                toLive()
            },
            cancelable = false
        )
    }

    private var btnNextEvent: ImageButton? = null
    private var btnFastForward: ImageButton? = null
    private var btnFastRewind: ImageButton? = null

    /**
     * The positive button has a null listener, which just dismisses. The dismiss listener
     * therefore runs for the button, the back key and an outside tap alike.
     */
    private fun showAlert(title: String, reason: String, dismissListener: () -> Unit) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        alertDialog.setTitle(title)
            .setMessage(reason)
            .setPositiveButton(R.string.dialog_positive_button, null)
            .setOnDismissListener {
                dismissListener.invoke()
            }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    /**
     * Jumps playback to the current system time. Both flags are set before playTime is called.
     * Events and the date label use the same systemTime value, so they match the position sent to
     * the controller.
     */
    private fun toLive() {
        val systemTime = getSystemTime()
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playTime(systemTime)
        loadEvents(systemTime)
        // At live there is nothing ahead to skip to, so fast-forward is disabled and dimmed to 63
        // of 255 alpha (about a quarter opacity).
        btnFastForward?.let {
            it.isEnabled = false
            it.imageAlpha = 63
        }
        fastForwardText?.setGone()
        setTopPanelLive()
        setDatePickerLabel(systemTime)
        checkBtnNextEventState()
    }

    private val btnVoiceToggleListener = MaterialButton
        .OnCheckedChangeListener { button, isChecked ->
            onVoiceToggleBtnCheckedChanged(button, isChecked)
        }

    private var backgroundHorizontalGradient: View? = null
    private var bottomPanelVideoFragment: ConstraintLayout? = null

    private var btnVoiceToggle: VoiceView? = null

    private var btnPtz: PtzControlView? = null
    private var btnZoom: DualButtonView? = null
    private var btnFavorite: ImageButton? = null
    private var btnSleepMode: ImageButton? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null

    private var fastForwardGroup: Group? = null
    private var fastRewindGroup: Group? = null
    private var fastForwardText: TextView? = null
    private var fastRewindText: TextView? = null

    private var mainLayout: ConstraintLayout? = null
    private var topPanel: View? = null
    private var controlPanelLayout: ConstraintLayout? = null

    private var archivePrerollOverlay: ArchivePrerollOverlayView? = null

    /**
     * Looks up every view by id. An id missing from the current layout leaves its field null,
     * which the safe calls tolerate. The custom view is added to mainLayout before the other
     * lookups.
     */
    private fun setupViewComponents(view: View) {
        mainLayout = view.findViewById(R.id.mainLayout)
        topPanel = view.findViewById(R.id.top_panel)

        mainLayout?.let {
            customView.addCustomView(requireContext(), it)
        }
        controlPanelLayout = view.findViewById(R.id.control_panel_layout)
        bottomPanelVideoFragment = view.findViewById(R.id.bottom_panel_video_fragment)
        btnPlayPauseOnScreenPlayer = view.findViewById(R.id.btn_play_pause_on_screen_player)
        videoViewFrame = view.findViewById(R.id.video_frame_view)
        backgroundHorizontalGradient = view.findViewById(R.id.background_horizontal_gradient)
        playerView = view.findViewById(R.id.player_view)
        webRtcVideoView = view.findViewById(R.id.webrtc_video_view)
        btnPrevEvent = view.findViewById(R.id.btn_prev_event)
        btnNextEvent = view.findViewById(R.id.btn_next_event)
        btnPlayPause = view.findViewById(R.id.btn_play_pause)
        btnFullScreen = view.findViewById(R.id.btn_full_screen)
        btnSpeed = view.findViewById(R.id.btn_speed)
        btnLive = view.findViewById(R.id.btn_live)
        btnDatePicker = view.findViewById(R.id.date_picker)
        imgExoWatermark = view.findViewById(R.id.exo_watermark_image)
        btnEvents = view.findViewById(R.id.btn_events)
        btnShare = view.findViewById(R.id.btn_share)
        btnReports = view.findViewById(R.id.btn_reports)
        textTimePosition = view.findViewById(R.id.text_time_position)
        streamNotFoundText = view.findViewById(R.id.stream_not_found_text)
        videoFrame = view.findViewById(R.id.video_frame_layout)
        archivePrerollOverlay = view.findViewById(R.id.archive_preroll_overlay)
        btnFavorite = view.findViewById(R.id.btn_favorite)
        btnSleepMode = view.findViewById(R.id.btn_sleep_mode)
        btnVoiceToggle = view.findViewById(R.id.voice_toggle_btn)
        btnPtz = view.findViewById(R.id.ptz_btn)
        btnZoom = view.findViewById(R.id.zoom_btn)
        imgZoom = view.findViewById(R.id.zoom_img)
        eventTypeFiler = view.findViewById(R.id.event_type_filter)
        btnFastForward = view.findViewById(R.id.btn_fast_forward)
        btnFastRewind = view.findViewById(R.id.btn_fast_rewind)
        fastForwardGroup = view.findViewById(R.id.fast_forward_group)
        fastRewindGroup = view.findViewById(R.id.fast_rewind_group)
        fastForwardText = view.findViewById(R.id.fast_forward_text)
        fastRewindText = view.findViewById(R.id.fast_rewind_text)
        timeBar = view.findViewById(R.id.time_bar_picker)
        reportBottomsheet = view.findViewById(R.id.bottom_sheet_compose_view)

        // This must run after timeBar is assigned above, or the overlay receives null.
        archivePrerollOverlay?.setTimeBarForBlocking(timeBar)

        setSimpleVideoViewParameters(view)
        // Layout adjustments apply in landscape only. With the time bar the bottom panel is
        // constrained to it; otherwise margins are set instead.
        if (isLandscape()) {
            if (isSkyPlayerTimeBar()) {
                timeBar?.setVisible()
                timeBar?.let {
                    // Align the bottom panel vertically with the time bar
                    val params = bottomPanelVideoFragment?.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = it.id
                    params.topToTop = it.id
                }
            } else {
                bottomPanelVideoFragment?.let {
                    setBottomPanelLandscapeMargins(it)
                }
            }
        }
    }

    /**
     * This expects setupViewComponents to have run first; otherwise every field is null and no
     * listener is attached.
     */
    private fun setupButtonListeners() {
        btnPrevEvent?.setOnClickListener(btnPrevEventListener)
        btnNextEvent?.setOnClickListener(btnNextEventListener)
        btnPlayPause?.setOnClickListener(btnPlayPauseListener)
        btnPlayPauseOnScreenPlayer?.setOnClickListener(btnPlayPauseOnScreenListener)
        btnFullScreen?.setOnClickListener(btnFullScreenListener)
        btnLive?.setOnClickListener(btnLiveClickListener)
        btnEvents?.setOnClickListener(eventsListener)
        btnReports?.setOnClickListener(reportsListener)
        btnSpeed?.setOnClickListener(btnSpeedListener)
        btnFastForward?.setOnClickListener {
            onFastForwardClick(it)
        }
        btnFastRewind?.setOnClickListener {
            onFastRewindClick(it)
        }
        btnShare?.setOnClickListener {
            onShareClick(it)
        }
        btnFavorite?.setOnClickListener(btnFavoriteClickListener)
        btnSleepMode?.setOnClickListener(btnSleepModeClickListener)
        btnVoiceToggle?.addOnCheckedChangeListener(btnVoiceToggleListener)

        // Each PTZ move sends the command, reports its analytics type, gives haptic feedback and
        // updates the camera controls, in that order.
        btnPtz?.run {
            isHapticFeedbackEnabled = true
            setOnMoveListener { command ->
                mainViewModel.moveCamera(command)

                analyticsListener?.onWebRtcPtzBtnClick(
                    command.toWebRtcPtzEventType()
                )

                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                setMovingCameraControls(command)
            }
        }

        // Zoom follows the same send, report, feedback and update sequence as PTZ moves.
        btnZoom?.run {
            isHapticFeedbackEnabled = true
            setCommandListener { command ->
                val (ptzCommand, ptzEventType) = when (command) {
                    DualButtonView.Command.PLUS -> {
                        PtzCommand.ZOOM_UP to WebRtcPtzEventType.ZOOM_UP
                    }
                    DualButtonView.Command.MINUS -> {
                        PtzCommand.ZOOM_DOWN to WebRtcPtzEventType.ZOOM_DOWN
                    }
                    DualButtonView.Command.STOP -> {
                        PtzCommand.ZOOM_STOP to WebRtcPtzEventType.ZOOM_STOP
                    }
                }
                mainViewModel.moveCamera(ptzCommand)

                analyticsListener?.onWebRtcPtzBtnClick(ptzEventType)

                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                setMovingCameraControls(ptzCommand)
            }
        }
    }
}
