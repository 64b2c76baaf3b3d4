package net.calmelor.skyplayer.fragments

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.ui.PlayerView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.calmelor.extensions.setGone
import com.otaliastudios.zoom.ZoomLayout
import kotlinx.coroutines.Job
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.ArchivePrerollListener
import net.calmelor.skyplayer.ButtonShareVideoListener
import net.calmelor.skyplayer.CustomView
import net.calmelor.skyplayer.FavoriteClickListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.RewindArchiveCallback
import net.calmelor.skyplayer.Speed
import net.calmelor.skyplayer.TimeBarListener
import net.calmelor.skyplayer.TouchType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.fragments.daily_report.DailyReportViewModel
import net.calmelor.skyplayer.fragments.events.EventClickCallback
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportInfo
import net.calmelor.skyplayer.views.ArchivePrerollOverlayView
import net.calmelor.skyplayer.views.DualButtonCommand
import net.calmelor.skyplayer.views.DualButtonView
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.PtzControlView
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView
import org.webrtc.SurfaceViewRenderer
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.SimpleVideoStateListener
import net.calmelor.skyplayer.fragments.events.EventsFragment
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.lifecycle.Observer
import net.calmelor.skyplayer.PlayerController.Companion.onSeekByScreen
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.secToHHSS
import net.calmelor.skyplayer.fragments.events_filter.EventTypeFilterBottomSheet
import net.calmelor.skyplayer.models.FilterSource
import androidx.lifecycle.repeatOnLifecycle
import net.calmelor.skyplayer.ShowCaseViewUtils
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import android.view.ViewGroup
import java.util.LinkedHashMap
import net.calmelor.skyplayer.ArchivePrerollRestoreState
import net.calmelor.skyplayer.ArchiveVideoAd
import android.content.Context
import com.calmelor.extensions.setVisibility
import net.calmelor.skyplayer.ArchivePrerollRestoreRegistry
import net.calmelor.skyplayer.ArchivePrerollSkipRestorePhase
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.systemTime
import net.calmelor.skyplayer.views.PlayState
import android.app.AlertDialog
import android.view.HapticFeedbackConstants
import com.calmelor.extensions.showAlert
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.WebRtcPtzEventType
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import net.calmelor.skyplayer.webrtc.models.ptz.toWebRtcPtzEventType
import android.util.TypedValue
import net.calmelor.skyplayer.TimerBarType
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.calmelor.skyplayer.composables.dailyreport.ReportScreen
import net.calmelor.skyplayer.models.ReportAnalyticsListener
import android.text.format.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.skyplayer.SkyPlayerDependencies
import net.calmelor.skyplayer.TimeBarPickerListener
import net.calmelor.skyplayer.models.EventTypeSet
import timber.log.Timber
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calmelor.extensions.setDrawable
import org.webrtc.RendererCommon
import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import net.calmelor.skyplayer.models.ReportConfig
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientState
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceStateError

/**
 * The layout is inflated by the Fragment(int) constructor; view fields are nullable and the code
 * shown reaches them only through ?. calls.
 *
 * Fragment holding the player controls. View fields stay null until setupViewComponents runs, and
 * every use goes through a safe call, so a click before setup or before playerController is set
 * does nothing.
 */
class PlayerFragment : Fragment(R.layout.player_fragment), PlayerViewListener, AccessListener {

    /**
     * Not every view is bound in setupViewComponents: controlsTop, controlsBottom, zoomLayout and
     * progressBar are looked up in setupZoomLayout, and messageView only in
     * setSimpleVideoViewParameters.
     */
    private var topPanel: View? = null
    private var playerView: PlayerView? = null
    private var btnFastRewind: ImageButton? = null
    private var btnFastForward: ImageButton? = null
    /**
     * The two skip groups are shown one at a time by showRewindLabel with the accumulated seconds,
     * and both are hidden again when rewindTimer finishes.
     */
    private var fastForwardGroup: Group? = null
    private var fastRewindGroup: Group? = null
    private var fastForwardText: TextView? = null
    private var fastRewindText: TextView? = null
    /**
     * Its zoom level gates tap-to-seek: makeRewind classifies and labels screen taps only while
     * the zoom equals DEFAULT_ZOOM.
     */
    private var zoomLayout: ZoomLayout? = null
    /**
     * Shown in place of playerView by showWebRtcVideo; initialized by initWebRtcVideoView and
     * released on a DISCONNECTED client event or in onDestroyView when WebRTC is in use.
     */
    private var webRtcVideoView: SurfaceViewRenderer? = null

    private var btnLive: Button? = null
    private var btnDatePicker: Button? = null
    private var btnSpeed: AppCompatButton? = null
    private var btnReports: Button? = null
    private var btnPtz: PtzControlView? = null
    private var btnFullScreen: ImageButton? = null
    internal var btnEvents: Button? = null
    private var btnPrevEvent: ImageButton? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null
    private var btnNextEvent: ImageButton? = null
    private var btnPlayPause: ImageButton? = null
    private var btnShare: ImageButton? = null
    /**
     * Sends camera zoom PTZ commands through the view model; it has nothing to do with
     * zoomLayout's on-screen pinch zoom.
     */
    private var btnZoom: DualButtonView? = null
    private var btnVoiceToggle: VoiceView? = null
    private var backgroundHorizontalGradient: View? = null
    /**
     * Visible only while live, when the config enables it and the host has set a non-null sleep
     * state.
     */
    private var btnSleepMode: ImageButton? = null
    private var btnFavorite: ImageButton? = null
    private var imgZoom: AppCompatImageView? = null
    private var streamNotFoundText: TextView? = null
    private var progressBar: CircularProgressIndicator? = null
    /**
     * Stays null unless simpleVideoViewParameters carries a non-empty linkAvailabilityTime.
     */
    private var messageView: MaterialTextView? = null
    private var textTimePosition: TextView? = null
    private var mainLayout: ConstraintLayout? = null
    private var controlsTop: Group? = null
    private var controlsBottom: Group? = null
    private var controlPanelLayout: ConstraintLayout? = null
    internal var eventTypeFiler: EventTypeFilterView? = null
    private var imgExoWatermark: ImageView? = null
    private var videoFrame: FrameLayout? = null
    private var bottomPanelVideoFragment: ConstraintLayout? = null
    /**
     * Compose host for the report sheet; its content is set once in setupReports.
     */
    private var reportBottomsheet: ComposeView? = null
    private var videoViewFrame: View? = null

    /**
     * Tutorial objects are built in initTooltips and createButtonShareVideoTutorial and closed by
     * removeTutorial in onDestroyView.
     */
    private var shareButtonShowCaseview: MaterialShowcaseView.Builder? = null
    private var tooltipSequence: MaterialShowcaseSequence? = null
    private var tooltipEventButton: ShowcaseTooltip? = null
    private var tooltipRewindButton: ShowcaseTooltip? = null

    /**
     * Accumulated seek offset in milliseconds for the current tap sequence: countRewindTime grows
     * it, rewindVideo signs and applies it, and rewindTimer's onFinish sets it back to
     * DEFAULT_EMPTY_TIME.
     */
    private var rewindTime: Long = 0

    /**
     * Both view models come from viewModels() with the default owner, so they are scoped to this
     * fragment and outlive a configuration change of its view.
     */
    internal val mainViewModel: PlayerViewModel by viewModels()
    internal val bsViewModel: DailyReportViewModel by viewModels()

    /**
     * Resolved on first use; the events list is shown on it and onBackPressed removes this
     * fragment through it.
     */
    private val playerFragmentManager by lazy { parentFragmentManager }

    private var videoSourceListener: VideoSource? = null
    private var analyticsListener: AnalyticsListener? = null
    /**
     * The host's listener is never given to the controller directly; the controller gets the
     * bridge from createArchivePrerollUiBridge, which updates this fragment's UI and then forwards
     * here.
     */
    private var archivePrerollListenerFromHost: ArchivePrerollListener? = null
    private var archivePrerollOverlay: ArchivePrerollOverlayView? = null
    /** Реплеер проигрывает prerольную рекламу; контролы не должны оставаться кликабельными. */
    private var archivePrerollInteractionSnapshots: Map<View, ViewInteractionSnapshot>? = null
    /**
     * Called with the current playing time when the share button is tapped.
     */
    private var buttonShareVideoListener: ButtonShareVideoListener? = null
    /**
     * Read from the video source on every access, so it is null until
     * setPlayerInitialConfiguration supplies a source; callers fall back to an empty string.
     */
    private val cameraId: String?
        get() = videoSourceListener?.cameraId
    /**
     * Saved as an ordinal in onSaveInstanceState and restored by restoreSpeed.
     */
    private var currentPlayerSpeed: Speed = Speed.DEFAULT
    /**
     * Counts taps and second-pointer downs inside one rewindTimer window; onFinish uses the count
     * to choose between a seek and a controls toggle and then zeroes it.
     */
    private var clickCountOnVideo = 0
    /**
     * Upper bound of the speed cycle in btnSpeedListener; the cycle wraps to the first entry once
     * the current ordinal reaches this one's ordinal.
     */
    internal var maxPlayerSpeed: Speed = Speed.DEFAULT
    /**
     * Kept up to date by displayListener; isNeedCloseDatePicker reads it so a back press can close
     * an open picker first.
     */
    private var isDataPickerDisplayed = false
    /**
     * Saved and restored with the instance state so the startup picker is not shown again after
     * the fragment is recreated.
     */
    private var datePickerOnStartupShown = false
    /**
     * Set when the full-screen button forces an orientation and cleared by onBackPressed; it
     * changes the outcome of both orientation checks and is saved across recreation.
     */
    internal var fixedOrientation = false
    internal var interactionWithEvents = false
    internal var isEnableRotate = false
    /**
     * Set by onScrollMax and cleared at the start of every onScrollChanged; if still set when
     * scrolling stops, playback goes to the current system time instead of the selected value.
     */
    private var isScrollInLive = false
    private var isFavorite = false
    /**
     * Marks that the next time bar movement comes from the player's own navigation rather than the
     * user; onPlayStateChanged's REWIND case reads it and the non-user branch of onScrollChanged
     * clears it.
     */
    internal var isTimeBarChangedInCallback = false

    /**
     * Current gesture class: FAST_FORWARD or FAST_REWIND by screen half, LONG_CLICK from
     * mLongPressed, PINCH_TO_ZOOM on a second pointer, and back to SIMPLE_CLICK after every seek
     * window.
     */
    private var typeTouch: TouchType = TouchType.SIMPLE_CLICK
    /**
     * Holds the previous tap's class, copied by makeRewind before the new tap is classified; equal
     * values mean the same side was tapped again, which lets countRewindTime accumulate.
     */
    private var lastTouch: TouchType = TouchType.LONG_CLICK
    /**
     * Posted 200 ms after each ACTION_DOWN; if the finger is still down, it marks both fields as
     * LONG_CLICK, which makes rewindTimer treat a single tap as a seek rather than a controls
     * toggle.
     */
    private var mLongPressed: Runnable? = Runnable {
        typeTouch = TouchType.LONG_CLICK
        lastTouch = TouchType.LONG_CLICK
    }
    /**
     * Armed by the first REWIND play state; once armed, a REWIND not caused by the player's own
     * navigation loads the next archive. Cleared when playback turns live and when a time bar
     * scroll stops.
     */
    private var autoRewindBetweenArchives = false
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it only posts and removes mLongPressed.
     */
    private val handlerTypeTouch = Handler()

    private var sleepModeClickListener: ((Boolean) -> Unit)? = null
    private var sleepModeJob: Job? = null
    /**
     * Stays null until the host calls setSleepModeState; while null the sleep button is hidden and
     * its clicks are ignored.
     */
    private var isSleepMode: Boolean? = null

    internal var timeBar: TimeBarPicker? = null
    internal var playerController: PlayerController? = null
    /**
     * Builder created in setupDatePicker, reconfigured on every showDatePicker call and dropped in
     * onDestroyView.
     */
    private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    private var favoriteClickListener: FavoriteClickListener? = null

    private var timeBarListener: TimeBarListener? = null
    private var config: PlayerConfig? = null
    private var reportInfo: ReportInfo? = null
    private var reportDataProvider: ReportDataProvider? = null

    internal var messageListener: ((String) -> Unit)? = null

    // Re-enables the date picker button shortly after it was locked
    private val lockDateTimePickerTimer: CountDownTimer = object : CountDownTimer(2000L, 1L) {
        override fun onTick(millisUntilFinished: Long) {}

        // The tick interval is irrelevant because onTick is empty; only the finish after 2000 ms
        // re-enables the button that showDatePicker disabled.
        override fun onFinish() {
            btnDatePicker?.isEnabled = true
        }
    }

    private val customView = CustomView()

    // Hides the controls after a period of inactivity outside portrait orientation
    private val hideControlsTimer: CountDownTimer = object : CountDownTimer(HIDE_CONTROLS_TIMER, 1L) {
        // Nothing happens per tick; only the finish after HIDE_CONTROLS_TIMER matters, and
        // restartHideControlsTimer cancels and restarts the countdown.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // checkIsPortrait returns null when the fragment is not added, and null does not equal
            // false, so a detached fragment hides nothing.
            if (checkIsPortrait() == false) {
                btnPlayPauseOnScreenPlayer?.setGone()
                hideControls()
            }
        }
    }

    private val displayListener = object : SingleDateAndTimePickerDialog.DisplayListener {
        override fun onDisplayed(picker: SingleDateAndTimePicker?) {
            // The picker reports its open and closed states here; these are the only writes of
            // isDataPickerDisplayed.
            isDataPickerDisplayed = true
        }

        override fun onClosed(picker: SingleDateAndTimePicker?) {
            isDataPickerDisplayed = false
        }
    }

    /**
     * Reports whether live was playing at the moment of the click, then opens the picker preset to
     * the time bar's current selection.
     */
    private val datePickerListener = View.OnClickListener {
        mainViewModel.onArchiveClick(isLivePlaying())
        showDatePicker()
    }

    /**
     * Receives the event picked in the events list (see playerEventsNew); seeks to the event start
     * and sets both flags so the time bar callbacks do not read the jump as a user scroll.
     */
    private val eventCallback = EventClickCallback { event ->
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playCurrentTime(event.startTimeLong)
    }

    /**
     * A fresh EventsFragment is built on every click; playerEventsNew requires the controller and
     * the config's min and max times and throws when any is missing.
     */
    private val eventsListener = View.OnClickListener {
        mainViewModel.onEventsListOpened()
        playerEventsNew().show(playerFragmentManager, "events_fragment_tag")
        showControls()
    }

    /**
     * Access is rechecked inside onOpenReport on every click, not only when the button became
     * visible.
     */
    private val reportsListener = View.OnClickListener {
        onOpenReport()
    }

    // After the click window ends, treats repeated taps as a rewind and a single tap as a controls toggle
    private val rewindTimer: CountDownTimer = object : CountDownTimer(CHECK_SIMPLE_CLICK_TIMER, 1L) {
        // The tick interval is irrelevant; all work happens when the window closes,
        // CHECK_SIMPLE_CLICK_TIMER after the last tap restarted it.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Without a time bar (NOT_SHOW) taps never seek or toggle anything, but the state
            // below is still reset.
            if (!isEmptyTimeBar()) {
                // Example: two taps on the right half give clickCountOnVideo = 2 and seek forward;
                // one quick tap keeps lastTouch at SIMPLE_CLICK and toggles the controls; one tap
                // held past 200 ms leaves lastTouch at LONG_CLICK and goes to rewindVideo.
                if (clickCountOnVideo > 1 || clickCountOnVideo == 1 && lastTouch != TouchType.SIMPLE_CLICK) {
                    rewindVideo()
                } else if (clickCountOnVideo == 1 && lastTouch == TouchType.SIMPLE_CLICK) {
                    handleLayoutControls()
                    handlePlayPauseButtonBehavior()
                }
            }
            // Resetting here ends the sequence: the next tap starts from count 0 and offset 0, and
            // with typeTouch back at SIMPLE_CLICK, makeRewind copies SIMPLE_CLICK into lastTouch
            // so the tap reads as a fresh one.
            typeTouch = TouchType.SIMPLE_CLICK
            fastForwardGroup?.visibility = View.GONE
            fastRewindGroup?.visibility = View.GONE
            clickCountOnVideo = 0
            rewindTime = DEFAULT_EMPTY_TIME
        }
    }

    /**
     * Registered with the controller in setupPlayer; sets the controller's startTime to the time
     * bar selection, or to 0 when there is no time bar.
     */
    private val rewindArchiveCallback = RewindArchiveCallback {
        playerController?.startTime = timeBar?.getSelectedTime() ?: 0L
    }

    /**
     * Lazy because requireContext works only once the fragment is attached; first touched by the
     * enable call in onViewCreated.
     */
    private val orientationEventListener by lazy { OrientationListener(this, requireContext()) }

    companion object {
        private const val DEFAULT_SYSTEM_UI_VISIBLE = 8192
        private const val DEFAULT_VIEW_FLAG = -2122252032
        private const val DEFAULT_ALPHA = 0f
        private const val NORMAL_ALPHA = 1f
        private const val DELAY_LONG_CLICK = 200L
        /**
         * First step of a seek sequence that starts from live with no offset yet, used instead of
         * the usual TIME_REWIND step.
         */
        private const val REWIND_TIME_FROM_LIVE = 30 * 1000L
        private const val TIME_REWIND = 15 * 1000L
        private const val ONE_SECOND = 1000L
        private const val TIME_TO_SWITCH_ARCHIVE_ON_LIVE = 60 * 1000L
        /**
         * Tap-collection window: every tap restarts it, so a sequence ends this long after its
         * last tap.
         */
        private const val CHECK_SIMPLE_CLICK_TIMER = 400L
        private const val TAG = "PlayerFragment"
        private const val DEFAULT_EMPTY_TIME = 0L
        private const val SLEEP_MODE_DELAY = 5000L
        private const val EXTRA_TIME = "time"
        private const val EXTRA_SPEED = "speed"
        /**
         * The plain and EXTRA_ keys share their strings; onViewCreated reads the same strings as
         * literals, so they must stay equal to the constants used when saving state.
         */
        private const val SPEED = "speed"
        private const val TIME = "time"
        private const val PLAY_STATE = "play_state"
        private const val PICKER_SHOWN = "picker_shown"
        private const val WAS_PLAYING_LIVE = "was_playing_live"
        private const val MINUTE_RANGE = 1
        private const val FIXED_ORIENTATION = "fixed_orientation"
        private const val ROTATE_90 = 90
        private const val ROTATE_270 = 270
        private const val ROTATE_30 = 30
        private const val ROTATE_0 = 0
        private const val ARG_CONFIG = "config"
        private const val ONE_SECOND_IN_MILLIS = 1000
        private const val SHADOW_ALPHA = 0.3f
        /**
         * Controller show timeout applied to playerView when the preroll ends.
         */
        private const val ARCHIVE_PREROLL_CONTROLLER_SHOW_TIMEOUT_MS = 5_000
        /**
         * Height over width of a 16:9 frame, used to size the video from the display width.
         */
        private const val RATIO_VIDEO = 9f / 16f
        private const val HIDE_CONTROLS_TIMER = 5000L
        private const val DELAY_TIME_LABEL_REWIND = 2000L
        private const val DEFAULT_ZOOM = 1f
        /**
         * A time within 30 s of now counts as live in checkTimeOnFuture, and the same offset
         * decides whether the archive alert's dismissal goes live.
         */
        private const val LIVE_OFFSET_MS = 30 * 1000
    }

    private fun playerEventsNew(): EventsFragment {
        // Throws IllegalArgumentException when no controller was created, before any listener is
        // registered.
        requireNotNull(playerController)
        val minTime = requireNotNull(config?.minTime) {
            "Events wouldn't work without PlayerConfig.minTime (was null)"
        }
        val maxTime = requireNotNull(config?.maxTime) {
            "Events wouldn't work without PlayerConfig.maxTime (was null)"
        }
        // Registered on every opening before the list is returned; a new listener for the same key
        // replaces the previous one. The picked event is played and events are reloaded around its
        // start time.
        setFragmentResultListener("EventListRequestKey") { _, bundle ->
            val result =
                bundle.getSerializable("EventListResultKey") as EventsFragment.IntercomEventResult
            eventCallback.onEventClick(result.cameraEvent)
            loadEvents(result.cameraEvent.startTimeLong)
        }
        // The headers map is built from the video source's headers, empty when there is no source
        // or headers.
        return EventsFragment.newInstance(
            EventsFragment.IntercomEventParams(
                minTime,
                maxTime,
                cameraId ?: String.empty(),
                getEventTypeSet(),
                videoSourceListener?.headers?.toMap() ?: emptyMap()
            )
        )
    }

    // Toggles between portrait and landscape and reports full screen changes to the controller
    private val btnFullScreenListener = View.OnClickListener {
        // The orientation comes from the current resource configuration, so each click flips what
        // is showing; setting fixedOrientation makes checkChangeOrientation return false so the
        // sensor no longer rotates the screen.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                playerController?.onFullScreenEntered()
                fixedOrientation = true
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                playerController?.onFullScreenExited()
                fixedOrientation = true
            }
        }
    }

    /**
     * Nothing toggles while the controller is null; changePlayState and the call below both show
     * the controls.
     */
    private val btnPlayPauseListener = View.OnClickListener {
        playerController?.isPlaying?.let {
            changePlayState(!it)
        }

        showControls()
    }

    /**
     * changePlayState shows the controls first, so hideControls must run after it to leave the
     * video unobstructed with the on-screen button gone.
     */
    private val btnPlayPauseOnScreenListener = View.OnClickListener {
        playerController?.isPlaying?.let {
            changePlayState(!it)
        }

        hideControls()
        btnPlayPauseOnScreenPlayer?.setGone()
    }

    /**
     * setLiveBtnUnavailable only recolors the live label; it does not change the controller's live
     * flag.
     */
    private val btnPrevEventListener = View.OnClickListener {
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playPrevEvent()
        setLiveBtnUnavailable()
        showControls()
    }

    private val btnNextEventListener = View.OnClickListener {
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playNextEvent()
        setLiveBtnUnavailable()
        showControls()
    }

    /**
     * Passed to the time bar in setupTimeBar and called when an event icon on it is tapped.
     */
    private val iconEventListener: (CameraEvent) -> Unit = {
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playEvent(it)
        setLiveBtnUnavailable()
        showControls()
    }

    /**
     * Notifies the controller first, then toLive seeks to the current system time and resets the
     * live UI.
     */
    private val btnLiveClickListener = View.OnClickListener {
        playerController?.onLive()
        toLive()
        showControls()
    }

    /**
     * The host always receives the requested new state; when the application controls the button,
     * the local flag and icon stay as they are until changeFavoriteState is called.
     */
    private val btnFavoriteClickListener = View.OnClickListener {
        favoriteClickListener?.onFavoriteClick(!isFavorite)

        if (config?.isFavoriteButtonControlledByApplication == true) return@OnClickListener

        changeFavoriteState(!isFavorite)
    }

    private val btnSleepModeClickListener = View.OnClickListener {
        // Clicks before the host has set a sleep state do nothing; afterwards the host gets the
        // inverted state, and the local state changes only through setSleepModeState.
        val isSleepMode = this.isSleepMode ?: return@OnClickListener
        sleepModeClickListener?.invoke(!isSleepMode)
    }

    // Cycles through the speeds up to maxPlayerSpeed, then starts over from the first one
    private val btnSpeedListener = View.OnClickListener {
        // Example: with maxPlayerSpeed at ordinal 2 the ordinals go 0, 1, 2, 0. If the current
        // ordinal is already above the maximum, the next click also wraps to 0.
        currentPlayerSpeed = Speed.entries[
            if (currentPlayerSpeed.ordinal >= maxPlayerSpeed.ordinal) 0
            else currentPlayerSpeed.ordinal + 1
        ]
        changeSpeedPlay(currentPlayerSpeed)
        restartHideControlsTimer()
    }

    /**
     * Returning false for down, up and cancel lets the zoom layout and click listeners still see
     * them; only the second pointer is consumed. Every touch restarts the hide countdown.
     */
    private val zoomLayoutTouchListener = View.OnTouchListener { _, event ->
        restartHideControlsTimer()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A long-press marker is armed on every down; an up or cancel within
                // DELAY_LONG_CLICK removes it before it runs.
                handlerTypeTouch.postDelayed(mLongPressed, DELAY_LONG_CLICK)
                checkFastRewind(event)
            }

            MotionEvent.ACTION_UP -> {
                handlerTypeTouch.removeCallbacks(mLongPressed)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                typeTouch = TouchType.PINCH_TO_ZOOM
                playerController?.onVideoPinch()

                // The second finger counts as an extra tap, so a pinch never ends as a single tap
                // that toggles the controls.
                ++clickCountOnVideo
                return@OnTouchListener true
            }

            MotionEvent.ACTION_CANCEL -> {
                handlerTypeTouch.removeCallbacks(mLongPressed)
            }
        }
        false
    }

    private var simpleVideoPlayListener: SimpleVideoStateListener = createSimpleVideoPlayListener()

    /**
     * Every call builds a new listener object bound to this fragment.
     */
    private fun createSimpleVideoPlayListener() = object : SimpleVideoStateListener {
        override fun loadingVideoState() {
            setLoadingPreviewState()
        }

        override fun successVideoState(url: String) {
            setSuccessPreviewState(url)
        }
    }

    /**
     * Clears the preview overlay, then shows the frame and spinner while the clip loads.
     */
    private fun setLoadingPreviewState() {
        setClearPreviewScreen()
        videoViewFrame?.setVisible()
        progressBar?.setVisible()
    }

    /**
     * Starts the clip at url and briefly shows the controller and on-screen button; a main-looper
     * post hides them again through setClearPreviewScreen 5 s later.
     */
    private fun setSuccessPreviewState(url: String) {
        playerController?.playVideoFragment(url)
        btnPlayPauseOnScreenPlayer?.setVisible()
        playerView?.showController()
        videoViewFrame?.setGone()
        progressBar?.setGone()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                setClearPreviewScreen()
            }, 5000
        )
    }

    private fun setClearPreviewScreen() {
        btnPlayPauseOnScreenPlayer?.setGone()
        playerView?.hideController()
    }

    /**
     * Must run before onViewCreated because setupPlayer builds the controller only when both
     * config and source are present; if the fragment is attached afterwards, a config in its
     * arguments replaces this one in onAttach.
     */
    fun setPlayerInitialConfiguration(playerInitialConfiguration: PlayerInitialConfiguration) {
        this.config = playerInitialConfiguration.config
        this.videoSourceListener = playerInitialConfiguration.videoSource
    }

    /**
     * Copied into mainViewModel and the controller only during onViewCreated, so it reaches them
     * only when set before the view is created.
     */
    fun setAnalyticsListener(listener: AnalyticsListener) {
        this.analyticsListener = listener
    }

    /**
     * Works whether or not the controller exists yet: the bridge is rebound now when there is a
     * controller and again in setupPlayer.
     */
    fun setArchivePrerollListener(listener: ArchivePrerollListener?) {
        this.archivePrerollListenerFromHost = listener
        bindArchivePrerollListenerToController()
    }

    /**
     * Given to the controller only in setupPlayer.
     */
    fun setTimeBarListener(listener: TimeBarListener) {
        this.timeBarListener = listener
    }

    fun setSleepModeClickListener(listener: ((Boolean) -> Unit)) {
        this.sleepModeClickListener = listener
    }

    fun setFavoriteClickListener(listener: FavoriteClickListener) {
        this.favoriteClickListener = listener
    }

    /**
     * Only stores the flag; the icon follows the next time showControls runs swapFavoriteButton.
     */
    fun setFavoriteInitialState(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    fun setMessageListener(listener: ((messageListener: String) -> Unit)) {
        this.messageListener = listener
    }

    fun changeFavoriteState(isFavorite: Boolean) {
        // Ignored unless the fragment is at least STARTED; when applied, the icon is redrawn and
        // animated if the new state is favorite.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            this.isFavorite = isFavorite
            swapFavoriteButton(true)
        }
    }

    fun setSleepModeState(isSleepMode: Boolean?) {
        // Stored before the isAdded check, so a value set early is used once the view exists; the
        // rest needs a context.
        this.isSleepMode = isSleepMode
        if (!isAdded) return

        val sleepModeColor = requireContext().getColor(
            if (isSleepMode == true) R.color.PlayerBaseBlue else R.color.PlayerWhite
        )
        btnSleepMode?.apply {
            imageTintList = ColorStateList.valueOf(sleepModeColor)
            visibility =
                if (isLivePlaying() && isEnabledSleepModeButton()) View.VISIBLE else View.GONE
        }

        // Turning sleep on while WebRTC is in use disconnects the WebRTC client.
        if (useWebRtc() && isSleepMode == true) {
            mainViewModel.disconnectWebRtcClient()
        }

        // Cancelling the previous job debounces rapid changes: only the last call within
        // SLEEP_MODE_DELAY re-seeks live.
        sleepModeJob?.cancel()
        // Needs the view to exist, since viewLifecycleOwner throws IllegalStateException before
        // the view is created and after it is destroyed.
        sleepModeJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(SLEEP_MODE_DELAY)
            // After the delay, playback is re-seeked to live only when the fragment is still added
            // and still live.
            if (isAdded && isLivePlaying()) {
                toLive()
            }
        }
    }

    /**
     * A getter, so every read returns a newly created listener.
     */
    val simpleVideoListener get() = createSimpleVideoPlayListener() as SimpleVideoStateListener
    fun getCustomViewPortrait(): View? = customView.getCustomViewPortrait()
    fun getCustomViewLandscape(): View? = customView.getCustomViewLandscape()

    fun setBtnShareListener(buttonShareVideoListener: ButtonShareVideoListener) {
        this.buttonShareVideoListener = buttonShareVideoListener
    }

    fun setCustomViewPortraitId(id: Int) {
        customView.setCustomViewPortraitId(id)
    }

    fun setCustomViewLandscapeId(id: Int) {
        customView.setCustomViewLandscapeId(id)
    }

    fun setCustomViewPortraitClickListener(action: () -> Unit) {
        customView.setCustomViewPortraitClickListener(action)
    }

    fun setCustomViewLandscapeClickListener(action: () -> Unit) {
        customView.setCustomViewLandscapeClickListener(action)
    }

    fun setCustomViewPortraitOnLiveBehavior(action: () -> Unit) {
        customView.setCustomViewPortraitOnLiveBehavior(action)
    }

    fun setCustomViewPortraitOnArchiveBehavior(action: () -> Unit) {
        customView.setCustomViewPortraitOnArchiveBehavior(action)
    }

    fun setCustomViewLandscapeOnLiveBehavior(action: () -> Unit) {
        customView.setCustomViewLandscapeOnLiveBehavior(action)
    }

    fun setCustomViewLandscapeOnArchiveBehavior(action: () -> Unit) {
        customView.setCustomViewLandscapeOnArchiveBehavior(action)
    }

    fun updateReportDataProvider(provider: ReportDataProvider) {
        reportDataProvider = provider
    }

    /**
     * Read once in setupReports for the button's visibility and again in onOpenReport on every
     * opening, so a listener set after the view exists does not change the button's visibility.
     */
    fun setOnReportAccessRequestListener(listener: () -> Boolean) {
        onReportAccessRequestListener = listener
    }

    fun setReportInfo(name: String, uuid: String?) {
        // A null uuid leaves any earlier report info in place; onOpenReport configures the sheet
        // only when info exists.
        if (uuid != null) {
            reportInfo = ReportInfo(name, uuid)
        }
    }

    private fun defineTypeTouch(event: MotionEvent) {
        // Example: on a 1080 px wide display the center is 540, so a tap at x = 700 is
        // FAST_FORWARD and a tap at x = 540 is FAST_REWIND.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenCenter = displayMetrics.widthPixels / 2
        typeTouch = if (event.x > screenCenter) {
            TouchType.FAST_FORWARD
        } else {
            TouchType.FAST_REWIND
        }
    }

    private fun checkFastRewind(event: MotionEvent?) {
        // Both screen taps and the skip buttons enter here; with no time bar nothing is counted.
        if (isEmptyTimeBar()) return
        makeRewind(event)
    }

    private fun rewindVideo() {
        // Runs when a tap window closes; the companion onSeekByScreen is applied to the controller
        // before the seek.
        playerController?.let { onSeekByScreen(it) }
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        // The sign is applied here, just before the seek, and onFinish resets rewindTime to 0
        // right after, so a negative value never reaches the next tap sequence.
        rewindTime = if (typeTouch == TouchType.FAST_REWIND) {
            rewindTime.times(-1)
        } else {
            rewindTime
        }

        // A zero offset still goes to the controller, for example when one tap is read as a seek
        // without countRewindTime having run.
        playerController?.rewind(rewindTime)
        typeTouch = TouchType.SIMPLE_CLICK

        // Reads the position after the seek to move the time bar and show the position label; with
        // the SkyPlayer time bar the label is hidden again DELAY_TIME_LABEL_REWIND later.
        playerController?.let {
            val newPosition = it.getPlayingTime()
            timeBar?.selectValue(newPosition)
            setupTextTimePosition(secToHHSS(newPosition))

            if (isSkyPlayerTimeBar()) {
                Handler().postDelayed({
                    textTimePosition?.visibility = View.GONE
                }, DELAY_TIME_LABEL_REWIND)
            }
        }
    }

    private fun makeRewind(event: MotionEvent?) {
        // Every call counts a tap; classification, accumulation and the label happen only at
        // default zoom or for a skip button (event == null), so a zoomed view just counts taps.
        clickCountOnVideo += 1
        lastTouch = typeTouch

        if (isDefaultZoom() || (event == null)) {
            event?.let { defineTypeTouch(it) }
            rewindTimer.cancel()

            // A forward skip while live never accumulates time or shows a label.
            val condition = (typeTouch == TouchType.FAST_FORWARD && isLivePlaying())
            val otherCondition = (clickCountOnVideo > 1)
            val isShowForward = (!condition && otherCondition)

            // A skip button is labeled from its first press; screen taps only from the second tap
            // on, so a single tap can still become a controls toggle.
            val isShowRewindFromButton = ((event == null) && (clickCountOnVideo == 1))

            // Example from archive with two right-half taps: the first gives count 1 and no label;
            // the second gives count 2 with lastTouch = typeTouch = FAST_FORWARD, so the offset
            // becomes 0 + 15000 and the label reads plus 15.
            if (isShowForward || isShowRewindFromButton) {
                countRewindTime()
                showRewindLabel(rewindTime)
            }
        }
        rewindTimer.start()
    }

    private fun countRewindTime() {
        // Same direction as the previous tap adds a step, a change of direction restarts at 15 s.
        // Example while live with left taps: 0 + 30000 = 30 s, then 30000 + 15000 = 45 s; a right
        // tap after that resets the offset to 15000.
        rewindTime = if (lastTouch == typeTouch) {
            val result =
                if (isLivePlaying() && (rewindTime == 0L)) {
                    REWIND_TIME_FROM_LIVE
                } else {
                    TIME_REWIND
                }
            rewindTime + result
        } else {
            TIME_REWIND
        }
    }

    private fun showRewindLabel(rewindTime: Long) {
        val isFastForward = (typeTouch == TouchType.FAST_FORWARD)
        // The label shows whole seconds: 45000 ms is shown as the sign with 45. Only one of the
        // two groups is visible at a time.
        val sign = getString(if (isFastForward) R.string.plus_symbol else R.string.minus_symbol)
        val stringRewindTime = getString(
            R.string.skip_seconds_text,
            sign,
            rewindTime / ONE_SECOND_IN_MILLIS
        )
        if (isFastForward) {
            fastForwardGroup?.visibility = View.VISIBLE
            fastForwardText?.text = stringRewindTime
            fastRewindGroup?.visibility = View.GONE
        } else {
            fastRewindGroup?.visibility = View.VISIBLE
            fastRewindText?.text = stringRewindTime
            fastForwardGroup?.visibility = View.GONE
        }
        // Outside landscape the player controller and the on-screen button are hidden while the
        // label shows.
        if (!isLandscape()) {
            playerView?.hideController()
            btnPlayPauseOnScreenPlayer?.setGone()
        }
    }

    private fun skipTimeByClickControlButton(typeTouch: TouchType) {
        // The direction is set first because makeRewind copies typeTouch into lastTouch and skips
        // defineTypeTouch when there is no event, so button presses always accumulate.
        this.typeTouch = typeTouch
        checkFastRewind(null)
    }

    /**
     * True only when rotation is enabled and the orientation was not fixed by the user: with a
     * portrait request any angle qualifies, with a landscape request only 90 or 270 degrees.
     */
    internal fun checkChangeOrientation(orientation: Int) =
        isEnableRotate &&
                ((requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT &&
                        !fixedOrientation) ||
                        (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE &&
                                !fixedOrientation &&
                                (orientation == ROTATE_270 || orientation == ROTATE_90)
                                ))

    /**
     * Matches the sensor returning to the requested orientation: a fixed landscape at an angle
     * under 30 degrees, or a portrait request at exactly 0 degrees. Example: after the full-screen
     * button forced landscape, an angle of 10 matches the first clause.
     */
    internal fun checkChangeOnLandscapeWhenFixedOrientation(orientation: Int) =
        (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE &&
                fixedOrientation &&
                (orientation < ROTATE_30)) ||
                (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                        !fixedOrientation &&
                        orientation == ROTATE_0) ||
                (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT &&
                        fixedOrientation &&
                        orientation == ROTATE_0)

    /**
     * Closes an open picker and reports true so the caller can stop the back press; false when no
     * picker is shown.
     */
    fun isNeedCloseDatePicker(): Boolean =
        if (isDataPickerDisplayed) {
            datePickerDialog?.close()
            true
        } else false

    /**
     * When the session started in portrait but is now landscape, back returns to portrait, exits
     * full screen and clears fixedOrientation; otherwise the fragment removes itself and returns
     * false.
     */
    fun onBackPressed(): Boolean {
        if (isLandscape() && config?.startOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            playerController?.onFullScreenExited()
            fixedOrientation = false
            return true
        }
        playerFragmentManager.beginTransaction().remove(this).commit()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The analytics listener must already be set here; later setAnalyticsListener calls do not
        // reach the view model.
        mainViewModel.analyticsListener = analyticsListener

        // getInt returns 0 for a missing key, so restoredSpeed is null only when there is no saved
        // state.
        val restoredSpeed = savedInstanceState?.getInt("speed")
        val restoredWasPlayingLive = savedInstanceState?.getBoolean("was_playing_live", false) ?: false
        // A session saved while live restores to live rather than to its saved time.
        val restoredTime = if (restoredWasPlayingLive || savedInstanceState == null) {
            null
        } else {
            savedInstanceState.getLong("time")
        }
        fixedOrientation = savedInstanceState != null && savedInstanceState.getBoolean("fixed_orientation")
        datePickerOnStartupShown = savedInstanceState != null && savedInstanceState.getBoolean("picker_shown")

        if (!fixedOrientation && requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Order matters: views must be bound before the controls, zoom and time bar are
        // configured, and the controller must exist before speed restore, listeners and event
        // loading.
        checkOrientation()
        setupViewComponents(view)
        setupControlsVisibility()
        setupZoomLayout(view)
        setupDatePicker()
        setupTimeBar()
        // The config's startPlayState wins over the saved play state; with neither, playback
        // starts playing.
        val restoredPlayState = config?.startPlayState
            ?: savedInstanceState?.getBoolean("play_state")
            ?: true

        setupPlayer(restoredTime, restoredPlayState, restoredWasPlayingLive)
        restoreSpeed(restoredSpeed)
        setupReports()
        setupButtonListeners()
        setupWatermark()
        setupFrameView()
        // Events load around the restored time, else the configured current time, else now.
        val actualAvailableTime = restoredTime ?: config?.currentTime ?: getSystemTime()
        loadEvents(actualAvailableTime)
        orientationEventListener.enable()
        setObserverMaxSpeed()

        // Only when created in portrait: playerView taps feed the seek gesture and are consumed.
        // Other setups get zoomLayoutTouchListener in the zoom layout setup.
        if (checkIsPortrait() == true) {
            playerView?.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    checkFastRewind(event)
                }
                true
            }
        }
        connectWebRtc()
        setObservers()
        setupEventFilter()

        // Opens the report only once per view model: hasReportShown lives in mainViewModel, so
        // recreation does not reopen it.
        val cfg = config
        if (cfg != null && cfg.showReport) {
            if (!mainViewModel.hasReportShown) {
                onOpenReport()
            }
        }
    }

    private fun setupEventFilter() {
        // Seeds the filter with the configured event type set before the callbacks are wired.
        mainViewModel.initEventFilter(getEventTypeSet())

        eventTypeFiler?.apply {
            onSelect = { type ->
                mainViewModel.toggleEventTypeSelection(type, FilterSource.FILTER)
            }
            onReset = {
                mainViewModel.resetEventTypeSelection(FilterSource.FILTER)
            }
            onSelectAll = {
                mainViewModel.selectAllEventTypes(FilterSource.FILTER)
            }
            onFilterClick = {
                showEventFilterBottomSheet()
            }
        }
    }

    /**
     * Records two analytics events, then shows the sheet on childFragmentManager so it belongs to
     * this fragment.
     */
    private fun showEventFilterBottomSheet() {
        mainViewModel.onEventFilterClickFilter()
        mainViewModel.onEventFilterBottomOpened()
        EventTypeFilterBottomSheet().show(childFragmentManager, "event_filter_bottom_sheet_tag")
    }

    /**
     * LiveData observers are tied to viewLifecycleOwner and removed with the view; the returned
     * Job is only the one from observeShowPlayerError, the last expression in the block.
     */
    private fun setObservers(): Job =
        mainViewModel.run {
            webrtcClientState.observe(viewLifecycleOwner,
                Observer(
                    ClientStateHandler(this@PlayerFragment)
                )
            )
            // Syncs the toggle without firing its listener; an error shows a toast, otherwise the
            // receive state goes to analytics.
            webrtcVoiceState.observe(viewLifecycleOwner) { state ->
                setBtnVoiceToggleIsChecked(state.receive)
                state.error?.let {
                    handleWebRtcVoiceError(it)
                } ?: analyticsListener?.onWebRtcAudioState(state.receive)
            }
            audioLevelState.observe(viewLifecycleOwner) { amplitude ->
                btnVoiceToggle?.animateScale(amplitude)
            }
            // Forwards every WebRTC live availability change to the controller.
            webRtcLiveAvailability.observe(viewLifecycleOwner) {
                playerController?.setWebRtcLiveAvailability(it)
            }

            observeEventFilter()
            observeEventList()
            observeOpenMovementCommand()
            observeShowMessageCommand()
            observeShowPlayerError()
        }

    // Starts the coroutine observers that run while the view lifecycle is started, and
    // builds the tooltip and showcase tutorial sequence.
    private fun observeEventFilter(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on every return to STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveEventFilterAction(this@PlayerFragment).run()
                }
            }

    /**
     * Same pattern as observeEventFilter, running ObserveEventListAction while the view is at
     * least STARTED.
     */
    private fun observeEventList(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveEventListAction(this@PlayerFragment).run()
                }
            }

    private fun observeOpenMovementCommand(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveOpenMovementAction(this@PlayerFragment).run()
                }
            }

    private fun observeShowMessageCommand(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveShowMessageAction(this@PlayerFragment).run()
                }
            }

    private fun observeShowPlayerError(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveShowPlayerErrorAction(this@PlayerFragment).run()
                }
            }

    /**
     * Tutorials run only when added, in portrait, with the SkyPlayer time bar and no event filter.
     */
    private fun createTutorialView() {
        if (isAdded && isSkyPlayerTimeBar() &&
            !isEventFilterAvailable() &&
            checkIsPortrait() == true) {
            initTooltips()
        }
    }

    private fun initTooltips() {
        ShowcaseConfig().apply {
            delay = ONE_SECOND
        }
        // The sequence uses a fixed id and is shared by the rewind, events and share tutorials
        // added later.
        tooltipSequence = MaterialShowcaseSequence(requireActivity(), "show case id")

        tooltipEventButton = ShowCaseViewUtils.tooltipBuilder(
            requireContext(),
            R.string.tooltip_event_button
        )

        tooltipRewindButton = ShowCaseViewUtils.tooltipBuilder(
            requireContext(),
            R.string.tooltip_rewind_button
        )

        // Only the rewind tutorial starts here; the events and share tutorials are added when
        // handleEventsVisible runs.
        createButtonRewindTutorial()
    }

    private fun createButtonEventsTutorial() {
        // Anchored on the previous-event button; start() runs every time events become visible.
        val buttonEvents = btnPrevEvent ?: return

        tooltipSequence?.apply {
            tooltipEventButton?.let { tooltip ->
                addSequenceItem(
                    ShowCaseViewUtils.showcaseViewBuild(
                        requireContext(),
                        buttonEvents,
                        tooltip
                    )
                )
            }

            start()
        }
    }

    private fun createButtonRewindTutorial() {
        // Anchored on the fast-forward button; skipped when that button is missing from the
        // layout.
        val buttonRewind = btnFastForward ?: return

        tooltipSequence?.apply {
            tooltipRewindButton?.let { tooltip ->
                addSequenceItem(
                    ShowCaseViewUtils.showcaseViewBuild(
                        requireContext(),
                        buttonRewind,
                        tooltip
                    )

                )
            }
            start()
        }
    }

    private fun createButtonShareVideoTutorial() {
        // Needs the share button and the share option enabled; the item is added 1 s after
        // start(), and the post checks isAdded because it can run after detach.
        val share = btnShare ?: return

        if (isEnableShareVideo()) {
            val arrowIcon = ShowCaseViewUtils.getDrawable(
                requireContext(), R.drawable.arrow_showcase_icon
            )
            val targetImage = ShowCaseViewUtils.getTargetImage(arrowIcon)
            shareButtonShowCaseview = ShowCaseViewUtils.showcaseButtonBuilder(
                requireContext(),
                share,
                targetImage
            )

            tooltipSequence?.apply {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (!isAdded) return@postDelayed
                    addSequenceItem(shareButtonShowCaseview)
                }, ONE_SECOND)

                start()
            }
        }
    }

    /**
     * Collection is tied to the view lifecycle scope and ends when that scope is cancelled.
     * Without a controller the coroutine returns at once.
     */
    private fun setObserverMaxSpeed() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs until the view lifecycle scope is cancelled; MaxSpeedCollector receives
        // every emitted value.
        val flow = playerController?.maxSpeedVideo ?: return@launch
        flow.collect(MaxSpeedCollector(this@PlayerFragment))
    }

    private fun handleEventsVisible(eventsVisible: Boolean? = null) {
        // A null argument does nothing. In landscape it waits until the controller is fully
        // visible. The share tutorial call follows the if/else, so it runs for both true and
        // false.
        if (eventsVisible != null) {
        if (isAdded){
            if (isSkyPlayerTimeBar()) {
                if (isLandscape() && playerView?.isControllerFullyVisible != true)return
                if (eventsVisible) {setButtonsEventsVisible();createButtonEventsTutorial()} else setButtonsEventsGone();if (isEnableShareVideo()){createButtonShareVideoTutorial()}
            }} }
    }

    private fun setupPlayer(time: Long?, changePlayState: Boolean, isLive: Boolean = false) {
        // Leaves playerController null when config or source is missing; every later use through
        // ?. then does nothing.
        playerController = if (config != null && videoSourceListener != null) {
            PlayerController(requireContext(), videoSourceListener!!, config!!)
        } else {
            null
        }

        playerController?.apply {
            init()
            setViewListener(this@PlayerFragment)
            addAccessListener(this@PlayerFragment)
            addTimeBarListener(timeBarListener)
            this@PlayerFragment.config?.let {
                // Record intervals load for the config's min to max range right after init.
                loadRecordIntervals(it.minTime, it.maxTime)
            }
            addAnalyticsListener(analyticsListener)
        }

        // Bound before the first play call below, after the other listeners are attached.
        bindArchivePrerollListenerToController()

        playerController?.apply {
            // Start point: live if the saved session was live; a missing or zero time falls back
            // to config.currentTime; otherwise the restored time.
            when {
                isLive -> playLive()
                time == null || time == 0L -> {
                    this@PlayerFragment.config?.let {
                        this@PlayerFragment.playCurrentTime(it.currentTime)
                    }
                }
                else -> {
                    this@PlayerFragment.playCurrentTime(time)
                }
            }
            this@PlayerFragment.changePlayState(changePlayState)
            // rewindArchiveCallback is a non-null val, so the callback is always registered.
            rewindArchiveCallback?.let { addRewindArchiveCallback(it) }
        }
    }

    private fun bindArchivePrerollListenerToController() {
        // Can run several times; each call hands the controller a new bridge object.
        playerController?.setArchivePrerollListener(createArchivePrerollUiBridge())
    }

    /**
     * In every callback the local UI changes happen before the host listener is notified.
     */
    private fun createArchivePrerollUiBridge(): ArchivePrerollListener = object : ArchivePrerollListener {

        override fun onArchivePrerollStarted(ad: ArchiveVideoAd, restoreState: ArchivePrerollRestoreState?) {
            // Cancelling the countdown keeps it from hiding controls while the overlay is up.
            hideControlsTimer.cancel()
            archivePrerollOverlay?.setTimeBarForBlocking(timeBar)
            // Interaction is locked before the player view is hidden; showControls returns early
            // while the lock holds.
            applyArchivePrerollInteractionLocked(true)
            playerView?.hideController()
            playerView?.visibility = View.GONE

            val headers = videoSourceListener?.headers ?: emptyMap()

            // Overlay completion and failure are routed back through the controller with the ad,
            // not straight to the host.
            archivePrerollOverlay?.show(
                ad,
                headers,
                { playerController?.completeArchivePrerollFromOverlay(ad) },
                { msg -> playerController?.failArchivePrerollFromOverlay(ad, msg) },
                restoreState,
            )
            archivePrerollListenerFromHost?.onArchivePrerollStarted(ad, restoreState)
        }

        override fun onArchivePrerollCompleted(ad: ArchiveVideoAd) {
            restorePlayerViewAfterArchivePreroll()
            archivePrerollListenerFromHost?.onArchivePrerollCompleted(ad)
        }

        override fun onArchivePrerollFailed(ad: ArchiveVideoAd, errorMessage: String) {
            restorePlayerViewAfterArchivePreroll()
            archivePrerollListenerFromHost?.onArchivePrerollFailed(ad, errorMessage)
        }
    }

    private fun restorePlayerViewAfterArchivePreroll() {
        // The unlock must come before showControls, which returns early while snapshots exist.
        archivePrerollOverlay?.hideSilently()
        applyArchivePrerollInteractionLocked(false)
        playerView?.visibility = View.VISIBLE
        playerView?.alpha = NORMAL_ALPHA
        playerView?.setControllerShowTimeoutMs(ARCHIVE_PREROLL_CONTROLLER_SHOW_TIMEOUT_MS)
        showControls()
        restartHideControlsTimer()
    }

    private fun applyArchivePrerollInteractionLocked(locked: Boolean) {
        // Locking twice does nothing because a snapshot already exists; unlocking without one does
        // nothing either.
        if (!isAdded) return
        val root = view ?: return
        val snapshots = archivePrerollInteractionSnapshots
        if (locked) {
            if (snapshots != null) return
            val roots = archivePrerollChromeRoots(root)
            val saved = LinkedHashMap<View, ViewInteractionSnapshot>()
            // All roots are snapshotted before any view is disabled, so a view reached from two
            // roots keeps its original state rather than the disabled one.
            for (r in roots) collectInteractionSnapshotRecursive(r, saved)
            for (r in roots) applyInteractionDisabledRecursive(r)
            archivePrerollInteractionSnapshots = saved
        } else {
            snapshots ?: return
            for ((v, s) in snapshots) {
                // Views detached since the lock are skipped; the map is dropped either way.
                if (v.isAttachedToWindow) {
                    v.isEnabled = s.enabled
                    v.isClickable = s.clickable
                    v.isFocusable = s.focusable
                    v.isLongClickable = s.longClickable
                    v.isHorizontalFadingEdgeEnabled = s.isNestedScrollingEnabled
                }
            }
            archivePrerollInteractionSnapshots = null
        }
    }

    private fun collectInteractionSnapshotRecursive(v: View, into: MutableMap<View, ViewInteractionSnapshot>) {
        // Depth-first over the tree; the containsKey check keeps the first recorded state when
        // subtrees overlap.
        if (into.containsKey(v)) return
        into[v] = ViewInteractionSnapshot(
            enabled = v.isEnabled,
            clickable = v.isClickable,
            focusable = v.isFocusable,
            longClickable = v.isLongClickable,
            isNestedScrollingEnabled = v.isHorizontalFadingEdgeEnabled,
        )
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                collectInteractionSnapshotRecursive(v.getChildAt(i), into)
            }
        }
    }

    private fun applyInteractionDisabledRecursive(v: View) {
        // Disables the view and all descendants without recording anything; callers snapshot
        // first.
        v.isEnabled = false
        v.isClickable = false
        v.isFocusable = false
        v.isLongClickable = false
        v.isHorizontalFadingEdgeEnabled = false
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                applyInteractionDisabledRecursive(v.getChildAt(i))
            }
        }
    }

    private fun archivePrerollChromeRoots(root: View): List<View> {
        // playerView and archivePrerollOverlay are not added as roots; only the chrome around the
        // video is collected.
        val list = mutableListOf<View>()
        // Groups are expanded into the views they reference
        fun addExpanded(v: View?) {
            v ?: return
            // A Group has no children of its own, so its referenced ids are resolved against root
            // to reach the real views.
            if (v is Group) {
                for (id in v.referencedIds) {
                    root.findViewById<View>(id)?.let { list.add(it) }
                }
            } else {
                list.add(v)
            }
        }

        addExpanded(topPanel)
        addExpanded(textTimePosition)
        addExpanded(timeBar)
        addExpanded(messageView)
        addExpanded(controlPanelLayout)
        addExpanded(bottomPanelVideoFragment)
        addExpanded(btnFavorite)
        addExpanded(btnSleepMode)
        addExpanded(fastForwardGroup)
        addExpanded(fastRewindGroup)
        addExpanded(btnPlayPauseOnScreenPlayer)
        addExpanded(btnVoiceToggle)
        addExpanded(eventTypeFiler)
        addExpanded(btnPtz)
        addExpanded(btnZoom)
        addExpanded(imgZoom)
        addExpanded(progressBar)
        addExpanded(controlsBottom)
        addExpanded(controlsTop)
        addExpanded(streamNotFoundText)
        addExpanded(backgroundHorizontalGradient)
        addExpanded(videoViewFrame)
        addExpanded(imgExoWatermark)
        // The host's custom views are locked along with the built-in controls.
        getCustomViewPortrait()?.let { addExpanded(it) }
        getCustomViewLandscape()?.let { addExpanded(it) }
        addExpanded(root.findViewById<View>(R.id.view_controls_top))
        addExpanded(root.findViewById<View>(R.id.layout_controls_bar_top))
        return list
    }

    /**
     * Restores the player and controls without notifying the host listener.
     */
    override fun onArchivePrerollOverlayDismissRequested() {
        archivePrerollOverlay?.hideSilently()
        restorePlayerViewAfterArchivePreroll()
    }

        /**
         * Called from onDestroyView to close the tutorial views tied to this view.
         */
        private fun removeTutorial() {
                tooltipEventButton?.close()
                tooltipRewindButton?.close()
                shareButtonShowCaseview?.build()?.dismiss()
        }

        override fun onSaveInstanceState(outState: Bundle) {
                super.onSaveInstanceState(outState)

                if (this.isSkyPlayerTimeBar()) {
                        val timeValue = this.timeBar?.getSelectedTime()
                        if (timeValue != null) {
                                // Fragment.onSaveInstanceState adds nothing, so savedTimeValue is
                                // 0 and the time is saved only when interactionWithEvents is set.
                                val savedTimeValue = outState.getLong(TIME, 0)

                                if (interactionWithEvents || interactionWithEvents.not() && savedTimeValue != 0.toLong()) {
                                        outState.putLong(TIME, timeValue)
                                }
                        }
                } else if (this.isDefaultTimeBar()) {
                        // With the default time bar the controller's current position is saved
                        // instead.
                        val currentPosition: Long? = playerController?.getCurrentPosition()
                        if (currentPosition != null) {
                                outState.putLong(TIME, currentPosition)
                        }
                }

                // Uses the controller's flag from before it stopped, since onPause has already
                // stopped playback by the time state is saved.
                outState.putBoolean(WAS_PLAYING_LIVE, playerController?.getWasPlayingLiveBeforeStop() == true)
                outState.putBoolean(PICKER_SHOWN, datePickerOnStartupShown)
                outState.putBoolean(FIXED_ORIENTATION, fixedOrientation)

                // This stores the enum ordinal, so reordering Speed changes what a saved state
                // restores to.
                outState.putInt(SPEED, currentPlayerSpeed.ordinal)

                // Play state is saved only when there is a controller; onViewCreated then falls
                // back to playing.
                playerController?.let {
                        outState.putBoolean(PLAY_STATE, it.isPlaying)
                }
        }

        override fun onResume() {
                super.onResume()
                // Resumes the controller after onPause stopped it.
                playerController?.onResume()
        }

        override fun onAttach(context: Context) {
                super.onAttach(context)
                // A serialized PlayerConfig in the arguments replaces any config set earlier; the
                // cast throws if the argument has another type.
                arguments?.getSerializable(ARG_CONFIG)?.let {
                        config = it as PlayerConfig
                }
        }

        override fun onPause() {
                // Captures the preroll state before super.onPause and before the controller stops.
                persistArchivePrerollForConfigChange()
                super.onPause()
                playerController?.stop()
                hideControlsTimer.cancel()
                lockDateTimePickerTimer.cancel()
                rewindTimer.cancel()
                // Turns the microphone and PTZ off when they were enabled; the buttons keep their
                // visibility.
                disableWebRtcFeatures();
        }

        // Keeps the state of an active archive preroll ad so it can be restored after a configuration change.
        private fun persistArchivePrerollForConfigChange() {
                // Stores state only during a configuration change with an active overlay; a plain
                // pause stores nothing.
                val controller = playerController ?: return
                if (!isAdded || view == null || !requireActivity().isChangingConfigurations) return
                val c = controller
                if (!c.archivePrerollOverlayActive) return
                val ad = config?.archiveVideoAd ?: return
                val overlay = archivePrerollOverlay
                // Without an overlay capture, the skip phase defaults to AUTO with 0 seconds left;
                // position defaults to 0 and play-when-ready to true.
                val restore = overlay?.captureSkipUiForRestore()
                        ?: (ArchivePrerollSkipRestorePhase.AUTO to 0)
                val (phase, sec) = restore
                val sessionKey = c.archivePrerollSessionKey
                // Entries are keyed by the controller's session key.
                ArchivePrerollRestoreRegistry.put(
                        sessionKey,
                        ArchivePrerollRestoreState(
                                ad = ad,
                                adPositionMs = archivePrerollOverlay?.adPlaybackPositionMs ?: 0L,
                                adPlayWhenReady = archivePrerollOverlay?.adPlayWhenReady ?: true,
                                skipCountdownRemainingSec = sec,
                                skipPhase = phase,
                        )
                )
        }

        override fun onDestroyView() {
                // Read first: during rotation the ad scheduler is kept and destroy receives true,
                // otherwise the scheduler is released.
                val deviceIsRotating = requireActivity().isChangingConfigurations
                // Snapshots are dropped without restoring, since the views are going away.
                archivePrerollInteractionSnapshots = null
                showSystemUI()
                removeTutorial()
                datePickerDialog = null
                if (!deviceIsRotating) {
                        playerController?.releaseArchivePrerollAdScheduler()
                }
                playerController?.destroy(deviceIsRotating)
                super.onDestroyView()

                if (orientationEventListener.canDetectOrientation())
                        orientationEventListener.disable()

                // The WebRTC renderer is released after super.onDestroyView.
                if (useWebRtc()) {
                        releaseWebRtcVideoView()
                }
        }

        override fun setPlayerController(controller: PlayerController) {
                // Replaces the reference only; the listeners, preroll bridge and rewind callback
                // attached in setupPlayer are not applied to the new controller.
                playerController = controller
        }

        internal fun updateEvents(list: Collection<CameraEvent>) {
                // Gives the filter the event types present in the loaded list.
                mainViewModel.setAvailableFilterTypes(getEventTypeSet(), list)
        }

        fun updateRecordIntervals(list: List<RecordInterval>){
                playerController?.updateRecordIntervals(list)
        }

        override fun onLivePlaying(isLive: Boolean) {
                // Speed controls change here only when the controls are visible or in portrait;
                // otherwise showControls sets them later from isLivePlaying.
                if (checkOnVisibleControls()) {
                        btnSpeed?.let {
                                it.isEnabled = !isLive
                                it.isClickable = !isLive
                                it.alpha = when (isLive) {
                                        true -> SHADOW_ALPHA
                                        false -> NORMAL_ALPHA
                                }
                        }
                }

                if (isLive) {
                        autoRewindBetweenArchives = false
                        // Live always runs at the default speed: setting the field first makes
                        // changeSpeedPlay see no change and skip the onSpeedChanged report.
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
                        // Image alpha 255 is fully opaque; 63 dims the disabled button.
                        it.imageAlpha = if (it.isEnabled) 255 else 63
                }

                imgExoWatermark?.setVisibility(!isLive)
                checkBtnNextEventState(isLive)
        }

        override fun onErrorPlaying() {
                // A null controller returns early; the message is shown only when checkAccess
                // passes.
                if (playerController?.checkAccess() ?: return) {
                        mainViewModel.showPlayerError(
                                getString(R.string.player_error_message)
                        )
                }
        }

        override fun onErrorPlayingArchive() {
                mainViewModel.showPlayerError(
                        getString(R.string.player_playlist_error_message)
                )
        }

        override fun onStreamNotFound() {
                streamNotFoundText?.visibility = View.VISIBLE
                btnPlayPause?.isEnabled = false
        }

        override fun onErrorBehindLiveWindow(time: Long) {
                // Seeks to the given time, marked as player-driven navigation.
                isTimeBarChangedInCallback = true
                interactionWithEvents = true
                playerController?.playTime(time)
        }

        override fun onConnectionError() {
                mainViewModel.showPlayerError(
                       getString(R.string.player_connection_error)
                )
        }

        override fun onUnidentifiedError(errorCode: Int) {
                mainViewModel.showPlayerError(
                        getString(R.string.player_error, errorCode)
                )
        }

        override fun showWebRtcVideo() {
                webRtcVideoView?.visibility = View.VISIBLE
                mainViewModel.toggleRemoteStream(true)
                // INVISIBLE keeps playerView's layout space while the WebRTC view shows.
                playerView?.visibility = View.INVISIBLE
        }

        override fun showExoPlayerVideo() {
                mainViewModel.toggleRemoteStream(false)
                webRtcVideoView?.visibility = View.GONE
                playerView?.visibility = View.VISIBLE
        }

        override fun setConfiguration(config: PlayerConfig) {
                timeBar?.setMinMaxValue(config.minTime, config.maxTime)
        }

        override fun onUpdateTimeline(unixTime: Long, maxTime: Long) {
                // The maximum is set before selecting, so a time at the new end fits the range.
                timeBar?.maxValue = maxTime
                timeBar?.selectValue(unixTime)
        }

        override fun setEvents(events: Collection<CameraEvent>) {
                // The next-event button is refreshed only for a non-empty list.
                if (events.isNotEmpty())
                        checkBtnNextEventState()

                timeBar?.setEvents(events)
                handleEventsVisible(events.isNotEmpty())
        }

        override fun refreshEvents(startTime: Long?, endTime: Long?) {
                // The order swaps because loadEvents takes endTime first.
                loadEvents(endTime, startTime)
        }

        private fun checkBtnNextEventState(isLive: Boolean? = playerController?.playingLive) {
                btnNextEvent?.let {
                        // Enabled only when known to be archive; a null value (no controller)
                        // disables it like live.
                        it.isEnabled = isLive == false
                        it.imageAlpha = if (it.isEnabled) 255 else 63
                }
        }

        override fun setRecordIntervals(intervals: List<RecordInterval>) {
                timeBar?.recordIntervals = intervals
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
                                // The first REWIND only arms autoRewindBetweenArchives; later ones
                                // load the next archive unless the player's own navigation set
                                // isTimeBarChangedInCallback.
                                if (isTimeBarChangedInCallback || autoRewindBetweenArchives.not()) {
                                        autoRewindBetweenArchives = true
                                } else {
                                        playerController?.loadNextArchive()
                                }
                        }
                        PlayState.ENDED -> {
                                // An ended stream shows the pause icon with the button disabled
                                // until the next state change enables it.
                                btnPlayPause?.setImageResource(R.drawable.ic_player_pause)
                                btnPlayPause?.isEnabled = false
                        }

                        else -> Unit
                }

                // Run for every state after the switch: BUFFERING shows the progress bar, READY
                // hides it, other states leave it unchanged.
                showProgressBar(playState)
        }

        override fun onArchiveEnding() {
                toLive()
        }

        private fun setImagePlayPause(playState: PlayState?) {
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
                // An empty reason falls back to the default text; the alert's dismissal does
                // nothing.
                val reasonText = reason.ifEmpty {
                        requireContext().resources.getString(R.string.live_not_available_default_reason)
                }
                showAlert(
                        title = requireContext().resources.getString(R.string.live_not_available),
                        reason = reasonText
                ) {}
        }

    override fun onArchiveUnavailable(access: Access) {
        // An empty reason falls back to the default text.
        var archiveReason: String = access.archiveReason
        if (archiveReason.length == 0) {
            archiveReason = requireContext().resources.getString(R.string.archive_not_available_default_reason)
        }
        // Only with the SkyPlayer time bar and while the fragment is added.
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
        // Two forms: without a positive title, a plain alert whose dismissal goes live or only
        // refreshes the live state view; with one, a non-cancelable alert with the host's action
        // and a close button that goes live.
        if (titlePositive.length == 0) {
            showAlert(requireContext().resources.getString(R.string.archive_not_available), alertText) {
                // Close to live: switch to live playback, otherwise only refresh the live state view
                val liveThreshold = getSystemTime() - LIVE_OFFSET_MS
                // Example: now 100000 gives threshold 70000; a selection of 60000 goes live, one
                // of 80000 only refreshes the view. With no time bar the selection reads 0 and
                // goes live.
                if (liveThreshold >= (timeBar?.getSelectedTime() ?: 0L)) {
                    toLive()
                } else {
                    changeLiveStateView(true)
                }
            }
            return
        }

        showAlert(
            resources.getString(R.string.archive_not_available),
            alertText,
            Pair(titlePositive) {
                accessInfo.actionPositive?.invoke()
            },
            Pair(resources.getString(R.string.action_close)) {
                toLive()
            },
            cancelable = false
        )
    }

    private fun showAlert(title: String, reason: String, dismissListener: () -> Unit) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        alertDialog.setTitle(title)
            .setMessage(reason)
            .setPositiveButton(R.string.dialog_positive_button, null)
            .setOnDismissListener {
                // The listener runs on every dismissal, including the OK button and a back press.
                dismissListener.invoke()
            }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    private fun toLive() {
        // Reaches live by seeking to the current system time; the live button additionally calls
        // onLive on the controller before this.
        val systemTime = getSystemTime()
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playTime(systemTime)
        loadEvents(systemTime)
        btnFastForward?.let {
            it.isEnabled = false
            it.imageAlpha = 63
        }
        fastForwardText?.setGone()
        setTopPanelLive()
        setDatePickerLabel(systemTime)
        checkBtnNextEventState()
    }

    private fun setupViewComponents(view: View) {
        mainLayout = view.findViewById(R.id.mainLayout)
        topPanel = view.findViewById(R.id.top_panel)

        // Custom views are added to mainLayout before the other views are looked up.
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

        archivePrerollOverlay?.setTimeBarForBlocking(timeBar)

        setSimpleVideoViewParameters(view)
        // In landscape with the SkyPlayer bar the bottom panel is constrained top and bottom to
        // the time bar; other bar types get the landscape margins.
        if (isLandscape()) {
            if (isSkyPlayerTimeBar()) {
                timeBar?.setVisible()
                timeBar?.let {
                    // Align the bottom panel vertically with the time bar
                    val params = bottomPanelVideoFragment?.layoutParams as ConstraintLayout.LayoutParams
                    // Pinning both edges to the time bar centers the panel vertically on it.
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
        // The skip buttons share the tap gesture path with a null event, so presses accumulate
        // inside the same window.
        btnFastForward?.setOnClickListener {
            setupButtonListenersFastForward()
        }
        btnFastRewind?.setOnClickListener {
            setupButtonListenersFastRewind()
        }
        btnShare?.setOnClickListener {
            setupButtonListenersShare()
        }
        btnFavorite?.setOnClickListener(btnFavoriteClickListener)
        btnSleepMode?.setOnClickListener(btnSleepModeClickListener)
        // The listener is added, not set; setBtnVoiceToggleIsChecked removes and re-adds this same
        // instance.
        btnVoiceToggle?.addOnCheckedChangeListener(btnVoiceToggleListener)

        btnPtz?.run {
            isHapticFeedbackEnabled = true
            // Each move sends the command, reports it, vibrates, and pauses or restarts the hide
            // countdown.
            setOnMoveListener { command ->
                mainViewModel.moveCamera(command)

                analyticsListener?.onWebRtcPtzBtnClick(
                    command.toWebRtcPtzEventType()
                )

                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                setMovingCameraControls(command)
            }
        }

        btnZoom?.run {
            isHapticFeedbackEnabled = true
            setCommandListener { command ->
                val (ptzCommand, ptzEventType) = when (command) {
                    // Each button command maps to one PTZ command and the matching analytics
                    // event.
                    DualButtonCommand.PLUS -> {
                        PtzCommand.ZOOM_UP to WebRtcPtzEventType.ZOOM_UP
                    }
                    DualButtonCommand.MINUS -> {
                        PtzCommand.ZOOM_DOWN to WebRtcPtzEventType.ZOOM_DOWN
                    }
                    DualButtonCommand.STOP -> {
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

    private fun setupButtonListenersFastForward() {
        skipTimeByClickControlButton(TouchType.FAST_FORWARD)
    }

    private fun setupButtonListenersFastRewind() {
        skipTimeByClickControlButton(TouchType.FAST_REWIND)
    }

    private fun setupButtonListenersShare() {
        val time = getPlayingTime()
        buttonShareVideoListener?.onClick(time)
    }

    private fun setMovingCameraControls(command: PtzCommand) {
        // While the camera moves the controls stay; a stop restarts the hide countdown.
        if (command == PtzCommand.ZOOM_STOP || command == PtzCommand.STOP) {
            restartHideControlsTimer()
        } else {
            hideControlsTimer.cancel()
        }
    }

    private fun setSimpleVideoViewParameters(view: View): Unit? {
        // Returns null when there are no parameters and Unit otherwise; the caller ignores the
        // result.
        val videoViewParameters = config?.simpleVideoViewParameters ?: return null
        with(videoViewParameters) {
            // A null flag is not false, so the panel stays visible.
            if (isExistVideoPlaybackControlPanel == false) {
                controlPanelLayout?.setGone()
            }
            if (isExistVideoViewControlPanel == false) {
                bottomPanelVideoFragment?.setGone()
            }
            if (linkAvailabilityTime?.isNotEmpty() == true) {
                messageView = view.findViewById(R.id.video_fragment_message)
                messageView?.setVisible()
                messageView?.text = linkAvailabilityTime
                val controlLayout =
                    view.findViewById<ConstraintLayout>(R.id.player_controls)
                val duration = controlLayout?.findViewById<MaterialTextView>(R.id.exo_duration)
                val bottomPanel =
                    view.findViewById<ConstraintLayout>(R.id.bottom_panel_video_fragment)
                if (isLandscape()) {
                    // The !! throws if the layout has no bottom panel.
                    setBottomPanelLandscapeMargins(bottomPanel!!)
                } else {
                    (duration?.layoutParams as ConstraintLayout.LayoutParams)
                        .marginEnd = 0
                }
            }
        }
        return Unit
    }

    private fun setBottomPanelLandscapeMargins(bottomPanel: ConstraintLayout) {
        val verticalBiasValue = TypedValue()
        // The bias is read through TypedValue as a float resource; the margin is an integer
        // resource used as pixels.
        resources.getValue(
            R.dimen.bottom_panel_landscape_bias,
            verticalBiasValue,
            true
        )
        val itemParams = bottomPanel.layoutParams as ConstraintLayout.LayoutParams
        itemParams.bottomMargin =
            resources.getInteger(R.integer.bottom_panel_landscape_margin)
        itemParams.verticalBias = verticalBiasValue.float
    }

    private fun setupZoomLayout(view: View) {
        controlsBottom = view.findViewById(R.id.groupControlsBottom)
        controlsTop = view.findViewById(R.id.groupControlsTop)
        zoomLayout = view.findViewById(R.id.zoom_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        val metrics = DisplayMetrics()
        // Example: a 1080 px wide display gives a height of 607 px, 1080 times 0.5625 truncated to
        // an int.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // 16:9 video height for the screen width
        val viewHeight = (metrics.widthPixels * RATIO_VIDEO).toInt()
        if (this.isDefaultTimeBar()) {
            setupZoomPlayerWithExoplayerTimeBar()
        }
        if (this.isEmptyTimeBar()) {
            setupZoomPlayerWithoutTimeBar()
        }
        val frameLayoutParams = FrameLayout.LayoutParams(
            metrics.widthPixels,
            viewHeight
        )
        if (isLandscape()) {
            setupLandscapeZoomLayout(metrics, frameLayoutParams)
        } else {
            setupPortraitZoomLayout(frameLayoutParams)
        }
    }

    private fun setVideoFrameLayoutParams(
        videoLayoutParams: FrameLayout.LayoutParams,
        vararg view: View?,
    ) {
        view.forEach { it?.layoutParams = videoLayoutParams }
    }

    private fun setupLandscapeZoomLayout(
        metrics: DisplayMetrics,
        videoLayoutParams: FrameLayout.LayoutParams,
    ) {
        // Player and zoom layout fill the display, while the WebRTC view keeps the width-based
        // 16:9 size.
        playerView?.layoutParams = FrameLayout.LayoutParams(
            metrics.widthPixels,
            metrics.heightPixels
        )
        zoomLayout?.layoutParams = ConstraintLayout.LayoutParams(
            metrics.widthPixels,
            metrics.heightPixels
        )
        webRtcVideoView?.layoutParams = FrameLayout.LayoutParams(
            videoLayoutParams.width,
            videoLayoutParams.height
        )
        // Without the SkyPlayer bar, gestures go to playerView and pinch zoom is off.
        if (isSkyPlayerTimeBar()) {
            zoomLayout?.setOnTouchListener(zoomLayoutTouchListener)
        } else {
            playerView?.setOnTouchListener(zoomLayoutTouchListener)
            zoomLayout?.setZoomEnabled(false)
        }
    }

    private fun setupPortraitZoomLayout(videoLayoutParams: FrameLayout.LayoutParams) {
        if (isSkyPlayerTimeBar()) {
            setupZoomPlayerWithSkyPlayerTimeBar(videoLayoutParams)
        } else {
            setupZoomPlayerWithoutSkyPlayerTimeBar(videoLayoutParams)
            setVideoFrameLayoutParams(
                videoLayoutParams,
                zoomLayout, playerView, webRtcVideoView
            )
            zoomLayout?.setZoomEnabled(false)
        }
    }

    private fun setupZoomPlayerWithSkyPlayerTimeBar(videoLayoutParams: FrameLayout.LayoutParams) {
        // The zoom layout handles taps, and the frame is pinned to the top of barrier_start with a
        // small margin.
        zoomLayout?.setOnTouchListener(zoomLayoutTouchListener)
        val videoFrameLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        val barrierStart = view?.findViewById<View>(R.id.barrier_start)
        barrierStart?.id?.let { videoFrameLayoutParams.topToTop = it }
        videoFrameLayoutParams.topMargin =
            resources.getDimension(R.dimen.small_margin).toInt()
        videoFrame?.layoutParams = videoFrameLayoutParams
        setVideoFrameLayoutParams(
            videoLayoutParams,
            playerView, zoomLayout, imgExoWatermark, webRtcVideoView
        )
    }

    private fun setupZoomPlayerWithoutSkyPlayerTimeBar(videoLayoutParams: FrameLayout.LayoutParams) {
        // The frame takes the 16:9 size and is constrained top and bottom to mainLayout; a bias of
        // 0 pins it to the top when the playback control panel is hidden.
        val videoFrameLayoutParams = ConstraintLayout.LayoutParams(
            videoLayoutParams.width,
            videoLayoutParams.height
        )
        val mainLayout = view?.findViewById<ConstraintLayout>(R.id.mainLayout)
        mainLayout?.id?.let { videoFrameLayoutParams.topToTop = it }
        mainLayout?.id?.let {
            videoFrameLayoutParams.bottomToBottom = it
            if (config?.simpleVideoViewParameters?.isExistVideoPlaybackControlPanel?.not() == true) {
                videoFrameLayoutParams.verticalBias = 0f
            }
        }
        videoFrame?.layoutParams = videoFrameLayoutParams
    }

    private fun setupZoomPlayerWithExoplayerTimeBar(): PlayerView? {
        // The controller never auto-hides and ignores touches; it is hidden again whenever it
        // appears while controlsTop is not visible.
        return playerView?.apply {
            setControllerShowTimeoutMs(0)
            setControllerHideOnTouch(false)
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE &&
                    controlsTop?.let { it.visibility != View.VISIBLE } == true
                ) {
                    playerView?.hideController()
                }
            })
        }
    }

    private fun setupZoomPlayerWithoutTimeBar(): PlayerView? {
        // With no time bar the controller is hidden every time it appears.
        return playerView?.apply {
            setControllerShowTimeoutMs(0)
            setControllerHideOnTouch(false)
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    playerView?.hideController()
                }
            })
        }
    }

    private fun checkOrientation() {
        // Entering landscape hides the system bars; showSystemUI restores them in onDestroyView.
        if (isLandscape()) {
            hideSystemUI()
        }
    }

    private fun setupControlsVisibility(): Unit? {
        // A null time bar type leaves the layout's own visibility.
        return when (config?.timeBarType) {
            TimerBarType.NOT_SHOW -> {
                btnLive?.setVisible()
                btnLive?.isEnabled = false
                btnSpeed?.setGone()
                playerView?.hideController()
                btnDatePicker?.setGone()
                btnNextEvent?.setGone()
                btnPrevEvent?.setGone()
                btnFastForward?.setGone()
                fastForwardText?.setGone()
                fastRewindText?.setGone()
                btnFastRewind?.setGone()
                btnPlayPause?.setVisible()
            }

            TimerBarType.DEFAULT -> {
                btnSpeed?.setVisible()
                btnEvents?.setGone()
                btnDatePicker?.setGone()
                btnFastForward?.setGone()
                fastForwardText?.setGone()
                fastRewindText?.setGone()
                btnFastRewind?.setGone()
                btnNextEvent?.setGone()
                btnPrevEvent?.setGone()
                btnPlayPause?.setVisible()
                btnPlayPauseOnScreenPlayer?.setVisibility(isEnabledPlayButtonOnScreen())
                btnLive?.setGone()
            }

            TimerBarType.SKYPLAYER -> {
                btnSpeed?.setVisible()
                btnDatePicker?.setVisible()
                btnPlayPause?.setVisible()
                btnLive?.setVisible()
                // SkyPlayer mode uses its own time bar and turns off PlayerView's built-in
                // controller.
                playerView?.useController = false
            }

            else -> { }
        }
    }

    private fun setupDatePicker() {
        datePickerDialog = SingleDateAndTimePickerDialog.Builder(requireContext())
        setDatePickerArchiveLabel()
        btnDatePicker?.setOnClickListener(datePickerListener)
        showDatePickerOnStartupIfNeed()
    }

    private fun showDatePickerOnStartupIfNeed() {
        // Example: with the flag true and the picker not yet shown, true equals true, so the
        // picker opens and the shown flag is set; after a restore with the flag saved as shown,
        // true does not equal false, so the tutorial path runs instead.
        val needShow = config?.showDatePickerOnStartup == !datePickerOnStartupShown
        if (needShow) {
            datePickerOnStartupShown = true
            showDatePicker(false)
            return
        }

        createTutorialView()
    }

    /**
     * Sets the watermark only when the config provides an image.
     */
    private fun setupWatermark(): Unit? = config?.watermarkImage?.let { imgExoWatermark?.setImageDrawable(it) }

    private fun setupFrameView() {
        // Only in landscape; in portrait these clicks are not wired here.
        if (!isLandscape()) return

        if (isSkyPlayerTimeBar()) {
            zoomLayout?.setOnClickListener { handleLayoutControls() }
        } else if (isEmptyTimeBar()) {
            playerView?.setOnClickListener { handleLayoutControls() }
        }
    }

    /**
     * Until the host sets onReportAccessRequestListener it answers false, so the reports button
     * stays hidden.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun setupReports() {
        // Until the host sets onReportAccessRequestListener, it answers false and the button stays
        // hidden.
        btnReports?.visibility = if (this.onReportAccessRequestListener()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The provider and analytics are copied once; a later updateReportDataProvider does not
        // reach bsViewModel.
        bsViewModel.reportDataProvider = reportDataProvider
        bsViewModel.reportAnalyticsListener = object : ReportAnalyticsListener {
            override fun onReportToastShown(message: String) =
                analyticsListener?.onReportToastShown(message) ?: Unit

            override fun onReportSettingsOpened() =
                analyticsListener?.onReportSettingsOpened() ?: Unit

            override fun onReportSettingsSaveClick(filterOptions: List<String>) =
                analyticsListener?.onReportSettingsSaveClick(filterOptions) ?: Unit

            override fun onReportSettingsClick() =
                analyticsListener?.onReportSettingsClick() ?: Unit

            override fun onReportSettingsSaved(filterOptions: List<String>) =
                analyticsListener?.onReportSettingsSaved(filterOptions) ?: Unit
        }

        reportBottomsheet?.let { bs ->
            bs.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composition is disposed with the view tree's lifecycle, so it ends with the
            // fragment view.
            bs.setContent {
                val state = bsViewModel.uiState.collectAsStateWithLifecycle()

                // Only fully hidden and fully expanded states are used
                val modalSheetState = rememberBottomSheetState(
                    SheetValue.Hidden,
                    setOf(SheetValue.Hidden, SheetValue.Expanded)
                )

                // The scope ends when the sheet leaves the composition, cancelling any pending
                // hide and play.
                val scope = rememberCoroutineScope()

                // The sheet exists only while the ui state is non-null; a dismiss request goes to
                // bsViewModel.
                state.value?.let { uiState ->
                    ModalBottomSheet(
                        onDismissRequest = { bsViewModel.dismiss() },
                        sheetState = modalSheetState,
                        containerColor = Color.White,
                        dragHandle = {},
                    ) {
                        ReportScreen(
                            uiState = uiState,
                            onIntent = ReportIntentHandler(bsViewModel),
                            onTimeClick = { _, millis ->
                                scope.launch {
                                    // hide() suspends until the sheet is hidden, so playback of
                                    // the picked time starts only after that. If the scope is
                                    // cancelled first, nothing is played.
                                    hideSheetAndPlayReport(modalSheetState, this@PlayerFragment, millis)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun showDatePicker(useCurrentTime: Boolean = true) {
        // The button is disabled and re-enabled 2 s later by lockDateTimePickerTimer.
        btnDatePicker?.isEnabled = false
        lockDateTimePickerTimer.start()

        datePickerDialog
            ?.let { picker ->
                val defaultDate = if (useCurrentTime) timeBar?.let { Date(it.getSelectedTime()) } else null
                // A missing config leaves both range limits null.
                val minDate = config?.minTime?.let { Date(it) }
                val maxDate = config?.maxTime?.let { Date(it) }

                // At startup, useCurrentTime is false, so no default date is passed and the picker
                // chooses its own.
                picker.defaultDate(defaultDate)
                    .minDateRange(minDate)
                    .maxDateRange(maxDate)
                    .minutesStep(1)
                    .title(getString(R.string.archive_picker_title, SimpleDateFormat("d MMMM HH:mm", Locale.getDefault()).format(config?.minTime)))
                    .displayListener(displayListener)
                    .listener { date ->
                        val availableTime = checkAvailablePeriod(date.time)
                        // The picked time is clamped into the config's minimum and now before the
                        // seek, the event load and the timeline restart.
                        createTutorialView()
                        setDatePickerLabel(availableTime)
                        isTimeBarChangedInCallback = true
                        interactionWithEvents = true
                        playCurrentTime(availableTime)
                        loadEvents(availableTime)
                        playerController?.startPeriodicalUpdateTimeline()
                        showControls()
                        playerController?.onTimeFromPickerSelected()
                    }
            }

        // Colors are applied only while added, since getColor returns null otherwise.
        getColor(R.color.PlayerDatePickerPrimaryColor)?.let { color ->
            datePickerDialog?.mainColor(color)
        }

        getColor(R.color.PlayerDatePickerTitleColor)?.let { color ->
            datePickerDialog?.titleTextColor(color)
        }

        getColor(R.color.PlayerDatePickerBackgroundColor)?.let { color ->
            datePickerDialog?.backgroundColor(color)
        }

        datePickerDialog?.display()

        showControls()
    }

    private fun handlePlayPauseButtonBehavior() {
        // Applies only to non-SkyPlayer bars when playback starts paused; the on-screen button
        // toggles together with the controls.
        if (!isSkyPlayerTimeBar() && isEnabledPlayButtonOnScreen()) {
            val isButtonVisible = btnPlayPauseOnScreenPlayer?.visibility == View.VISIBLE
            btnPlayPauseOnScreenPlayer?.setVisibility(!isButtonVisible)
            if (!isButtonVisible) {
                showControls()
                return
            }
            hideControls()
        }
    }

    private fun handleLayoutControls() {
        // Nothing toggles in on-screen play button mode; handlePlayPauseButtonBehavior covers that
        // case.
        when {
            isEnabledPlayButtonOnScreen() -> return
            isDefaultTimeBar() -> if (playerView?.isControllerFullyVisible == true) hideControls() else showControls()
            else -> if (controlsBottom?.visibility == View.GONE) showControls() else hideControls()
        }
    }

    // Jumps to the first record interval after the given time that lasts longer than a minute
    private fun playNextInterval(selectedValue: Long) {
        // Example: intervals starting at 100000 (30000 long) and 200000 (120000 long), selected
        // 90000: the first is too short, so playback jumps to 200000.
        val nextTime = timeBar?.recordIntervals?.sortedBy { it.startTime }
            ?.firstOrNull { it.startTime > selectedValue && ((it.stopTime - it.startTime) > 60_000) }

        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        // With no match nothing plays, although both flags are already set.
        nextTime?.let { playCurrentTime(it.startTime) }
    }

    private fun isRecordInterval(time: Long): Boolean? {
        return timeBar?.isRecordInterval(time)
    }

    private fun setupTimeBar() {
        timeBar?.setEventTypeSet(getEventTypeSet())
        // Scale changes go to the view model, and event icon taps to iconEventListener.
        timeBar?.setScaleListener { mainViewModel.updateTimeBarScale(it) }
        timeBar?.setIconClickListener(iconEventListener)
        timeBar?.setValuePickerListener(object : TimeBarPickerListener {
            override fun onScrollStopped(selectedValue: Long, userInteraction: Boolean) {
                // Callbacks arriving after the view is gone are ignored.
                if (!isAdded || view == null) return

                playerController?.updateStartTime()
                autoRewindBetweenArchives = false
                loadEvents(selectedValue)
                if (userInteraction) {
                    // A scroll past the end plays now; a gap outside any recording jumps to the
                    // next long interval; otherwise the selected time plays.
                    when {
                        isScrollInLive -> playerController?.playTime(systemTime)

                        isRecordInterval(selectedValue) == false -> playNextInterval(selectedValue)

                        else ->
                            playerController?.playTime(selectedValue)
                    }
                }
                playerController?.onTimeBarSeek()
                textTimePosition?.visibility = View.GONE
            }

            override fun onScrollChanged(selectedValue: Long, userInteraction: Boolean) {
                isScrollInLive = false
                if (userInteraction) {
                    playerController?.stopPeriodicalUpdateTimeline()
                    checkTimeBarPosition(selectedValue)
                    // Within 30 s of now, the label shows the current time instead of the selected
                    // one.
                    val progressText = if (checkTimeOnFuture(selectedValue)) {
                        secToHHSS(systemTime)
                    } else {
                        secToHHSS(selectedValue)
                    }

                    if (!isScrollInLive) {
                        setupTextTimePosition(progressText = progressText)
                    }

                    Timber.tag("PlayerFragment").d("onIntermediateValueChange $progressText userInteraction=$userInteraction")

                    hideControlsTimer.cancel()
                    showControls()

                } else {
                    // Non-user changes come from playback moving the bar: a gap more than a minute
                    // behind now, outside live, skips to the next interval.
                    interactionWithEvents = true
                    if (isTimeBarChangedInCallback) {
                        isTimeBarChangedInCallback = false
                    }

                    if (isRecordInterval(selectedValue) == false) {
                        val liveTime = systemTime - selectedValue
                        if (!isLivePlaying() && liveTime > 60_000L) {
                            playNextInterval(selectedValue)
                        }
                    } else {
                        playerController?.updateStartTime()
                    }
                }
            }

            override fun onScrollMax() {
                isScrollInLive = true
                changeLiveStateView(true)
                textTimePosition?.visibility = View.GONE
            }

            override fun onScaleStarted() {

                // Periodic timeline updates stop during the pinch and resume in onScaleEnded,
                // which also restarts the hide countdown.
                playerController?.updateTimeline()
                playerController?.stopPeriodicalUpdateTimeline()
                playerController?.onTimeBarPinch()

                val selectedTime = timeBar?.getSelectedTime()
                textTimePosition?.apply {
                    visibility = View.VISIBLE
                    text = selectedTime?.let { secToHHSS(it) }
                }

                hideControlsTimer.cancel()
            }

            override fun onScaleEnded() {
                playerController?.updateTimeline()
                playerController?.startPeriodicalUpdateTimeline()

                textTimePosition?.visibility = View.GONE

                hideControlsTimer.start()
            }
        })

    }

    private fun isToday(time: Long) = DateUtils.isToday(time)

    private fun checkTimeBarPosition(selectedValue: Long) {
        changeLiveStateView(checkTimeOnFuture(selectedValue))
    }

    /**
     * True for times within 30 s of now and for future times. Example: now 1000000 and time 980000
     * give 20000, below 30000, so it counts as live.
     */
    private fun checkTimeOnFuture(time: Long) = systemTime - time < LIVE_OFFSET_MS

    fun playCurrentTime(time: Long) {
        // Seeks the controller, updates the picker label and moves the time bar, without touching
        // the navigation flags.
        playerController?.playTime(time)
        setDatePickerLabel(time)

        timeBar?.selectValue(time)
    }

    private fun setupTextTimePosition(progressText: String) {
        // Shown only with the SkyPlayer bar, and only in portrait or while the bottom controls are
        // visible.
        if (checkIsPortrait() == true || controlsBottom?.visibility == View.VISIBLE) {
            if (config?.timeBarType == TimerBarType.SKYPLAYER) {
                textTimePosition?.apply {
                    visibility = View.VISIBLE
                    text = progressText
                }
            }
        }
    }

    private fun loadEvents(endTime: Long? = null, startTime: Long? = null) {
        // Skipped once the view is gone, since the launch below uses viewLifecycleOwner.
        if (!isAdded || view == null) return

        val playingTime = endTime ?: getPlayingTime()
        // The NONE type set skips loading entirely.
        if (getEventTypeSet() == EventTypeSet.NONE) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Without a registered event source nothing loads and a log line is written.
            val source = SkyPlayerDependencies.eventSource ?: run {
                Timber.tag("PlayerFragment")
                    .d("Warning! Events will not be collected due SkyPlayerDependencies are not initialized yet")
                return@launch
            }

            val cameraId = cameraId ?: String.empty()
            // With only endTime, the window is centered on it: for a period P, events load from
            // time minus P to time plus P. Errors from the source end the load without changing
            // anything.
            val events = try {
                if (startTime != null) {
                    source.load(startTime, playingTime, cameraId)
                } else {
                    timeBar?.eventLoadingPeriod?.let { period ->
                        source.load(playingTime - period, playingTime + period, cameraId)
                    }
                }
            } catch (e: Exception) {
                return@launch
            }

            // Results are applied on the main thread; events is null when the time bar gives no
            // loading period.
            withContext(Dispatchers.Main) {
                LoadEventsAction(events, this@PlayerFragment).run()
            }
        }
    }

    private fun restoreSpeed(savedSpeed: Int?) {
        // A missing ordinal or one beyond Speed.entries falls back to DEFAULT.
        val speed = Speed.entries.getOrNull(savedSpeed ?: -1) ?: Speed.DEFAULT
        currentPlayerSpeed = speed
        changeSpeedPlay(speed)
    }

    private fun changeSpeedPlay(speed: Speed = Speed.DEFAULT) {
        // Reports onSpeedChanged only on a real change, but always applies the speed value to the
        // controller.
        if (speed != currentPlayerSpeed) {
            playerController?.onSpeedChanged(speed.text)
        }
        currentPlayerSpeed = speed
        btnSpeed?.text = speed.text
        playerController?.setSpeed(currentPlayerSpeed.speedValue)
    }

    private fun changeLiveStateView(isLive: Boolean) {
        // Sets the controller's live flag directly without seeking.
        playerController?.playingLive = isLive
        imgExoWatermark?.setVisibility(!isLive)
        btnFastForward?.isEnabled = !isLive
        btnFastForward?.imageAlpha = if (btnFastForward?.isEnabled == true) 255 else 63

        if (isLive) {
            showControls()
            changeSpeedPlay()
            setTopPanelLive()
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
        checkBtnNextEventState(isLive)
    }

    private fun hideControls() {
        // In portrait only the groups and time label hide; landscape also hides single buttons and
        // the time bar. WebRTC buttons are hidden without turning voice or PTZ off.
        textTimePosition?.visibility = View.GONE
        controlsBottom?.visibility = View.GONE
        controlsTop?.visibility = View.GONE
        if (!isSkyPlayerTimeBar()) {
            playerView?.hideController()
        }

        if (isLandscape()) {
            this.setButtonsEventsGone()
            this.setButtonShareGone()
            this.btnSpeed?.alpha = DEFAULT_ALPHA
            this.btnSpeed?.isEnabled = false
            this.btnFullScreen?.visibility = View.GONE
            this.btnPlayPause?.visibility = View.GONE
            this.btnDatePicker?.visibility = View.GONE
            this.btnLive?.visibility = View.GONE
            this.btnFavorite?.visibility = View.GONE
            this.btnSleepMode?.visibility = View.GONE
            this.timeBar?.visibility = View.GONE
            this.backgroundHorizontalGradient?.setGone()
            this.customView.hideLandscapeCustomView()
            this.hideWebRtcFeatures(false)
        }
    }

    private fun showControls() {
        // Ignored while the preroll lock holds.
        if (archivePrerollInteractionSnapshots != null) {
            return
        }

        this.backgroundHorizontalGradient?.setVisibility(this.isSkyPlayerTimeBar())
        this.btnPlayPause?.setVisibility(!this.isEmptyTimeBar())
        this.btnDatePicker?.setVisibility(this.isSkyPlayerTimeBar())
        this.btnLive?.setVisibility(!isDefaultTimeBar())
        this.btnFavorite?.setVisibility(this.isEnabledFavoriteButton())
        this.timeBar?.setVisibility(this.isSkyPlayerTimeBar())
        this.controlsBottom?.visibility = View.VISIBLE
        this.controlsTop?.visibility = View.VISIBLE
        this.btnFullScreen?.visibility = View.VISIBLE
        // Speed is dimmed and disabled while live, matching onLivePlaying.
        this.btnSpeed?.alpha = if (this.isLivePlaying()) SHADOW_ALPHA else NORMAL_ALPHA
        this.btnSpeed?.isEnabled = !this.isLivePlaying()
        this.customView.showLandscapeCustomView()
        if (this.isExistsEvents() && this.isSkyPlayerTimeBar()) {
            this.setButtonsEventsVisible()
        }
        this.setButtonShareVisible()
        if (!isSkyPlayerTimeBar()) {
            playerView?.showController()
        }

        this.setButtonFavoriteVisible()

        if (this.isLivePlaying()) {
            this.setButtonVoiceVisible()
            this.setButtonPtzVisible()
            this.setButtonZoomVisible()
            this.setButtonSleepModeVisible()
        }
    }

    private fun setButtonsEventsVisible() {
        // The events list button needs isMovementsButtonHidden to be explicitly false; a null
        // config keeps it hidden.
        if (this.config?.isMovementsButtonHidden == false) {
            this.btnEvents?.visibility = View.VISIBLE
        }
        this.btnPrevEvent?.visibility = View.VISIBLE
        this.btnNextEvent?.visibility = View.VISIBLE
    }

    private fun setButtonsEventsGone() {
        this.btnEvents?.visibility = View.GONE
        this.btnPrevEvent?.visibility = View.GONE
        this.btnNextEvent?.visibility = View.GONE
    }

    private fun setButtonShareVisible() {
        this.btnShare?.visibility = if (isEnableShareVideo()) View.VISIBLE else View.GONE
    }

    private fun setButtonShareGone() {
        this.btnShare?.visibility = View.GONE
    }

    private fun setButtonFavoriteVisible() {
        btnFavorite?.visibility = if (isEnabledFavoriteButton()) View.VISIBLE else View.GONE
        swapFavoriteButton()
    }

    private fun setButtonVoiceVisible() {
        this.btnVoiceToggle?.visibility = if (isEnabledBtnVoiceWebRtc()) View.VISIBLE else View.GONE
    }

    private fun setButtonPtzVisible() {
        // The shown event is reported only on a transition to visible while live.
        if (isLivePlaying() && isEnabledBtnPtzWebRtc()) {
            if (btnPtz != null && btnPtz?.visibility != View.VISIBLE) {
                analyticsListener?.onWebRtcPtzBtnShown()
            }
        }
        btnPtz?.visibility = if (isEnabledBtnPtzWebRtc()) View.VISIBLE else View.GONE
    }

    private fun setButtonZoomVisible() {
        // Same transition reporting as the PTZ button; the zoom image follows the button's
        // visibility.
        if (isLivePlaying() && isEnabledBtnZoomWebRtc()) {
            if (btnZoom != null && btnZoom?.visibility != View.VISIBLE) {
                analyticsListener?.onWebRtcZoomBtnShown()
            }
        }
        btnZoom?.visibility = if (isEnabledBtnZoomWebRtc()) View.VISIBLE else View.GONE
        imgZoom?.visibility = if (!isEnabledBtnZoomWebRtc()) View.GONE else View.VISIBLE
    }

    private fun setEventFilterVisible() {
        // The filter is visible only in archive mode with the LK_PRO_IS type set and the SkyPlayer
        // bar.
        if (!isLivePlaying() && isEventFilterAvailable()) {
            this.eventTypeFiler?.setVisible()
        } else {
            this.setEventFilterGone()
        }
    }

    private fun setEventFilterGone() {
        this.eventTypeFiler?.setGone()
    }

    private fun setButtonSleepModeVisible() {
        this.btnSleepMode?.setVisibility(this.isEnabledSleepModeButton())
    }

    private fun setButtonSleepModeGone() {
        this.btnSleepMode?.setGone()
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // Only for AppCompatActivity hosts; other hosts keep their system UI.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()

            this.getColor(R.color.PlayerBlack)?.let {
                this.requireActivity().window.setNavigationBarColor(it)
            }

            this.requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Replaces all system UI flags with IMMERSIVE_STICKY alone.
            this.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()

            this.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Overwrites the window flags with DEFAULT_VIEW_FLAG as a whole rather than clearing
            // single bits.
            this.requireActivity().window.attributes = this.requireActivity().window.attributes.apply {
                // DRAWS_SYSTEM_BAR_BACKGROUNDS | HARDWARE_ACCELERATED | SPLIT_TOUCH | LAYOUT_INSET_DECOR | LAYOUT_IN_SCREEN
                flags = DEFAULT_VIEW_FLAG
            }
            this.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun changePlayState(play: Boolean) {
        // Both branches show the controls afterwards.
        if (play) playerController?.play() else playerController?.pause()
        showControls()
    }

    private fun restartHideControlsTimer() {
        hideControlsTimer.cancel()
        hideControlsTimer.start()
    }

    private fun checkAvailablePeriod(time: Long): Long {
        // Example: minTime 1000 and now 5000 map 500 to 1000, 9000 to 5000 and 3000 to 3000.
        // Without a config the time passes unchanged.
        return when {
            this.config?.let { time < it.minTime } ?: false -> this.config!!.minTime
            this.config != null && time > getSystemTime() -> getSystemTime()
            else -> time
        }
    }

    private fun getPlayingTime(): Long {
        return this.playerController?.getPlayingTime() ?: 0
    }

    private fun setDatePickerLabel(time: Long) {
        // Only a time on today's date sets the archive label; other dates leave the text as it is.
        if (this.isAdded && isToday(time)) {
            this.setDatePickerArchiveLabel()
        }
    }

    private fun setDatePickerArchiveLabel() {
        if (this.isAdded) {
            btnDatePicker?.text = requireContext().resources.getString(R.string.archive_label)
        }
    }

    private fun setTopPanelLive() {
        this.customView.onLiveBehaviorInvoke()
        this.getColor(R.color.PlayerLiveLabelAvailable)?.let { btnLive?.setTextColor(it) }
        btnDatePicker?.apply {
            this@PlayerFragment.getColor(R.color.PlayerColorBlack)?.let { this.setTextColor(it) }
            this.setBackgroundResource(R.drawable.button_background_unavailable)
            this.text = getString(R.string.archive_label)
        }
    }

    private fun setTopPanelArchive() {
        this.setLiveBtnUnavailable()
        this.customView.onArchiveBehaviorInvoke()
        btnDatePicker?.apply {
            this@PlayerFragment.getColor(R.color.PlayerWhite)?.let { this.setTextColor(it) }
            this.setBackgroundResource(R.drawable.button_background_available)
            this.text = getString(R.string.archive_select_label)
        }
    }

    /**
     * Returns null when not added, so color calls are skipped instead of throwing from
     * requireContext.
     */
    private fun getColor(colorRes: Int) = if (this@PlayerFragment.isAdded) {
        ContextCompat.getColor(this@PlayerFragment.requireContext(), colorRes)
    } else null

    private fun setLiveBtnUnavailable() = this.btnLive?.apply {
        this@PlayerFragment.getColor(R.color.PlayerLiveLabelUnavailable)?.let { this.setTextColor(it) }
    }

    /**
     * The animation plays only when becoming favorite with animate requested.
     */
    private fun swapFavoriteButton(animate: Boolean = false) = this.btnFavorite?.apply {
        this.setDrawable(
            if (this@PlayerFragment.isFavorite) R.drawable.skyplayer_favorite_heart_filled
            else R.drawable.skyplayer_favorite_heart_empty
        )
        if (this@PlayerFragment.isFavorite && animate) {
            val favoriteAnimator =
                AnimatorInflater.loadAnimator(
                    this.context,
                    R.animator.favorite_button_animator
                ) as AnimatorSet
            favoriteAnimator.setTarget(this@PlayerFragment.btnFavorite)
            favoriteAnimator.start()
        }
    }

    private fun connectWebRtc() {
        // useWebRtc already requires a non-empty URL; the view is initialized before the client
        // connects.
        if (this.useWebRtc()) {
            val webRtcUrl = videoSourceListener?.webRtcSocketUrl
            if (webRtcUrl != null) {
                initWebRtcVideoView()
                mainViewModel.connectWebRtcClient(webRtcUrl)
            }
        }
    }

    private fun initWebRtcVideoView() {
        webRtcVideoView?.let {
            it.init(mainViewModel.getEglBaseContext(), null)
            it.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            mainViewModel.setVideoSink(it)
        }
    }

    /**
     * Defaults to denying access until the host provides a listener.
     */
    private var onReportAccessRequestListener: () -> Boolean = { false }

    /**
     * Включение/выключение передачи голоса в вебртц
     */
    private val btnVoiceToggleListener =
        MaterialButton.OnCheckedChangeListener { _, isChecked ->
            toggleWebRtcAudio(isChecked)
        }

    /**
     * Запрос разрешения на запись звука для вебртц
     */
    private val requestWebRtcAudioPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // After a grant the microphone is turned on; after a denial the toggle is
                // unchecked without firing its listener.
                mainViewModel.toggleWebrtcLocalVoice(true)
            } else {
                setBtnVoiceToggleIsChecked(false)
            }
        }

    /**
     * Read from the current configuration on every access; requireContext throws when the fragment
     * is not attached.
     */
    private val orientation: Int
        get() = requireContext()
            .resources
            .configuration
            .orientation

    /* ===========
     * Actions
     * =========== */
    private fun releaseWebRtcVideoView() {
        webRtcVideoView?.release()
    }

    private fun toggleWebRtcAudio(isEnabled: Boolean) {
        // Without permission, the request is launched and its result decides; analytics gets the
        // requested state either way.
        val isPermissionGranted = hasPermission(Manifest.permission.RECORD_AUDIO)
        if (isPermissionGranted) {
            mainViewModel.toggleWebrtcLocalVoice(isEnabled)
        } else {
            requestWebRtcAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
        analyticsListener?.onWebRtcAudioBtnClick(isEnabled)
    }

    private fun hideWebRtcFeatures(withDisable: Boolean = true) {
        // With withDisable false only visibility changes, and voice and PTZ stay active.
        if (!useWebRtc()) return
        if (withDisable) disableWebRtcFeatures()
        btnVoiceToggle?.visibility = View.GONE
        btnPtz?.visibility = View.GONE
        btnZoom?.visibility = View.GONE
        imgZoom?.visibility = View.GONE
    }

    private fun disableWebRtcFeatures() {
        if (!useWebRtc()) return
        if (isEnabledBtnVoiceWebRtc()) {
            mainViewModel.toggleWebrtcLocalVoice(false)
        }
        if (isEnabledBtnPtzWebRtc()) {
            mainViewModel.moveCamera(PtzCommand.STOP)
        }
    }

    /* ===========
     * Main
     * =========== */
    internal fun handleWebRctClientState(state: WebRtcClientState) {
        // DISCONNECTED releases the renderer; three events show a toast, all others show nothing.
        var message: String? = null
        if (state.state == WebRtcClientEvent.DISCONNECTED) {
            releaseWebRtcVideoView()
        }
        when(state.state) {
            WebRtcClientEvent.PEER_FAILED -> {
                message = "Ошибка при подключении"
            }
            WebRtcClientEvent.SIGNALING_LOST -> {
                message = "Подключение потеряно"
            }
            WebRtcClientEvent.PTZ_CHANNEL_LOST -> {
                message = "Управление камерой недоступно"
            }
            else -> {
            }
        }
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    private fun handleWebRtcVoiceError(error: WebRtcVoiceStateError) {
        // The when expression must cover every error value, so a new one does not compile until it
        // is handled.
        val message: String = when(error) {
            WebRtcVoiceStateError.OFFLINE -> "Камера не в сети, проверьте подключение"
            WebRtcVoiceStateError.BUSY -> "Говорит другой пользователь, попробуйте позже"
            WebRtcVoiceStateError.NOT_SUPPORTED -> "Камера не поддерживает передачу голоса"
            WebRtcVoiceStateError.INTERNAL_ERROR -> "Возникла ошибка, попробуйте позже"
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun hasPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED)
    }

    private fun setBtnVoiceToggleIsChecked(isChecked: Boolean) {
        // The listener is removed around the change so programmatic updates do not call
        // toggleWebRtcAudio.
        if (btnVoiceToggle?.isChecked != isChecked) {
            btnVoiceToggle?.removeOnCheckedChangeListener(btnVoiceToggleListener)
            btnVoiceToggle?.isChecked = isChecked
            btnVoiceToggle?.addOnCheckedChangeListener(btnVoiceToggleListener)
        }
    }

    private fun checkIsPortrait(): Boolean? {
        // Null when not added; callers compare with true or false, so null matches neither.
        if (!isAdded) return null
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * True when the top controls are visible or the screen is in portrait.
     */
    private fun checkOnVisibleControls(): Boolean = controlsTop?.visibility == View.VISIBLE || checkIsPortrait() == true

    /**
     * Проверяет, что в списке хотя бы одно событие
     */
    private fun isExistsEvents(): Boolean {
        return mainViewModel.isExistsEvents
    }

    /**
     * Доступность кнопки "Поделится"
     */
    private fun isEnableShareVideo(): Boolean {
        return config?.isEnabledBtnShareEvent == true
    }

    private fun isLandscape(): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * False when there is no controller.
     */
    private fun isLivePlaying(): Boolean = playerController?.playingLive == true

    /* ===========
     * Visibility
     * =========== */
    /**
     * Проверяет, что зум не изменён
     */
    private fun isDefaultZoom(): Boolean = zoomLayout?.zoom == DEFAULT_ZOOM

    private fun isEmptyTimeBar(): Boolean = config?.timeBarType == TimerBarType.NOT_SHOW

    private fun isSkyPlayerTimeBar(): Boolean = config?.timeBarType == TimerBarType.SKYPLAYER

    private fun isDefaultTimeBar(): Boolean = config?.timeBarType == TimerBarType.DEFAULT

    /**
     * True only with the default bar while the built-in controller is fully visible.
     */
    private fun isDefaultTimeBarVisible(): Boolean = isDefaultTimeBar() && playerView?.isControllerFullyVisible == true

    /**
     * Если начальное значение PlayState - Pause, то кнопка Play по центру экрана.
     */
    private fun isEnabledPlayButtonOnScreen(): Boolean = config?.startPlayState == false

    /**
     * Добавить в избранное
     */
    private fun isEnabledFavoriteButton(): Boolean = config?.isEnabledFavoriteButton == true

    /**
     * Ночной режим
     */
    private fun isEnabledSleepModeButton(): Boolean {
        // Needs both the config flag and a host-provided sleep state.
        return config?.isEnabledSleepModeButton == true && isSleepMode != null
    }

    /**
     * Микрофон
     */
    private fun isEnabledBtnVoiceWebRtc(): Boolean {
        return config?.isEnabledBtnVoiceWebRtc == true && useWebRtc()
    }

    /**
     * Управление камерой
     */
    private fun isEnabledBtnPtzWebRtc(): Boolean {
        return config?.isEnabledBtnPtzWebRtc == true && useWebRtc()
    }

    /**
     * Увеличение
     */
    private fun isEnabledBtnZoomWebRtc(): Boolean {
        return config?.isEnabledBtnZoomWebRtc == true && useWebRtc()
    }

    /**
     * Falls back to DEFAULT when there is no config or no set.
     */
    private fun getEventTypeSet(): EventTypeSet = config?.eventTypeSet ?: EventTypeSet.DEFAULT

    private fun isEventFilterAvailable(): Boolean {
        return getEventTypeSet() == EventTypeSet.LK_PRO_IS && isSkyPlayerTimeBar();
    }

    private fun useWebRtc(): Boolean {
        // Needs the config flag and a non-empty WebRTC socket URL from the source.
        return config?.useWebRtcUrl == true
                && videoSourceListener?.webRtcSocketUrl.isNullOrEmpty() == false
    }

    private fun onOpenReport() {
        // Access is checked on every opening; hasReportShown is set even when there is no report
        // info to configure the sheet.
        if (onReportAccessRequestListener()) {
            mainViewModel.hasReportShown = true
            mainViewModel.onReportClick()
            reportInfo?.let {
                bsViewModel.setup(
                    ReportConfig(
                        camInfoList = listOf(it),
                        minTime = config?.minTime ?: 0L,
                        initialTime = getPlayingTime()
                    )
                )
            }
        }
    }

    /**
     * isNestedScrollingEnabled holds the horizontal fading edge flag, which is what the lock code
     * reads and writes.
     */
    private data class ViewInteractionSnapshot(
        val enabled: Boolean,
        val clickable: Boolean,
        val focusable: Boolean,
        val longClickable: Boolean,
        val isNestedScrollingEnabled: Boolean
    )
}
