package net.calmelor.skyplayer.fragments

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.ArchivePrerollListener
import net.calmelor.skyplayer.FavoriteClickListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.SimpleVideoStateListener
import net.calmelor.skyplayer.Speed
import net.calmelor.skyplayer.TimeBarListener
import net.calmelor.skyplayer.TouchType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.fragments.events.EventClickCallback
import net.calmelor.skyplayer.fragments.events.EventsFragment
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView

internal class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

    private lateinit var btnLive: MaterialButton
    private lateinit var btnFavorite: ImageButton
    private var btnSleepMode: ImageButton? = null
    private var btnVoiceToggle: VoiceView? = null

    private var playerView: PlayerView? = null

    private var progressBar: CircularProgressIndicator? = null
    private var videoViewFrame: View? = null

    private var btnPlayPauseOnScreenPlayer: ImageButton? = null

    internal var playerController: PlayerController? = null

    internal var timeBar: TimeBarPicker? = null
    private lateinit var currentPlayerSpeed: Speed
    internal lateinit var maxPlayerSpeed: Speed

    private var analyticsListener: AnalyticsListener? = null
    private var timeBarListener: TimeBarListener? = null
    private var videoSourceListener: VideoSource? = null
    private var favoriteClickListener: FavoriteClickListener? = null
    private var sleepModeClickListener: ((Boolean) -> Unit)? = null
    private var archivePrerollListenerFromHost: ArchivePrerollListener? = null

    private var config: PlayerConfig? = null

    private var clickCountOnVideo = 0
    private var isFavorite = false
    private var isSleepMode: Boolean? = null

    private var sleepModeJob: Job? = null

    internal var messageListener: ((String) -> Unit)? = null
    private var typeTouch: TouchType? = null
    private var mLongPressed: Runnable? = null
    private lateinit var handlerTypeTouch: Handler
    internal var isTimeBarChangedInCallback = false
    private lateinit var eventCallback: EventClickCallback
    internal var interactionWithEvents: Boolean = false
    internal var fixedOrientation: Boolean = false
    /**
     * This is lazy because requireContext throws before the fragment is attached.
     */
    private val orientationEventListener: PlayerOrientationEventListener by lazy {
        PlayerOrientationEventListener(this, requireContext())
    }

    private fun playerEventsNew(): EventsFragment {
        // Throws IllegalArgumentException if the controller, minTime or maxTime is missing.
        requireNotNull(playerController)
        val minTime = requireNotNull(config?.minTime) {
            "Events wouldn't work without PlayerConfig.minTime (was null)"
        }
        val maxTime = requireNotNull(config?.maxTime) {
            "Events wouldn't work without PlayerConfig.maxTime (was null)"
        }
        // Registering again under the same key replaces the previous listener. A picked event is
        // forwarded to the callback and the events are reloaded around its start time.
        setFragmentResultListener("EventListRequestKey") { _, bundle ->
            val result =
                bundle.getSerializable("EventListResultKey") as EventsFragment.IntercomEventResult
            eventCallback.onEventClick(result.cameraEvent)
            loadEvents(result.cameraEvent.startTimeLong)
        }
        return EventsFragment.newInstance(
            EventsFragment.IntercomEventParams(
                minTime,
                maxTime,
                getCameraId() ?: String.empty(),
                getEventTypeSet(),
                videoSourceListener?.getHeaders()?.toMap() ?: emptyMap()
            )
        )
    }

    // Toggles between portrait and landscape and reports full screen changes to the controller
    private val btnFullScreenListener = View.OnClickListener {
        // Any other orientation value leaves the screen unchanged.
        when (getOrientation()) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                playerController?.onFullScreenEntered()
                // This records that the orientation was requested by the button rather than by the
                // device.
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

    private val btnPlayPauseListener = View.OnClickListener {
        // With no controller, the play state is left unchanged.
        playerController?.isPlaying()?.let {
            changePlayState(!it)
        }

        showControls()
    }

    private val btnPlayPauseOnScreenListener = View.OnClickListener {
        playerController?.isPlaying()?.let {
            changePlayState(!it)
        }

        hideControls()
        btnPlayPauseOnScreenPlayer?.setGone()
    }

    private val btnPrevEventListener = View.OnClickListener {
        // Jumping to an event leaves live, so both flags are raised and the live button is
        // disabled.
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

    private val iconEventListener: (CameraEvent) -> Unit = {
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        playerController?.playEvent(it)
        setLiveBtnUnavailable()
        showControls()
    }

    private val btnLiveClickListener = View.OnClickListener {
        playerController?.onLive()
        toLive()
        showControls()
    }

    private val btnFavoriteClickListener = View.OnClickListener {
        favoriteClickListener?.onFavoriteClick(!isFavorite)

        // The host is always told the requested value first. When the application controls the
        // button, local state changes only through changeFavoriteState.
        if (config?.isFavoriteButtonControlledByApplication == true) return@OnClickListener

        changeFavoriteState(!isFavorite)
    }

    private val btnSleepModeClickListener = View.OnClickListener {
        // While the sleep mode state is still null, clicks are ignored. The host is told the
        // requested value and is expected to answer through setSleepModeState.
        val isSleepMode = this.isSleepMode ?: return@OnClickListener
        sleepModeClickListener?.invoke(!isSleepMode)
    }

    // Cycles through the speeds up to maxPlayerSpeed, then starts over from the first one
    private val btnSpeedListener = View.OnClickListener {
        // Speed wraps to the first entry once the current ordinal reaches or passes
        // maxPlayerSpeed. With maxPlayerSpeed at ordinal 3, ordinals step 0, 1, 2, 3, 0, and a
        // current speed above the max also goes back to 0.
        currentPlayerSpeed = Speed.entries[
            if (currentPlayerSpeed.ordinal >= maxPlayerSpeed.ordinal) 0
            else currentPlayerSpeed.ordinal + 1
        ]
        changeSpeedPlay(currentPlayerSpeed)
        restartHideControlsTimer()
    }

    private val zoomLayoutTouchListener = View.OnTouchListener { _, event ->
        restartHideControlsTimer()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A long press fires after 200 ms. ACTION_UP and ACTION_CANCEL remove it, so a
                // shorter tap never triggers it.
                handlerTypeTouch.postDelayed(mLongPressed, 200)
                checkFastRewind(event)
            }

            MotionEvent.ACTION_UP -> {
                handlerTypeTouch.removeCallbacks(mLongPressed)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                typeTouch = TouchType.PINCH_TO_ZOOM
                playerController?.onVideoPinch()

                ++clickCountOnVideo
                // The second finger marks a pinch and consumes the event.
                return@OnTouchListener true
            }

            MotionEvent.ACTION_CANCEL -> {
                handlerTypeTouch.removeCallbacks(mLongPressed)
            }
        }
        // Other touches are not consumed, so the views underneath still get them.
        false
    }

    private val rewindArchiveCallback = Runnable {
        // If there is no time bar or no selected time, playback starts from 0L.
        playerController?.setStartTime(timeBar?.selectedTime ?: 0L)
    }

    private val btnVoiceToggleListener =
        MaterialButton.OnCheckedChangeListener { _, isChecked ->
            toggleWebRtcAudio(isChecked)
        }

    /**
     * The launcher must be registered before the fragment is created, which this property
     * initializer guarantees. If permission is denied, the toggle is unchecked so it does not show
     * audio as on.
     */
    private val requestWebRtcAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                toggleWebRtcAudio(true)
            } else {
                btnVoiceToggle?.setChecked(false)
            }
        }

    private var simpleVideoPlayListener: SimpleVideoStateListener = createSimpleVideoPlayListener()

    private fun createSimpleVideoPlayListener() = object : SimpleVideoStateListener {
        override fun loadingVideoState() {
            setLoadingPreviewState()
        }

        override fun successVideoState(url: String) {
            setSuccessPreviewState(url)
        }
    }

    private fun setLoadingPreviewState() {
        setClearPreviewScreen()
        videoViewFrame?.setVisible()
        progressBar?.setVisible()
    }

    private fun setSuccessPreviewState(url: String) {
        playerController?.playVideoFragment(url)
        btnPlayPauseOnScreenPlayer?.setVisible()
        playerView?.showController()
        videoViewFrame?.setGone()
        progressBar?.setGone()
        // The on-screen button and controller are hidden 5 s after the preview plays.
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

    fun setPlayerInitialConfiguration(playerInitialConfiguration: PlayerInitialConfiguration) {
        this.config = playerInitialConfiguration.config
        this.videoSourceListener = playerInitialConfiguration.videoSource
    }

    fun setAnalyticsListener(listener: AnalyticsListener) {
        this.analyticsListener = listener
    }

    fun setArchivePrerollListener(listener: ArchivePrerollListener?) {
        this.archivePrerollListenerFromHost = listener
        // Rebinding at once lets an existing controller pick up the new listener.
        bindArchivePrerollListenerToController()
    }

    fun setTimeBarListener(listener: TimeBarListener) {
        this.timeBarListener = listener
    }

    fun setSleepModeClickListener(listener: ((Boolean) -> Unit)) {
        this.sleepModeClickListener = listener
    }

    fun setFavoriteClickListener(listener: FavoriteClickListener) {
        this.favoriteClickListener = listener
    }

    fun setFavoriteInitialState(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    fun setMessageListener(listener: ((messageListener: String) -> Unit)) {
        this.messageListener = listener
    }

    fun changeFavoriteState(isFavorite: Boolean) {
        // Below STARTED the new value is dropped entirely, not stored. setFavoriteInitialState is
        // the way to seed it before the fragment starts.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            this.isFavorite = isFavorite
            swapFavoriteButton(true)
        }
    }

    fun setSleepModeState(isSleepMode: Boolean?) {
        this.isSleepMode = isSleepMode
        // The state is kept even when the fragment is not added, so the button can be updated from
        // it later.
        if (!isAdded) return

        val sleepModeColor = requireContext().getColor(
            if (isSleepMode == true) R.color.PlayerBaseBlue else R.color.PlayerWhite
        )
        btnSleepMode?.apply {
            imageTintList = ColorStateList.valueOf(sleepModeColor)
            visibility =
                if (isLivePlaying() && isEnabledSleepModeButton()) View.VISIBLE else View.GONE
        }

        // Turning sleep mode on with WebRTC disconnects the WebRTC client.
        if (useWebRtc() && isSleepMode == true) {
            mainViewModel.disconnectWebRtcClient()
        }

        // Only one delayed return to live is pending at a time. The job runs in the view lifecycle
        // scope, so it is cancelled when the view is destroyed.
        sleepModeJob?.cancel()
        sleepModeJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(5_000L)
            // After 5 s it returns to live only if playback is still live and the fragment is
            // still attached.
            if (isAdded && isLivePlaying()) {
                toLive()
            }
        }
    }

    companion object
}
