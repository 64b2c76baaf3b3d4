package net.calmelor.skyplayer.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerView
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.calmelor.extensions.setGone
import kotlinx.coroutines.Job
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.ButtonShareVideoListener
import net.calmelor.skyplayer.CustomView
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.PlayerController.Companion.onSeekByScreen
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.SimpleVideoStateListener
import net.calmelor.skyplayer.TouchType
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.secToHHSS
import net.calmelor.skyplayer.fragments.events_filter.EventTypeFilterBottomSheet
import net.calmelor.skyplayer.models.FilterSource
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportInfo
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView

class PlayerFragment : Fragment(),
    PlayerViewListener,
    AccessListener {

    /**
     * Each read calls createSimpleVideoPlayListener again instead of returning a stored instance.
     * The cast throws if the result is not a SimpleVideoStateListener.
     */
    val simpleVideoListener get() = createSimpleVideoPlayListener() as SimpleVideoStateListener
    fun getCustomViewPortrait(): View? = customView.getCustomViewPortrait()
    fun getCustomViewLandscape(): View? = customView.getCustomViewLandscape()

    private var clickCountOnVideo = 0
    private var typeTouch: TouchType = TouchType.SIMPLE_CLICK
    private var lastTouch: TouchType? = null

    private val customView = CustomView()

    private var analyticsListener: AnalyticsListener? = null
    private var buttonShareVideoListener: ButtonShareVideoListener? = null
    private var config: PlayerConfig? = null
    private var playerController: PlayerController? = null
    private var playerView: PlayerView? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null
    private var timeBar: TimeBarPicker? = null
    private var textTimePosition: TextView? = null
    private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    private var eventTypeFiler: EventTypeFilterView? = null
    private var fastForwardGroup: Group? = null
    private var fastForwardText: TextView? = null
    private var fastRewindGroup: Group? = null
    private var fastRewindText: TextView? = null

    private var datePickerOnStartupShown = false
    private var fixedOrientation = false
    private var interactionWithEvents = false
    private var isDataPickerDisplayed = false
    private var isEnableRotate = false
    private var isTimeBarChangedInCallback = false
    private var rewindTime = 0L

    private var btnVoiceToggle: VoiceView? = null
    private var reportDataProvider: ReportDataProvider? = null
    private var reportInfo: ReportInfo? = null
    private var onReportAccessRequestListener: (() -> Boolean)? = null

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

    fun setOnReportAccessRequestListener(listener: () -> Boolean) {
        onReportAccessRequestListener = listener
    }

    /**
     * A null uuid leaves any earlier reportInfo in place.
     */
    fun setReportInfo(name: String, uuid: String?) {
        if (uuid != null) {
            reportInfo = ReportInfo(name, uuid)
        }
    }

    /**
     * Right half of the display means forward and left half means rewind. event.x is relative to
     * the touched view, so the split matches the screen only while the player spans the display
     * width.
     */
    private fun defineTypeTouch(event: MotionEvent) {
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
        if (isEmptyTimeBar()) return
        makeRewind(event)
    }

    private fun rewindVideo() {
        playerController?.onSeekByScreen()
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        // The sign is applied here, just before the seek, and onFinish resets rewindTime to 15000
        // right after, so a negative value never reaches the next tap sequence.
        rewindTime = if (typeTouch == TouchType.FAST_REWIND) {
            rewindTime.times(-1)
        } else {
            rewindTime
        }

        playerController?.rewind(rewindTime)
        typeTouch = TouchType.SIMPLE_CLICK

        playerController?.let {
            val newPosition = it.getPlayingTime()
            timeBar?.selectValue(newPosition)
            setupTextTimePosition(secToHHSS(newPosition))

            // The position text is shown briefly and hidden 2 s later, only for the SkyPlayer time
            // bar.
            if (isSkyPlayerTimeBar()) {
                Handler().postDelayed({
                    textTimePosition?.visibility = View.GONE
                }, 2000)
            }
        }
    }

    /**
     * lastTouch is taken before defineTypeTouch sets the new direction, so countRewindTime can
     * tell whether this tap repeats the previous side.
     */
    private fun makeRewind(event: MotionEvent?) {
        clickCountOnVideo += 1
        lastTouch = typeTouch

        // A null event comes from the control buttons, which count regardless of zoom. Screen taps
        // count only at default zoom.
        if (isDefaultZoom() || (event == null)) {
            event?.let { defineTypeTouch(it) }
            rewindTimer.cancel()

            // A forward skip during live playback never shows a label, because there is nothing
            // ahead of live.
            val condition = (typeTouch == TouchType.FAST_FORWARD && isLivePlaying())
            // On the screen the first tap only arms the timer. The label appears from the second
            // tap on, as a double tap.
            val otherCondition = (clickCountOnVideo > 1)
            val isShowForward = (!condition && otherCondition)

            // A control button shows its label on the first press, because it has no double-tap
            // requirement.
            val isShowRewindFromButton = ((event == null) && (clickCountOnVideo == 1))

            if (isShowForward || isShowRewindFromButton) {
                countRewindTime()
                showRewindLabel(rewindTime)
            }
        }
        rewindTimer.start()
    }

    /**
     * A repeated tap on the same side adds to the total, and switching sides starts again at 15000
     * ms. For example, 15000 plus two more taps forward gives 45000, shown as "+45". When live and
     * rewindTime is still 0, the first step is 30000 instead.
     */
    private fun countRewindTime() {
        rewindTime = if (lastTouch == typeTouch) {
            val result =
                if (isLivePlaying() && (rewindTime == 0L)) {
                    30000L
                } else {
                    15000L
                }
            rewindTime + result
        } else {
            15000L
        }
    }

    /**
     * The value is shown in whole seconds, so 15000 ms is shown as 15. Only the label for the
     * current direction stays visible.
     */
    private fun showRewindLabel(rewindTime: Long) {
        val isFastForward = (typeTouch == TouchType.FAST_FORWARD)
        val sign = getString(if (isFastForward) R.string.plus_symbol else R.string.minus_symbol)
        val stringRewindTime = getString(
            R.string.skip_seconds_text,
            sign,
            rewindTime / 1000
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
        if (!isLandscape()) {
            playerView?.hideController()
            btnPlayPauseOnScreenPlayer?.setGone()
        }
    }

    /**
     * Debounce for screen taps: every tap in makeRewind restarts this one-second timer, so the
     * accumulated seek is applied only once taps stop for a full second.
     */
    private val rewindTimer = object : CountDownTimer(1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) = Unit
        // rewindVideo must run before rewindTime is reset here, because it reads the accumulated
        // value.
        override fun onFinish() {
            rewindVideo()
            rewindTime = 15000L
            fastRewindGroup?.visibility = View.GONE
            fastForwardGroup?.visibility = View.GONE
            playerController?.onDoubleTap()
            clickCountOnVideo = 0
            typeTouch = TouchType.SIMPLE_CLICK
        }
    }

    private fun skipTimeByClickControlButton(typeTouch: TouchType) {
        this.typeTouch = typeTouch
        checkFastRewind(null)
    }

    /**
     * Rotation follows the sensor only when isEnableRotate is set and the orientation is not
     * fixed. In user-landscape it also needs a reading of exactly 90 or 270 degrees.
     */
    private fun checkChangeOrientation(orientation: Int) =
        isEnableRotate &&
                ((requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT &&
                        !fixedOrientation) ||
                        (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE &&
                                !fixedOrientation &&
                                (orientation == 270 || orientation == 90)
                                ))

    /**
     * True in three cases: fixed user-landscape with a reading below 30, unfixed portrait at 0, or
     * fixed user-portrait at 0.
     */
    private fun checkChangeOnLandscapeWhenFixedOrientation(orientation: Int) =
        (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE &&
                fixedOrientation &&
                (orientation < 30)) ||
                (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                        !fixedOrientation &&
                        orientation == 0) ||
                (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT &&
                        fixedOrientation &&
                        orientation == 0)

    /**
     * Returns true when the open picker was closed, so the caller can treat the back press as
     * handled.
     */
    fun isNeedCloseDatePicker(): Boolean =
        if (isDataPickerDisplayed) {
            datePickerDialog?.close()
            true
        } else false

    /**
     * When a portrait-started player is in landscape, back leaves full screen and returns true.
     * Otherwise the fragment removes itself and returns false, so the host continues its own back
     * handling.
     */
    fun onBackPressed(): Boolean {
        if (isLandscape() && config?.startOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            playerController?.onFullScreenExited()
            fixedOrientation = false
            return true
        }
        getPlayerFragmentManager().beginTransaction().remove(this).commit()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMainViewModel().analyticsListener = analyticsListener

        val restoredSpeed = savedInstanceState?.getInt("speed")
        val restoredWasPlayingLive = savedInstanceState?.getBoolean("was_playing_live", false) ?: false
        // No saved position is restored after live playback or on a fresh start, so playback
        // starts from the config or live instead of a stale time.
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

        checkOrientation()
        setupViewComponents(view)
        setupControlsVisibility()
        setupZoomLayout(view)
        setupDatePicker()
        setupTimeBar()
        // A configured start state takes priority over the saved one, and playback defaults to
        // playing.
        val restoredPlayState = config?.startPlayState
            ?: savedInstanceState?.getBoolean("play_state")
            ?: true

        setupPlayer(restoredTime, restoredPlayState, restoredWasPlayingLive)
        restoreSpeed(restoredSpeed)
        setupReports()
        setupButtonListeners()
        setupWatermark()
        setupFrameView()
        // Events load around the restored position, else the configured time, else the current
        // system time.
        val actualAvailableTime = restoredTime ?: config?.currentTime ?: getSystemTime()
        loadEvents(actualAvailableTime)
        getOrientationEventListener().enable()
        setObserverMaxSpeed()

        // Tap-to-skip is installed only in portrait. The listener consumes every touch and counts
        // only ACTION_DOWN, so each finger-down is one tap.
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

        val cfg = config
        // The report opens on its own only once per view model, guarded by hasReportShown.
        if (cfg != null && cfg.showReport) {
            if (!getMainViewModel().hasReportShown) {
                onOpenReport()
            }
        }
    }

    private fun setupEventFilter() {
        getMainViewModel().initEventFilter(getEventTypeSet())

        eventTypeFiler?.apply {
            setOnSelect { type ->
                getMainViewModel().toggleEventTypeSelection(type, FilterSource.FILTER)
            }
            setOnReset {
                getMainViewModel().resetEventTypeSelection(FilterSource.FILTER)
            }
            setOnSelectAll {
                getMainViewModel().selectAllEventTypes(FilterSource.FILTER)
            }
            setOnFilterClick {
                showEventFilterBottomSheet()
            }
        }
    }

    private fun showEventFilterBottomSheet() {
        getMainViewModel().onEventFilterClickFilter()
        getMainViewModel().onEventFilterBottomOpened()
        EventTypeFilterBottomSheet().show(getPlayerFragmentManager(), "event_filter_bottom_sheet_tag")
    }

    private fun setObservers(): Job =
        getMainViewModel().run {
            webrtcClientState.observe(viewLifecycleOwner,
                Observer(
                    webRtcClientStateObserver(this@PlayerFragment)
                )
            )
            webrtcVoiceState.observe(viewLifecycleOwner) { state ->
                setBtnVoiceToggleIsChecked(state.receive)
                // When no error is present, the receive state goes to analytics.
                state.error?.let {
                    handleWebRtcVoiceError(it)
                } ?: analyticsListener?.onWebRtcAudioState(state.receive)
            }
            audioLevelState.observe(viewLifecycleOwner) { amplitude ->
                btnVoiceToggle?.animateScale(amplitude)
            }
            webRtcLiveAvailability.observe(viewLifecycleOwner) {
                playerController?.setWebRtcLiveAvailability(it)
            }

            observeEventFilter()
            observeEventList()
            observeOpenMovementCommand()
            observeShowMessageCommand()
            observeShowPlayerError()
        }

    companion object

}
