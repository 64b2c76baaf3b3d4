package net.calmelor.skyplayer.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.ArchivePrerollListener
import net.calmelor.skyplayer.ArchivePrerollRestoreState
import net.calmelor.skyplayer.ArchiveVideoAd
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.RewindArchiveCallback
import net.calmelor.skyplayer.TimeBarListener
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.views.ArchivePrerollOverlayView
import net.calmelor.skyplayer.views.DualButtonView
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.PtzControlView
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView

class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

    private var playerController: PlayerController? = null
    private var config: PlayerConfig? = null
    private var rewindArchiveCallback: RewindArchiveCallback? = null
    private var videoSourceListener: VideoSource? = null

    private lateinit var hideControlsTimer: HideControlsTimer
    private var progressBar: CircularProgressIndicator? = null
    private var playerView: PlayerView? = null
    private var controlsTop: Group? = null
    private var controlsBottom: Group? = null
    private var topPanel: View? = null
    private var controlPanelLayout: ConstraintLayout? = null
    private var bottomPanelVideoFragment: ConstraintLayout? = null

    private var imgZoom: AppCompatImageView? = null

    private var btnPtz: PtzControlView? = null
    private var btnZoom: DualButtonView? = null
    private var streamNotFoundText: TextView? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null

    private var fastForwardGroup: Group? = null
    private var fastRewindGroup: Group? = null

    private var btnVoiceToggle: VoiceView? = null
    private var imgExoWatermark: ImageView? = null

    private var timeBarListener: TimeBarListener? = null
    private var analyticsListener: AnalyticsListener? = null

    private var textTimePosition: TextView? = null
    private var timeBar: TimeBarPicker? = null
    private var messageView: MaterialTextView? = null
    private var backgroundHorizontalGradient: View? = null
    private var videoViewFrame: View? = null

    private var btnSleepMode: ImageButton? = null
    private var btnFavorite: ImageButton? = null
    private var eventTypeFiler: EventTypeFilterView? = null
    private var archivePrerollOverlay: ArchivePrerollOverlayView? = null

    /** Реплеер проигрывает prerольную рекламу; контролы не должны оставаться кликабельными. */
    private var archivePrerollInteractionSnapshots: MutableMap<View, ViewInteractionSnapshot>? = null

    private var archivePrerollListenerFromHost: ArchivePrerollListener? = null

    /**
     * Collection is tied to the fragment's lifecycleScope and ends when that scope is cancelled.
     * Without a controller the coroutine returns at once.
     */
    private fun setObserverMaxSpeed() = lifecycleScope.launch {
        val flow = playerController?.maxSpeedVideo ?: return@launch
        flow.collect(MaxSpeedCollector(this@PlayerFragment))
    }

    private fun handleEventsVisible(eventsVisible: Boolean? = null) {
        // A null argument changes nothing.
        if (eventsVisible != null) {
        if (isAdded){
            if (isSkyPlayerTimeBar()) {
                // In landscape, event buttons are left alone while the controller is not fully
                // visible.
                if (isLandscape() && playerView?.isControllerFullyVisible != true)return
                if (eventsVisible) {setButtonsEventsVisible();createButtonEventsTutorial()} else setButtonsEventsGone();if (isEnableShareVideo()){createButtonShareVideoTutorial()}
            }} }
    }

    private fun setupPlayer(time: Long?, changePlayState: Boolean, isLive: Boolean = false) {
        // A controller exists only when both config and video source are set. Otherwise every
        // later step here does nothing.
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
                loadRecordIntervals(it.minTime, it.maxTime)
            }
            addAnalyticsListener(analyticsListener)
        }

        // The preroll bridge is attached before any play call below, so playback already goes
        // through it.
        bindArchivePrerollListenerToController()

        playerController?.apply {
            // Live wins over any given time. A null or zero time falls back to the config's
            // current time.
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
            rewindArchiveCallback?.let { addRewindArchiveCallback(it) }
        }
    }

    private fun bindArchivePrerollListenerToController() {
        playerController?.setArchivePrerollListener(createArchivePrerollUiBridge())
    }

    private fun createArchivePrerollUiBridge(): ArchivePrerollListener = object : ArchivePrerollListener {

        override fun onArchivePrerollStarted(ad: ArchiveVideoAd, restoreState: ArchivePrerollRestoreState?) {
            // The timer is cancelled first so it cannot toggle controls while the preroll overlay
            // is up.
            hideControlsTimer.cancel()
            archivePrerollOverlay?.setTimeBarForBlocking(timeBar)
            applyArchivePrerollInteractionLocked(true)
            playerView?.hideController()
            playerView?.visibility = View.GONE

            // With no video source the overlay gets an empty header map.
            val headers = videoSourceListener?.getHeaders() ?: emptyMap()

            // The overlay reports its outcome through the controller, which then calls back into
            // this bridge's completed or failed handler.
            archivePrerollOverlay?.show(
                ad,
                headers,
                { playerController?.completeArchivePrerollFromOverlay(ad) },
                { msg -> playerController?.failArchivePrerollFromOverlay(ad, msg) },
                restoreState,
            )
            // The host listener is told only after the overlay is shown and the player is locked.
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

    /**
     * This runs after both completion and failure, so the player comes back the same way either
     * way.
     */
    private fun restorePlayerViewAfterArchivePreroll() {
        archivePrerollOverlay?.hideSilently()
        applyArchivePrerollInteractionLocked(false)
        playerView?.visibility = View.VISIBLE
        playerView?.alpha = 1f
        // Controls auto-hide after 5000 ms once the preroll is gone.
        playerView?.setControllerShowTimeoutMs(5000)
        showControls()
        restartHideControlsTimer()
    }

    /**
     * Locking snapshots every chrome view before disabling it, and unlocking puts each back as it
     * was, not simply re-enabled. A non-null snapshot map means the lock is held.
     */
    private fun applyArchivePrerollInteractionLocked(locked: Boolean) {
        if (!isAdded) return
        val root = view ?: return
        val snapshots = archivePrerollInteractionSnapshots
        if (locked) {
            // A second lock while already locked returns here. Otherwise the snapshot would
            // capture the disabled state and unlocking could never re-enable anything.
            if (snapshots != null) return
            val roots = archivePrerollChromeRoots(root)
            val saved = LinkedHashMap<View, ViewInteractionSnapshot>()
            // All snapshots are taken before any view is disabled. The roots overlap (a panel and
            // its own children, views also pulled in through Groups), so disabling root by root
            // would let a later root record already-disabled values.
            for (r in roots) collectInteractionSnapshotRecursive(r, saved)
            for (r in roots) applyInteractionDisabledRecursive(r)
            archivePrerollInteractionSnapshots = saved
        } else {
            snapshots ?: return
            // Views no longer attached to a window are skipped, but the whole map is still
            // dropped, so their saved state is discarded.
            for ((v, s) in snapshots) {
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
        // A view reachable from several roots keeps only its first snapshot, taken before anything
        // was disabled.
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

    /**
     * Disabling is idempotent, so overlapping roots visited twice do no harm.
     */
    private fun applyInteractionDisabledRecursive(v: View) {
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
        val list = mutableListOf<View>()
        // Groups are expanded into the views they reference
        fun addExpanded(v: View?) {
            v ?: return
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
        getCustomViewPortrait()?.let { addExpanded(it) }
        getCustomViewLandscape()?.let { addExpanded(it) }
        addExpanded(root.findViewById<View>(R.id.view_controls_top))
        addExpanded(root.findViewById<View>(R.id.layout_controls_bar_top))
        return list
    }

    /**
     * Unlike completion or failure, a dismissal is not passed on to the host preroll listener.
     */
    override fun onArchivePrerollOverlayDismissRequested() {
        archivePrerollOverlay?.hideSilently()
        restorePlayerViewAfterArchivePreroll()
    }
}
