/*
 * Shows one TV channel's stream in a player fragment that lives in the activity's fragment
 * manager, not in this fragment's child manager, and is set up from navigation arguments. On first
 * creation it adds a new player to the container. After recreation it gets the saved player back
 * from the bundle and sets its listeners again. The player reads its settings and video source
 * through a lazily made configuration whose getters build fresh objects on each read. The isLive
 * flag decides which URL slot gets the stream URL, which access flags are set and whether the time
 * bar shows.
 */
package net.calmelor.feature.tv_impl.presentation.player

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.di.TvComponentProvider
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.TimeBarListener
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.playerConfig

class TvPlayerFragment : Fragment(R.layout.fragment_tv_player) {

    private var playerFragment: PlayerFragment? = null

    private val args: TvPlayerFragmentArgs by navArgs()
    /**
     * Argument reads are lazy, so the navigation arguments are not touched until first use, in
     * onAttach at the earliest.
     */
    private val channelName by lazy { args.channelName }
    private val isLive by lazy { args.isLive }
    private val url by lazy { args.url }

    /**
     * The single url goes into exactly one slot: with isLive true, liveUrl is the url and
     * archiveUrl is empty, and the other way round when isLive is false.
     */
    private val liveUrl by lazy { if (isLive) url else String.empty() }
    private val archiveUrl by lazy { if (isLive) String.empty() else url }

    /**
     * config and videoSource are getters, not stored values, so each read calls the factory again;
     * for example, maxTime takes the system time at the moment of that read.
     */
    private val playerInitialConfiguration by lazy {
        object : PlayerInitialConfiguration {
            override val config: PlayerConfig get() = createPlayerConfig()
            override val videoSource: VideoSource get() = createVideoSource()
        }
    }

    /**
     * Set in onAttach and read each time the video source headers are requested, so injection must
     * come before the player reads them.
     */
    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().application.let {
            // initAndGet runs first because the next line uses component directly.
            TvComponentProvider.initAndGet(it)
            TvComponentProvider.component.inject(this)
        }
        requireActivity().setTitle(channelName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means first creation; otherwise the player instance was kept by the
        // activity's fragment manager and is looked up by key.
        when (savedInstanceState) {
            null -> initializePlayer()
            else -> {
                val playerFragment = requireActivity().supportFragmentManager.getFragment(
                    savedInstanceState,
                    EXTRA_PLAYER,
                )
                if (playerFragment != null) {
                    this.playerFragment = playerFragment as PlayerFragment
                    // Listeners and configuration are not part of the saved fragment state, so
                    // they are set again on the restored instance.
                    setPlayerListeners()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player belongs to the activity's fragment manager, not this fragment's child
        // manager, so it is removed there while it is still added.
        if (playerFragment?.isAdded == true) {
            requireActivity().supportFragmentManager.commit(allowStateLoss = true) { remove(playerFragment!!) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        playerFragment?.also {
            // Stores only a reference to the player in the activity manager's state under
            // EXTRA_PLAYER, which onViewCreated reads back.
            requireActivity().supportFragmentManager.putFragment(outState, EXTRA_PLAYER, it)
        }
    }

    private fun initializePlayer() {
        playerFragment = PlayerFragment()
        setPlayerListeners()
        // allowStateLoss lets the add go through even if the activity state has already been
        // saved.
        requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, playerFragment!!)
        }
    }

    /**
     * Normal speed, starting at time 0 and playing at once, with a range from 0 up to the system
     * time when the config is built.
     */
    private fun createPlayerConfig(): PlayerConfig = playerConfig {
        speed { 1f }
        currentTime { 0L }
        minTime { 0L }
        maxTime { getSystemTime() }
        access {
            // Live access is allowed only in live mode and archive access only outside it; each
            // flag is paired with its message string.
            Access(
                isLive,
                resources.getString(R.string.tv_live_not_access),
                !isLive,
                resources.getString(R.string.tv_archive_not_access),
            )
        }
        startPlayState { true }
        isEnabledBtnShareEvent { false }
        isMuteArchive { false }
        showDatePickerOnStartup { false }
        // Live playback hides the timer bar; archive playback uses the default one.
        timerBarType { if (isLive) TimerBarType.NOT_SHOW else TimerBarType.DEFAULT }
        useRtspUrl { false }
    }

    private fun createVideoSource(): VideoSource {
        return object : VideoSource {
            override val rtspUrl: String get() = String.empty()
            override val liveUrl: String get() = this@TvPlayerFragment.liveUrl
            override val alternativeLiveUrl: String get() = String.empty()
            override val archiveUrl: String get() = this@TvPlayerFragment.archiveUrl
            /**
             * Archive lookups by time range are not supported here: they return an empty URL and a
             * zero offset.
             */
            override fun getArchiveUrl(startTime: Long, stopTime: Long): String = String.empty()
            override fun getArchivePositionOffset(unixTime: Long): Long = 0
            override val headers: Map<String, String> get() {
                // The token is fetched again on every headers read, so a refreshed session token
                // is used for the next request, sent as "Authorization: Bearer <token>".
                val userInfo = userSessionFeatureApi.authorizationUserInfo()
                return mapOf("Authorization" to "Bearer ${userInfo.bearerToken}")
            }
            override val snapshotUrl: String get() = String.empty()
            override val webRtcSocketUrl: String get() = String.empty()
        }
    }

    private fun setPlayerListeners() {
        playerFragment?.also {
            it.setPlayerInitialConfiguration(playerInitialConfiguration)
            it.setTimeBarListener(createTimeBarListener())
        }
    }

    private fun createTimeBarListener(): TimeBarListener = object : TimeBarListener {
        // Record interval requests from the time bar are ignored.
        override fun loadRecordIntervals(startTime: Long, endTime: Long) = Unit
    }


    companion object {
        private const val EXTRA_PLAYER = "player"
    }
}
