package net.calmelor.skyplayer.fragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.CustomView
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.views.DualButtonView
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.PtzControlView
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

    private var config: PlayerConfig? = null

    private var playerController: PlayerController? = null
    private var playerView: PlayerView? = null
    private var textTimePosition: TextView? = null
    private var timeBar: TimeBarPicker? = null
    private var btnPlayPause: ImageButton? = null
    private var btnFastForward: ImageButton? = null
    private var btnPrevEvent: ImageButton? = null
    private var btnNextEvent: ImageButton? = null
    private var btnEvents: Button? = null
    private var isFavorite = false
    private var btnShare: ImageButton? = null
    private var btnFavorite: ImageButton? = null
    private var btnVoiceToggle: VoiceView? = null
    private var btnPtz: PtzControlView? = null
    private var btnZoom: DualButtonView? = null
    private var imgZoom: AppCompatImageView? = null
    private var btnSpeed: AppCompatButton? = null
    private var btnFullScreen: ImageButton? = null
    private var backgroundHorizontalGradient: View? = null
    private var imgExoWatermark: ImageView? = null
    private var btnDatePicker: Button? = null
    private var btnLive: Button? = null
    private var controlsTop: Group? = null
    private var controlsBottom: Group? = null
    private val customView = CustomView()
    private var btnSleepMode: ImageButton? = null
    private var webRtcVideoView: SurfaceViewRenderer? = null
    /**
     * Interval equals the total, so onTick does no work and only onFinish matters: controls hide
     * once, 5 seconds after the last start.
     */
    private val hideControlsTimer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            hideControls()
        }
    }
    private var videoSourceListener: VideoSource? = null
    private var eventTypeFiler: EventTypeFilterView? = null
    private var analyticsListener: AnalyticsListener? = null
    private var archivePrerollInteractionSnapshots: Map<View, ViewInteractionSnapshot>? = null


    private fun changeLiveStateView(isLive: Boolean) {
        playerController?.setPlayingLive(isLive)
        imgExoWatermark?.setVisibility(!isLive)
        btnFastForward?.isEnabled = !isLive
        // Reads back the state just set: 255 is fully opaque, 63 dims the disabled button to about
        // a quarter.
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
        // Runs after both branches so the next-event button always reflects the new mode.
        checkBtnNextEventState(isLive)
    }

    private fun hideControls() {
        textTimePosition?.visibility = View.GONE
        controlsBottom?.visibility = View.GONE
        controlsTop?.visibility = View.GONE
        if (!isSkyPlayerTimeBar()) {
            playerView?.hideController()
        }

        // Only landscape hides the individual buttons, timeline and gradient; in portrait they
        // stay as they were and only the groups are hidden.
        if (isLandscape()) {
            this.setButtonsEventsGone()
            this.setButtonShareGone()
            // Made transparent and disabled rather than GONE, so it keeps its space in the layout.
            this.btnSpeed?.alpha = 0f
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
        // While archive preroll snapshots are held, controls stay hidden; every path that shows
        // controls, including live switches and play/pause, becomes a no-op until the snapshots
        // are cleared.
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
        // Speed change is unavailable while live: shown dimmed and not clickable.
        this.btnSpeed?.alpha = if (this.isLivePlaying()) 0.3f else 1f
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
        // The analytics event fires only on a change from not visible to visible while live, so
        // repeated showControls calls do not report it again. The check must precede the
        // visibility assignment below.
        if (isLivePlaying() && isEnabledBtnPtzWebRtc()) {
            if (btnPtz != null && btnPtz?.visibility != View.VISIBLE) {
                analyticsListener?.onWebRtcPtzBtnShown()
            }
        }
        btnPtz?.visibility = if (isEnabledBtnPtzWebRtc()) View.VISIBLE else View.GONE
    }

    private fun setButtonZoomVisible() {
        if (isLivePlaying() && isEnabledBtnZoomWebRtc()) {
            if (btnZoom != null && btnZoom?.visibility != View.VISIBLE) {
                analyticsListener?.onWebRtcZoomBtnShown()
            }
        }
        btnZoom?.visibility = if (isEnabledBtnZoomWebRtc()) View.VISIBLE else View.GONE
        // The zoom image always follows the zoom button's visibility.
        imgZoom?.visibility = if (!isEnabledBtnZoomWebRtc()) View.GONE else View.VISIBLE
    }

    private fun setEventFilterVisible() {
        // The event filter exists only in archive mode; in live mode it is always hidden.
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
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()

            // getColor yields null when the fragment is detached, in which case the navigation bar
            // colour is left unchanged.
            this.getColor(R.color.PlayerBlack)?.let {
                this.requireActivity().window.setNavigationBarColor(it)
            }

            this.requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Assignment replaces all earlier system UI visibility flags rather than combining
            // with them.
            this.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()

            this.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            this.requireActivity().window.attributes = this.requireActivity().window.attributes.apply {
                // DRAWS_SYSTEM_BAR_BACKGROUNDS | HARDWARE_ACCELERATED | SPLIT_TOUCH | LAYOUT_INSET_DECOR | LAYOUT_IN_SCREEN
                flags = -2122252032
            }
            this.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun changePlayState(play: Boolean) {
        if (play) playerController?.play() else playerController?.pause()
        showControls()
    }

    private fun restartHideControlsTimer() {
        // Cancel before start so each call restarts the full 5-second window instead of leaving an
        // earlier countdown running.
        hideControlsTimer.cancel()
        hideControlsTimer.start()
    }

    private fun checkAvailablePeriod(time: Long): Long {
        return when {
            // The !! cannot fail while this branch matches, because the let yields false when
            // config is null. Example: minTime 1000 and time 500 give 1000.
            this.config?.let { time < it.minTime } ?: false -> this.config!!.minTime
            // Times in the future are clamped to the current system time; with a null config no
            // clamping is done and time is returned unchanged.
            this.config != null && time > getSystemTime() -> getSystemTime()
            else -> time
        }
    }

    private fun getPlayingTime(): Long {
        // Reports 0 when no controller is attached.
        return this.playerController?.getPlayingTime() ?: 0
    }

    private fun setDatePickerLabel(time: Long) {
        // The label is reset only for today's date; other dates leave the current text in place.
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
     * Returns null instead of calling requireContext while detached, which would throw
     * IllegalStateException.
     */
    private fun getColor(colorRes: Int) = if (this@PlayerFragment.isAdded) {
        ContextCompat.getColor(this@PlayerFragment.requireContext(), colorRes)
    } else null

    private fun setLiveBtnUnavailable() = this.btnLive?.apply {
        this@PlayerFragment.getColor(R.color.PlayerLiveLabelUnavailable)?.let { this.setTextColor(it) }
    }

    private fun swapFavoriteButton(animate: Boolean = false) = this.btnFavorite?.apply {
        this.setDrawable(
            if (this@PlayerFragment.isFavorite) R.drawable.skyplayer_favorite_heart_filled
            else R.drawable.skyplayer_favorite_heart_empty
        )
        // Animates only when the item has just become a favourite and the caller asks for it; the
        // default false only swaps the drawable.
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
        // Connects only when WebRTC is in use and a socket URL is available; otherwise nothing is
        // initialised.
        if (this.useWebRtc()) {
            val webRtcUrl = videoSourceListener?.getWebRtcSocketUrl()
            if (webRtcUrl != null) {
                // The renderer is initialised and registered as the video sink before the client
                // connects.
                initWebRtcVideoView()
                mainViewModel.connectWebRtcClient(webRtcUrl)
            }
        }
    }

    private fun initWebRtcVideoView() {
        webRtcVideoView?.let {
            // Uses the view model's EGL context so the renderer shares it with the WebRTC
            // pipeline; no renderer events are observed.
            it.init(mainViewModel.eglBaseContext, null)
            it.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            mainViewModel.setVideoSink(it)
        }
    }

}
