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

/**
 * The layout is inflated by the Fragment(int) constructor; view fields are nullable and the code
 * shown reaches them only through ?. calls.
 */
class PlayerFragment : Fragment(R.layout.player_fragment), PlayerViewListener, AccessListener {

    private var topPanel: View? = null
    private var playerView: PlayerView? = null
    private var btnFastRewind: ImageButton? = null
    private var btnFastForward: ImageButton? = null
    private var fastForwardGroup: Group? = null
    private var fastRewindGroup: Group? = null
    private var fastForwardText: TextView? = null
    private var fastRewindText: TextView? = null
    private var zoomLayout: ZoomLayout? = null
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
    private var btnZoom: DualButtonView? = null
    private var btnVoiceToggle: VoiceView? = null
    private var backgroundHorizontalGradient: View? = null
    private var btnSleepMode: ImageButton? = null
    private var btnFavorite: ImageButton? = null
    private var imgZoom: AppCompatImageView? = null
    private var streamNotFoundText: TextView? = null
    private var progressBar: CircularProgressIndicator? = null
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
    private var reportBottomsheet: ComposeView? = null
    private var videoViewFrame: View? = null

    private var shareButtonShowCaseview: MaterialShowcaseView.Builder? = null
    private var tooltipSequence: MaterialShowcaseSequence? = null
    private var tooltipEventButton: ShowcaseTooltip? = null
    private var tooltipRewindButton: ShowcaseTooltip? = null

    /**
     * Cleared back to DEFAULT_EMPTY_TIME each time the tap window closes.
     */
    private var rewindTime: Long = 0

    internal val mainViewModel: PlayerViewModel by viewModels()
    internal val bsViewModel: DailyReportViewModel by viewModels()

    /**
     * Resolved on first use; parentFragmentManager throws if the fragment is not attached at that
     * moment.
     */
    private val playerFragmentManager by lazy { parentFragmentManager }

    private var videoSourceListener: VideoSource? = null
    private var analyticsListener: AnalyticsListener? = null
    private var archivePrerollListenerFromHost: ArchivePrerollListener? = null
    private var archivePrerollOverlay: ArchivePrerollOverlayView? = null
    private var archivePrerollInteractionSnapshots: Map<View, ViewInteractionSnapshot>? = null
    private var buttonShareVideoListener: ButtonShareVideoListener? = null
    /**
     * Null while no video source is set.
     */
    private val cameraId: String?
        get() = videoSourceListener?.cameraId
    private var currentPlayerSpeed: Speed = Speed.DEFAULT
    /**
     * Counts taps inside one CHECK_SIMPLE_CLICK_TIMER window; reset to 0 when it expires.
     */
    private var clickCountOnVideo = 0
    internal var maxPlayerSpeed: Speed = Speed.DEFAULT
    private var isDataPickerDisplayed = false
    private var datePickerOnStartupShown = false
    internal var fixedOrientation = false
    internal var interactionWithEvents = false
    internal var isEnableRotate = false
    private var isScrollInLive = false
    private var isFavorite = false
    internal var isTimeBarChangedInCallback = false

    private var typeTouch: TouchType = TouchType.SIMPLE_CLICK
    /**
     * Starts as LONG_CLICK, so a lone tap counts as a rewind in rewindTimer until lastTouch is set
     * to SIMPLE_CLICK.
     */
    private var lastTouch: TouchType = TouchType.LONG_CLICK
    /**
     * Marks both the current and the last touch as long, which sends a single tap down the rewind
     * branch of rewindTimer.
     */
    private var mLongPressed: Runnable? = Runnable {
        typeTouch = TouchType.LONG_CLICK
        lastTouch = TouchType.LONG_CLICK
    }
    private var autoRewindBetweenArchives = false
    /**
     * The no-argument Handler binds to the looper of the constructing thread and throws if that
     * thread has none.
     */
    private val handlerTypeTouch = Handler()

    private var sleepModeClickListener: ((Boolean) -> Unit)? = null
    private var sleepModeJob: Job? = null
    private var isSleepMode: Boolean? = null

    internal var timeBar: TimeBarPicker? = null
    internal var playerController: PlayerController? = null
    private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    private var favoriteClickListener: FavoriteClickListener? = null

    private var timeBarListener: TimeBarListener? = null
    private var config: PlayerConfig? = null
    private var reportInfo: ReportInfo? = null
    private var reportDataProvider: ReportDataProvider? = null

    internal var messageListener: ((String) -> Unit)? = null

    // Re-enables the date picker button shortly after it was locked
    private val lockDateTimePickerTimer: CountDownTimer = object : CountDownTimer(2000L, 1L) {
        // Ticks are ignored; only the expiry 2000 ms after start() matters.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            btnDatePicker?.isEnabled = true
        }
    }

    private val customView = CustomView()

    // Hides the controls after a period of inactivity outside portrait orientation
    private val hideControlsTimer: CountDownTimer = object : CountDownTimer(HIDE_CONTROLS_TIMER, 1L) {
        // Ticks are ignored; only the expiry after HIDE_CONTROLS_TIMER matters.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Only an explicit false hides the controls; in portrait they stay visible.
            if (checkIsPortrait() == false) {
                btnPlayPauseOnScreenPlayer?.setGone()
                hideControls()
            }
        }
    }

    private val displayListener = object : SingleDateAndTimePickerDialog.DisplayListener {
        // Tracks whether the picker dialog is on screen; cleared again in onClosed.
        override fun onDisplayed(picker: SingleDateAndTimePicker?) {
            isDataPickerDisplayed = true
        }

        override fun onClosed(picker: SingleDateAndTimePicker?) {
            isDataPickerDisplayed = false
        }
    }

    private val datePickerListener = View.OnClickListener {
        // The live state is read before showDatePicker runs.
        mainViewModel.onArchiveClick(isLivePlaying())
        showDatePicker()
    }

    private val eventCallback = EventClickCallback { event ->
        isTimeBarChangedInCallback = true
        // Both flags are set before seeking, so code that runs during playCurrentTime already sees
        // the change as coming from an event.
        interactionWithEvents = true
        playCurrentTime(event.startTimeLong)
    }

    private val eventsListener = View.OnClickListener {
        mainViewModel.onEventsListOpened()
        playerEventsNew().show(playerFragmentManager, "events_fragment_tag")
        showControls()
    }

    private val reportsListener = View.OnClickListener {
        onOpenReport()
    }

    /**
     * A var, so the access check can be replaced; by default it defers to reportAccessGranted().
     */
    private var onReportAccessRequestListener: (() -> Boolean) = {
        reportAccessGranted()
    }

    private val btnFullScreenListener = View.OnClickListener { btnFullScreenClick(this, it) }

    private val btnPlayPauseListener = View.OnClickListener { btnPlayPauseClick(this, it) }

    private val btnPlayPauseOnScreenListener = View.OnClickListener {
        btnPlayPauseOnScreenClick(this, it)
    }

    private val btnPrevEventListener = View.OnClickListener { btnPrevEventClick(this, it) }

    private val btnNextEventListener = View.OnClickListener { btnNextEventClick(this, it) }

    private val iconEventListener: (CameraEvent) -> Unit = {
        iconEventClick(this, it)
    }

    private val btnLiveClickListener = View.OnClickListener { btnLiveClick(this, it) }

    private val btnFavoriteClickListener = View.OnClickListener { btnFavoriteClick(this, it) }

    private val btnSleepModeClickListener = View.OnClickListener { btnSleepModeClick(this, it) }

    private val btnSpeedListener = View.OnClickListener { btnSpeedClick(this, it) }

    // After the click window ends, treats repeated taps as a rewind and a single tap as a controls toggle
    private val rewindTimer: CountDownTimer = object : CountDownTimer(CHECK_SIMPLE_CLICK_TIMER, 1L) {
        // Ticks are ignored; the decision waits for the whole CHECK_SIMPLE_CLICK_TIMER window.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // With an empty time bar nothing is rewound or toggled, but the tap state below is
            // still reset.
            if (!isEmptyTimeBar()) {
                // && binds tighter than ||, so this reads: two or more taps, or one tap that was
                // not a simple click.
                if (clickCountOnVideo > 1 || clickCountOnVideo == 1 && lastTouch != TouchType.SIMPLE_CLICK) {
                    rewindVideo()
                } else if (clickCountOnVideo == 1 && lastTouch == TouchType.SIMPLE_CLICK) {
                    handleLayoutControls()
                    handlePlayPauseButtonBehavior()
                }
            }
            // Resets every tap field so the next tap sequence starts from zero, whichever branch
            // ran.
            typeTouch = TouchType.SIMPLE_CLICK
            fastForwardGroup?.visibility = View.GONE
            fastRewindGroup?.visibility = View.GONE
            clickCountOnVideo = 0
            rewindTime = DEFAULT_EMPTY_TIME
        }
    }

    private val zoomLayoutTouchListener = View.OnTouchListener { view, event ->
        zoomLayoutTouch(this@PlayerFragment, view, event)
    }

    private val rewindArchiveCallback = RewindArchiveCallback {
        rewindArchiveFinished(this)
    }

    private val btnVoiceToggleListener = MaterialButton.OnCheckedChangeListener { button, value ->
        btnVoiceToggleChanged(this, button, value)
    }

    /**
     * Built on first use rather than at construction.
     */
    private val orientationEventListener by lazy { createOrientationEventListener(this) }

    /**
     * Registered in a property initializer, so it runs during construction, before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val requestWebRtcAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onRequestWebRtcAudioPermissionResult(this, it)
        }

    companion object {
        private const val DEFAULT_SYSTEM_UI_VISIBLE = 8192
        private const val DEFAULT_VIEW_FLAG = -2122252032
        private const val DEFAULT_ALPHA = 0f
        private const val NORMAL_ALPHA = 1f
        private const val DELAY_LONG_CLICK = 200L
        /**
         * 30 * 1000 = 30,000 ms.
         */
        private const val REWIND_TIME_FROM_LIVE = 30 * 1000L
        /**
         * 15 * 1000 = 15,000 ms.
         */
        private const val TIME_REWIND = 15 * 1000L
        private const val ONE_SECOND = 1000L
        /**
         * 60 * 1000 = 60,000 ms.
         */
        private const val TIME_TO_SWITCH_ARCHIVE_ON_LIVE = 60 * 1000L
        /**
         * A tap window of 400 ms; taps within it are counted together.
         */
        private const val CHECK_SIMPLE_CLICK_TIMER = 400L
        private const val TAG = "PlayerFragment"
        /**
         * Zero marks that no rewind amount has been collected.
         */
        private const val DEFAULT_EMPTY_TIME = 0L
        private const val SLEEP_MODE_DELAY = 5000L
        private const val EXTRA_TIME = "time"
        private const val EXTRA_SPEED = "speed"
        private const val PLAY_STATE = "play_state"
        private const val PICKER_SHOWN = "picker_shown"
        private const val WAS_PLAYING_LIVE = "was_playing_live"
        private const val MINUTE_RANGE = 1
        private const val FIXED_ORIENTATION = "fixed_orientation"
        private const val ROTATE_90 = 90
        private const val ROTATE_270 = 270
        private const val ROTATE_300 = 30
        private const val ROTATE_0 = 0
        private const val ARG_CONFIG = "config"
        /**
         * An Int; ONE_SECOND holds the same 1000 as a Long.
         */
        private const val ONE_SECOND_IN_MILLIS = 1000
        private const val SHADOW_ALPHA = 0.3f
        /**
         * 5,000 ms, held as an Int.
         */
        private const val ARCHIVE_PREROLL_CONTROLLER_SHOW_TIMEOUT_MS = 5_000
        /**
         * 9 / 16 = 0.5625; for example, 1080 * 0.5625 = 607.5.
         */
        private const val RATIO_VIDEO = 9f / 16f
        private const val HIDE_CONTROLS_TIMER = 5000L
        private const val DELAY_TIME_LABEL_REWIND = 2000L
        private const val DEFAULT_ZOOM = 1f
        /**
         * 30,000 ms as an Int; REWIND_TIME_FROM_LIVE holds the same amount as a Long.
         */
        private const val LIVE_OFFSET_MS = 30 * 1000
    }
}
