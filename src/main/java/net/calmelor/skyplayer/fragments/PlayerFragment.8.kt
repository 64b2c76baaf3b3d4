package net.calmelor.skyplayer.fragments

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility
import com.otaliastudios.zoom.ZoomLayout
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.ButtonShareVideoListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.TouchType
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import org.webrtc.SurfaceViewRenderer

class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {
    /**
     * Returning true consumes DOWN and UP, so the view's own onTouchEvent never sees them. MOVE
     * and other actions return false and still reach the view, which keeps pinch and pan working
     * on the zoom layout.
     */
    private val zoomLayoutTouchListener: View.OnTouchListener =
        object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Each new touch pushes back auto-hiding of the controls.
                        restartHideControlsTimer()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Click handling goes through performClick because DOWN was consumed and
                        // no normal click would fire.
                        v?.performClick()
                        return true
                    }

                    else -> false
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
        // While the camera is moving, the hide timer stays cancelled so the controls remain on
        // screen. Only a stop or zoom-stop command starts the countdown again.
        if (command == PtzCommand.ZOOM_STOP || command == PtzCommand.STOP) {
            restartHideControlsTimer()
        } else {
            hideControlsTimer.cancel()
        }
    }

    private fun setSimpleVideoViewParameters(view: View): Unit? {
        // Returns null when the config or its parameters are absent, otherwise Unit.
        val videoViewParameters = config?.simpleVideoViewParameters ?: return null
        with(videoViewParameters) {
            // Only an explicit false hides the panel. A null flag leaves it visible.
            if (isExistVideoPlaybackControlPanel == false) {
                controlPanelLayout?.setGone()
            }
            if (isExistVideoViewControlPanel == false) {
                bottomPanelVideoFragment?.setGone()
            }
            // Both null and empty text skip the message and the margin changes.
            if (linkAvailabilityTime?.isNotEmpty() == true) {
                messageView = view.findViewById(R.id.video_fragment_message)
                messageView?.setVisible()
                messageView?.text = linkAvailabilityTime
                val controlLayout =
                    view.findViewById<ConstraintLayout>(R.id.player_controls)
                val duration = controlLayout?.findViewById<MaterialTextView>(R.id.exo_duration)
                val bottomPanel =
                    view.findViewById<ConstraintLayout>(R.id.bottom_panel_video_fragment)
                // This relies on bottom_panel_video_fragment existing in landscape, and on
                // exo_duration with ConstraintLayout params existing in portrait. Either cast
                // fails otherwise.
                if (isLandscape()) {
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
        // With resolveRefs true, a referenced value is followed to its final value. The bias is
        // read as a raw float, not as a dimension.
        resources.getValue(
            R.dimen.bottom_panel_landscape_bias,
            verticalBiasValue,
            true
        )
        val itemParams = bottomPanel.layoutParams as ConstraintLayout.LayoutParams
        // The integer resource is used directly as pixels, with no dp conversion.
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
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // 16:9 video height for the screen width
        val viewHeight = (metrics.widthPixels * 0.5625f).toInt()
        // These two checks are independent. A SKY_PLAYER time bar matches neither and keeps the
        // default controller setup.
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
        // Every view receives the same LayoutParams instance, so a later change to it affects all
        // of them.
        view.forEach { it?.layoutParams = videoLayoutParams }
    }

    private fun setupLandscapeZoomLayout(
        metrics: DisplayMetrics,
        videoLayoutParams: FrameLayout.LayoutParams,
    ) {
        // In landscape the player and zoom layout fill the whole display, while the WebRTC view
        // keeps the 16:9 size.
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
        // Zooming stays enabled only with the SkyPlayer time bar. Otherwise touches go to the
        // player view and zoom is turned off.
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
        zoomLayout?.setOnTouchListener(zoomLayoutTouchListener)
        // A height of 0 is match-constraints in ConstraintLayout. The frame is anchored to the top
        // of barrier_start plus small_margin; without the barrier it gets no top constraint.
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
        val videoFrameLayoutParams = ConstraintLayout.LayoutParams(
            videoLayoutParams.width,
            videoLayoutParams.height
        )
        val mainLayout = view?.findViewById<ConstraintLayout>(R.id.mainLayout)
        mainLayout?.id?.let { videoFrameLayoutParams.topToTop = it }
        // With both top and bottom tied to mainLayout, the frame is centred vertically. Bias 0
        // pins it to the top only when the playback panel is explicitly absent; null keeps it
        // centred.
        mainLayout?.id?.let {
            videoFrameLayoutParams.bottomToBottom = it
            if (config?.simpleVideoViewParameters?.isExistVideoPlaybackControlPanel?.not() == true) {
                videoFrameLayoutParams.verticalBias = 0f
            }
        }
        videoFrame?.layoutParams = videoFrameLayoutParams
    }

    private fun setupZoomPlayerWithExoplayerTimeBar(): PlayerView? {
        return playerView?.apply {
            // A timeout of 0 stops the Media3 controller from auto-hiding. Visibility is driven by
            // the listener below instead.
            setControllerShowTimeoutMs(0)
            setControllerHideOnTouch(false)
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE &&
                    controlsTop?.let { it.visibility != View.VISIBLE } == true
                ) {
                    // The built-in controller is hidden whenever it appears while controlsTop is
                    // not visible, keeping it in step with that group. A null controlsTop never
                    // triggers this.
                    playerView?.hideController()
                }
            })
        }
    }

    private fun setupZoomPlayerWithoutTimeBar(): PlayerView? {
        return playerView?.apply {
            setControllerShowTimeoutMs(0)
            setControllerHideOnTouch(false)
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    // Without a time bar, the built-in controller is hidden every time it becomes
                    // visible.
                    playerView?.hideController()
                }
            })
        }
    }

    private fun checkOrientation() {
        if (isLandscape()) {
            hideSystemUI()
        }
    }

    private fun setupControlsVisibility(): Unit? {
        return when (config?.timeBarType) {
            TimerBarType.EMPTY -> {
                btnLive?.setVisible()
                // Live is shown but disabled for the empty time bar.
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

            TimerBarType.SKY_PLAYER -> {
                btnSpeed?.setVisible()
                btnDatePicker?.setVisible()
                btnPlayPause?.setVisible()
                btnLive?.setVisible()
                // With the SkyPlayer bar, the Media3 controller is switched off entirely. The
                // other buttons keep the visibility from the layout.
                playerView?.useController = false
            }

            else -> { }
        }
    }

    private fun setupDatePicker() {
        // Only the builder is kept. A fresh dialog is built on every click.
        datePickerDialog = SingleDateAndTimePickerDialog.Builder(requireContext())
        setDatePickerArchiveLabel()
        btnDatePicker?.setOnClickListener(datePickerListener)
        showDatePickerOnStartupIfNeed()
    }

    private val datePickerListener: View.OnClickListener = View.OnClickListener {
        // The timer is cancelled so the controls do not hide while the picker is open. The hide
        // task is then handed back to the timer.
        hideControlsTimer.cancel()
        datePickerDialog?.build()?.display()
        hideControlsTimer.addOrResetTask {
            hideControls()
        }
    }

    private var config: PlayerConfig? = null
    var buttonShareVideoListener: ButtonShareVideoListener? = null

    private var playerView: PlayerView? = null
    private var controlPanelLayout: ConstraintLayout? = null
    private var btnFastForward: ImageButton? = null
    private var fastForwardText: TextView? = null
    private var fastRewindText: TextView? = null
    private var btnFastRewind: ImageButton? = null
    private var btnSpeed: AppCompatButton? = null
    private var btnDatePicker: Button? = null
    private var btnLive: Button? = null
    private var btnPlayPause: ImageButton? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null
    private var btnPrevEvent: ImageButton? = null
    private var btnNextEvent: ImageButton? = null
    internal var btnEvents: Button? = null
    private var messageView: MaterialTextView? = null
    private var controlsBottom: Group? = null
    private var controlsTop: Group? = null
    private var zoomLayout: ZoomLayout? = null
    private var progressBar: CircularProgressIndicator? = null
    private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    internal var imgExoWatermark: ImageView? = null
    private var bottomPanelVideoFragment: ConstraintLayout? = null
    private var videoFrame: FrameLayout? = null
    private val hideControlsTimer: HideControlsTimer = HideControlsTimer()

    internal var webRtcVideoView: SurfaceViewRenderer? = null
}
