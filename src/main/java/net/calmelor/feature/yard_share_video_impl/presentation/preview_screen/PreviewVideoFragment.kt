/*
 * Shows a preview of a shared video in an embedded player fragment, using a URL and an
 * availability date passed in the fragment arguments. onAttach injects analytics. onCreate either
 * adds a new PlayerFragment or picks up the restored one, and in both cases gives it
 * playerInitialConfiguration. That configuration's getters build the player config and video
 * source from the lazily read arguments. onSaveInstanceState stores the child so the next onCreate
 * can find it.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.preview_screen

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.calmelor.extensions.empty
import net.calmelor.android.feature.yard_share_video_impl.R
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoAnalyticsEvent
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoScreenEvent
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.SimpleVideoViewParameters
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.skyplayer.playerConfig
import net.calmelor.skyplayer.systemTime
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.library.core_common_ui.R as CommonUiR

class PreviewVideoFragment : Fragment(R.layout.preview_video_fragment) {

    companion object {
        /**
         * Keys for the fragment arguments: the caller must store the preview URL and the date
         * under these exact strings.
         */
        private const val PREVIEW_URL = "preview url"
        private const val PREVIEW_EXPIRED_DATE = "preview expired date"
        private const val EXTRA_PLAYER = "player"
    }

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Null until onCreate sets it. If restoring finds no saved child, it stays null, and the save
     * step skips it.
     */
    private var playerFragment: PlayerFragment? = null

    /**
     * Each property read calls the builder again, so every read returns a new config or source
     * object rather than a cached one.
     */
    private val playerInitialConfiguration = object : PlayerInitialConfiguration {
        override val config: PlayerConfig
            get() = createPlayerConfig()

        override val videoSource: VideoSource
            get() = createVideoSource()
    }

    /**
     * Read from the arguments once, on first use. A missing bundle or a missing key both give
     * String.empty().
     */
    private val fullUrl by lazy { arguments?.getString(PREVIEW_URL, String.empty()) ?: String.empty() }

    private val date by lazy { arguments?.getString(PREVIEW_EXPIRED_DATE, String.empty()) ?: String.empty() }
    /**
     * Injection runs before super.onAttach, so the lateinit analytics field is set before
     * trackEvent reads it from onViewCreated.
     */
    override fun onAttach(context: Context) {
        requireActivity().let { activity ->
            YardShareVideoComponentProvider.initAndGet(activity.application)
            YardShareVideoComponentProvider.component.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start creates a player. After recreation the fragment manager restores the
        // old child itself, and adding another would put a second player in the container.
        if (savedInstanceState == null) {
            initializePlayer()
        } else {
            // The player was saved through this fragment's child fragment manager, so it must be
            // looked up through the same manager.
            childFragmentManager.getFragment(
                savedInstanceState, EXTRA_PLAYER
            )?.also {
                // The configuration object belongs to this fragment instance, so the restored
                // player is pointed at the new instance's one.
                playerFragment = it as PlayerFragment
                playerFragment?.setPlayerInitialConfiguration(playerInitialConfiguration)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the child's reference so onCreate can find it under EXTRA_PLAYER after recreation.
        playerFragment?.let { fragment ->
            childFragmentManager.putFragment(outState, EXTRA_PLAYER, fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only landscape sets a black window background. Portrait leaves the window unchanged.
        val isLandscape = (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        if (isLandscape) requireActivity().window.setBackgroundDrawableResource(CommonUiR.color.black)
    }

    private fun initializePlayer() {
        playerFragment = PlayerFragment().apply {
            setPlayerInitialConfiguration(playerInitialConfiguration)
        }
        childFragmentManager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            add(R.id.fragment_video_container_view, playerFragment ?: return)
        }
    }

    private fun createPlayerConfig(): PlayerConfig {
        return playerConfig {
            // Fills the date argument into the localized label, which becomes the first value of
            // SimpleVideoViewParameters.
            val availabilityDate = getString(R.string.video_link_availability_date, date)

            maxTime { systemTime }
            access {
                Access(
                    true,
                    String.empty(),
                    true,
                    String.empty()
                )
            }
            // Playback starts at once; the share button and the startup date picker are off, and
            // archive audio is not muted.
            startPlayState { true }
            isEnabledBtnShareEvent { false }
            setSimpleVideoViewParameters { SimpleVideoViewParameters(availabilityDate, false, true) }
            isMuteArchive { false }
            showDatePickerOnStartup { false }
            timerBarType { TimerBarType.DEFAULT }
            useRtspUrl { false }
        }
    }

    private fun createVideoSource(): VideoSource {
        return object : VideoSource {
            override val rtspUrl: String
                get() = String.empty()
            override val liveUrl: String
                get() = String.empty()
            override val alternativeLiveUrl: String
                get() = String.empty()
            /**
             * Only archiveUrl returns the preview URL. The rtsp, live, alternative live, snapshot
             * and WebRTC getters return empty, as does getArchiveUrl.
             */
            override val archiveUrl: String
                get() = fullUrl
            override val headers: Map<String, String>
                get() = mapOf("Authorization" to "Bearer ${String.empty()}")
            override val snapshotUrl: String
                get() = String.empty()
            override val webRtcSocketUrl: String
                get() = String.empty()

            override fun getArchiveUrl(startTime: Long, stopTime: Long): String {
                return String.empty()
            }

            /**
             * Returns zero for every time, so positions are never shifted.
             */
            override fun getArchivePositionOffset(unixTime: Long): Long {
                return 0L
            }
        }
    }

    /**
     * Events are sent only once the lifecycle reaches STARTED, and the coroutine is cancelled with
     * lifecycleScope. Each onViewCreated call sends them again.
     */
    private fun trackEvent() = lifecycleScope.launchWhenStarted {
        analytics.get().trackApi().apply {
            trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_VIDEO_OPEN)
            trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_VIDEO_OPEN)
        }
    }
}
