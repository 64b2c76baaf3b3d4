/*
 * Hosts a camera player screen: it gathers camera data from the activity intent, from navigation
 * arguments or from saved state, holds it in `cameraInfo`, and then adds a `PlayerFragment` into
 * the activity's fragment manager. The player reads its settings through a lazy
 * `PlayerInitialConfiguration`, whose getters rebuild `PlayerConfig` and `VideoSource` from the
 * fragment's current fields. When the camera data is incomplete, `setupPlayer` asks the view model
 * to load it; results come back through LiveData observers or `cameraIdFlow`, and each path ends
 * in `initializePlayer`. Player callbacks go to the view model for analytics. A non-empty
 * `relayId` adds intercom overlays, whose open-door result drives a two-second state timer. The
 * fragment also runs the options menu, the action bar title, full-screen landscape mode and a
 * screen-recording callback.
 */
package com.calmelor.lk.ui.player

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import com.calmelor.lk.R
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.ui.player.analytics.PlayerEvents
import com.calmelor.lk.ui.player.views.PlayerIntercomContentView
import com.calmelor.lk.util.intercom.vibrate
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.function.Consumer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R as PR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.streets_api.data.AccessCams
import net.calmelor.feature.streets_api.data.AccessModel
import net.calmelor.feature.streets_api.data.ArchiveModel
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.CamsMedia
import net.calmelor.feature.streets_api.data.CoordinatesCams
import net.calmelor.feature.streets_api.data.HLS
import net.calmelor.feature.streets_api.data.HLSLive
import net.calmelor.feature.streets_api.data.PlayerMenuType
import net.calmelor.feature.streets_api.data.PlayerMenuType.Companion.showHomeCameraSettingsItem
import net.calmelor.feature.streets_api.data.PlayerMenuType.Companion.showSharingItem
import net.calmelor.feature.streets_api.data.RecordIntervalsResponse
import net.calmelor.feature.streets_api.data.Rtsp
import net.calmelor.feature.streets_api.data.RtspLive
import net.calmelor.feature.streets_api.data.SnapshotModel
import net.calmelor.feature.streets_api.data.SupportedFeatures
import net.calmelor.feature.streets_api.data.VideoAnalyticsFeatures
import net.calmelor.feature.streets_api.data.WebRtc
import net.calmelor.feature.streets_api.data.WebRtcLive
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.data.OpenState
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.base.unlockLandscape
import net.calmelor.library.core_common.events.ActionCameraDeleted
import net.calmelor.library.core_common.events.ActionNewCameraName
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.media.SoundModule
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common_ui.calendar.formatToCalendar
import net.calmelor.library.core_common_ui.calendar.calendarFormatDate
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.ButtonShareVideoListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.TimeBarListener
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.WebRtcPtzEventType
import net.calmelor.skyplayer.convertFromTimeZone
import net.calmelor.skyplayer.convertToTimeZone
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.playerConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import javax.inject.Inject

/**
 * Field injection happens in `onAttach` through the app component, while `appEvents` comes from
 * Koin. As the `MenuProvider`, this fragment inflates the intercom menu and handles its items.
 */
class StreamPlayerFragment : Fragment(R.layout.fragment_player), MenuProvider, KoinComponent {

    /**
     * The `viewModels` delegate uses this factory, so it must be injected in `onAttach` before
     * `viewModel` is first read in `onViewCreated`.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var remoteConfigApi: RemoteConfigApi

    @Inject
    lateinit var onboardingFeatureApi: OnBoardingFeatureApi

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * Resolved lazily through Koin. It supplies the app-wide events that rename the camera or
     * close the screen.
     */
    private val appEvents: Events by inject()

    /**
     * Set by `setupParams` or `recoverParams` and copied to `viewModel.sourceType` in
     * `onViewCreated`. It also gates report access in `setOnReportAccessRequestListener`.
     */
    private var sourceType: CameraSourceType = CameraSourceType.UNKNOWN
    /**
     * The configuration orientation at first setup, passed to the player config and kept in saved
     * state.
     */
    private var startOrientation: Int? = null
    /**
     * An empty value means the camera has no intercom relay: no overlay views are installed, and
     * `openDoor` and `getEntryCodes` are called with this id.
     */
    private var relayId: String = ""
    /**
     * Defaults to true and is passed to the player only when `checkOnIntercomType` is true.
     */
    private var muteArchive = true
    /**
     * Captured when the player invokes the portrait custom-view callback, then updated by every
     * door-opening state change.
     */
    private var intercomContentView: PlayerIntercomContentView? = null
    private var intercomButtonLandscape: PlayerIntercomContentView? = null

    private val intercomSoundEnable: Boolean = true

    /**
     * Epoch milliseconds shifted by `currentTimeZone` in `convertToTimeZone`. When null,
     * `createPlayerConfig` starts playback at the current system time.
     */
    private var startTime: Long? = null
    /**
     * The device zone's raw UTC offset in milliseconds, read once per fragment instance;
     * `rawOffset` leaves out any daylight-saving shift.
     */
    private val currentTimeZone = Calendar.getInstance().timeZone.rawOffset
    /**
     * Created fresh in `initializePlayer` or taken back from the fragment manager in
     * `recoverParams`. Every listener call uses a safe call, because it is null until one of those
     * runs.
     */
    private var playerFragment: PlayerFragment? = null

    internal val viewModel: StreamPlayerViewModel by viewModels { factory }
    private val args: StreamPlayerFragmentArgs by navArgs()

    /**
     * The central camera state. It is replaced by `setupParams`, `recoverParams` and camera-info
     * responses, and copied with a new name or id by events and `cameraIdFlow`.
     */
    private var cameraInfo: CameraInfo? = null
    private var hasShareBtn = false
    private var useRtspUrl = false

    /**
     * Read once from the arguments by enum name. A missing value gives `NONE`, and a name that is
     * not in `PlayerMenuType` makes `valueOf` throw.
     */
    private val playerMenuType: PlayerMenuType by lazy {
        arguments?.getString(PLAYER_MENU_TYPE)
            ?.let { playerTypeStr -> PlayerMenuType.valueOf(playerTypeStr) } ?: PlayerMenuType.NONE
    }

    private val showDatePicker: Boolean by lazy {
        arguments?.getBoolean(SHOW_DATE_PICKER, false) ?: false
    }

    /**
     * Also decides the source-type fallback in `setupParams`: with no matching type, `HOME_CAMERA`
     * is used when this is true and `UNKNOWN` otherwise.
     */
    private val shouldShowReport: Boolean by lazy {
        arguments?.getBoolean("report_show", false) ?: false
    }

    /**
     * The badge view inside the settings item's action view. It exists only after `onCreateMenu`,
     * so the `hasUpdate` observer uses a safe call.
     */
    private var cameraSettingsBadge: View? = null

    /**
     * Only `SUCCESS` and `ERROR` are handled; any other status, or a null resource, is ignored.
     */
    private val cameraRecordIntervalsObserver = Observer<Resource<List<RecordIntervalsResponse>>> {
        when (it?.status) {
            Status.SUCCESS -> handleSuccessfulResponseRecordIntervals(it?.data)
            Status.ERROR -> handleErrorOnRequestRecordIntervals()
            else -> return@Observer
        }
    }
    /**
     * Picks the entry whose key is the current `camId`. If the map has no such key, the success
     * handler receives null and does nothing.
     */
    private val cameraInfoObserver = Observer<Resource<Map<String, CameraInfo>>> {
        when (it?.status) {
            Status.SUCCESS -> handleSuccessfulResponseCameraInfo(it?.data?.get(cameraInfo?.camId))
            Status.ERROR -> handleErrorResponseCameraInfo()
            else -> return@Observer
        }
    }
    /**
     * A success sets the overlays, vibrates and plays a sound before telling the view model. A
     * failure passes the message, or an empty string, after the failure visuals.
     */
    private val doorStatusObserver = Observer<Resource<IntercomOpeningResult>> { response ->
        when (response?.status) {
            Status.SUCCESS -> {
                onOpenSuccess()
                viewModel.onIntercomOpened()
            }
            Status.ERROR -> {
                onOpenError()
                viewModel.onIntercomOpenFailed(response?.message ?: "")
            }
            else -> return@Observer
        }
    }

    /**
     * Getters rather than stored values: each read of `config` or `videoSource` builds a new
     * object from the fragment's state at that moment, so later changes to `cameraInfo` are picked
     * up.
     */
    private val playerInitialConfiguration by lazy {
        object: PlayerInitialConfiguration {
            override val config: PlayerConfig get() = this@StreamPlayerFragment.createPlayerConfig()
            override val videoSource: VideoSource get() = this@StreamPlayerFragment.createVideoSource()
        }
    }

    /**
     * Runs on every resume because `onStop` resets the action bar display options, and because
     * orientation may have changed while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        setupActionBar()
        changeSystemUiInLandscapeOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is registered on each view creation, tied to the view lifecycle.
        addMenuProvider()

        // On a fresh start the parameters are read and the player is set up or loading begins; the
        // `cameraInfo` observer is registered only on this path. On recreation, the saved fields
        // and the retained player fragment are used instead.
        if (savedInstanceState == null) {
            unlockLandscape()
            setupParams()
            setupPlayer()
            viewModel.cameraInfo.observe(viewLifecycleOwner, cameraInfoObserver)
        } else {
            recoverParams(savedInstanceState)
        }
        // Set after either branch, so the view model sees the restored type after recreation too.
        viewModel.sourceType = sourceType
        setObservers()

        // These collectors use the fragment's own lifecycle scope, not the view's, so they keep
        // running while the view is rebuilt.
        with(lifecycleScope) {
            collectEventsAsync<ActionNewCameraName>(appEvents) { action ->
                cameraInfo = cameraInfo?.copy(camName = action.currentCamName)
            }
            // Deleting the camera closes the whole hosting activity, not only this fragment.
            collectEventsAsync<ActionCameraDeleted>(appEvents) { activity?.finish() }
        }

        // Update checking and home-camera loading happen only when the menu type shows the
        // settings item and a camera uuid is known.
        if (playerMenuType.showHomeCameraSettingsItem()) {
            cameraInfo?.camUuid?.let { camUuid ->
                viewModel.checkUpdate(camUuid)
                viewModel.getHomeCamera(camUuid)
            }
        }
    }

    /**
     * Each call makes a new `PlayerFragment` and sets its listeners before the transaction, so the
     * player can read its configuration once it is added. It can be reached from `setupPlayer`,
     * from the camera-info response or from `cameraIdFlow`.
     */
    private fun initializePlayer() {
        playerFragment = PlayerFragment()
        setPlayerListeners()

        // The player goes into the activity's fragment manager, not the child one;
        // `allowStateLoss` lets the commit go through even after state was saved.
        requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, playerFragment!!)
        }

        // Onboarding appears automatically only when the view model reports it as needed and the
        // event type set is `LK_PRO_IS`.
        if (viewModel.isOnboardingNeeded() && isProEventType()) {
            showOnboarding()
        }
    }

    /**
     * Landscape hides the action bar and goes full screen; any other orientation restores both.
     */
    private fun changeSystemUiInLandscapeOrientation() {
        if (requireActivity().resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            hideSystemUI()
        } else {
            showSystemUI()
        }
    }

    /**
     * Does nothing when the host is not an `AppCompatActivity`.
     */
    private fun hideSystemUI() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
            toFullScreen()
        }
    }

    private fun showSystemUI() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()
            toNormalScreen()
        }
    }

    /**
     * Called both for a new player and for one restored from saved state, so the restored instance
     * also gets this fragment's configuration and callbacks.
     */
    private fun setPlayerListeners() {
        playerFragment?.apply {
            setPlayerInitialConfiguration(this@StreamPlayerFragment.playerInitialConfiguration)
            setAnalyticsListener(createAnalyticsListener())
            setTimeBarListener(createTimeBarListener())
            setBtnShareListener(createBtnShareListener())
            setSleepModeClickListener {
                onSleepModeClick(it, cameraInfo?.camUuid)
            }
            // The intercom layouts are installed only for a camera with a relay. When the player
            // invokes each custom-view callback, the inflated view is looked up and its open
            // button is wired to `openDoor`.
            if (relayId.isNotEmpty()) {
                setCustomViewPortraitId(R.layout.player_intercom_portrait)
                setCustomViewPortraitClickListener {
                    setupCustomPortraitViewCallback()
                }
                setCustomViewLandscapeId(R.layout.player_intercom)
                setCustomViewLandscapeClickListener {
                    setupCustomLandscapeViewCallback()
                }
                // Live playback allows door opening; archive playback forbids it and cancels any
                // pending reset to `DEFAULT`.
                setCustomViewPortraitOnLiveBehavior {
                    setCustomViewPortraitStateOnLive()
                }
                setCustomViewPortraitOnArchiveBehavior {
                    setCustomViewPortraitStateOnArchive()
                }
                setCustomViewLandscapeOnLiveBehavior {
                    setCustomViewLandscapeStateOnLive()
                }
                setCustomViewLandscapeOnArchiveBehavior {
                    setCustomViewLandscapeStateOnArchive()
                }
            }
            setMessageListener {
                showOnTopSnackbar(message = it)
            }
            // The report data provider is set only when a camera uuid exists.
            cameraInfo?.camUuid?.let { camUuid ->
                updateReportDataProvider(PlayerReportDataProvider(this@StreamPlayerFragment, camUuid))
            }

            // Report access is granted only when the camera reports annotation support and its
            // source type is in the view model's supported list; a null `videoAnalyticsFeatures`
            // gives false.
            setOnReportAccessRequestListener {
                cameraInfo?.videoAnalyticsFeatures?.annotation == true &&
                    viewModel.playerReportsSupportedCameraTypes.contains(sourceType)
            }
            cameraInfo?.let {
                setReportInfo(
                    name = it.camName,
                    uuid = it.camUuid
                )
            }
        }
    }

    /**
     * Called on both the fresh and restored paths, after `sourceType` has reached the view model.
     */
    private fun setObservers() {
        viewModel.cameraRecordIntervals.observe(viewLifecycleOwner, cameraRecordIntervalsObserver)
        // Each true value shows the badge and the update snackbar again; false only hides the
        // badge.
        viewModel.hasUpdate.observe(viewLifecycleOwner) {
            cameraSettingsBadge?.isVisible = it

            if (it) {
                showUpdateSnack()
            }
        }
        observeErrorMessage()
        // The sleep-mode flow is collected only when the view model's feature flag is on at view
        // creation.
        if (viewModel.personalCamsSleepModeEnabled) {
            observeSleepMode()
        }
        observeEntryCodes()
        observeCameraId()
    }

    /**
     * Collected only while the view is at least `RESUMED`, so the entry-code dialog opens only on
     * a visible, interactive screen. Null emissions are skipped.
     */
    private fun observeEntryCodes() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                viewModel.codes
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .collect { event ->
                        event?.let { codes ->
                            onNewEntryCodes(codes)
                        }
                    }
            }
        }
    }

    private fun observeSleepMode() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                viewModel.isSleepModeEnabled
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { isEnabled ->
                        playerFragment?.setSleepModeState(isEnabled)
                    }
            }
        }
    }

    /**
     * Null and empty messages are dropped; every other message is shown as a snackbar on top,
     * while the view is at least `STARTED`.
     */
    private fun observeErrorMessage() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                viewModel.errorFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { errorMessage ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            if (errorMessage?.isNotEmpty() == true) {
                                showOnTopSnackbar(message = errorMessage)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Each non-null id is copied into `cameraInfo` and then starts a new player. If `cameraInfo`
     * is null, the copy stays null but the player is still initialized.
     */
    private fun observeCameraId() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                viewModel.cameraIdFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filterNotNull()
                    .collect { camId ->
                        cameraInfo = cameraInfo?.copy(camId = camId)
                        viewLifecycleOwner.lifecycleScope.launch {
                            initializePlayer()
                        }
                    }
            }
        }
    }

    /**
     * `putFragment` is used only for a player that is currently added, since the fragment manager
     * rejects fragments it does not hold. An `IllegalStateException` during saving is logged and
     * the remaining keys are skipped.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            playerFragment?.takeIf { it.isAdded }?.let {
                requireActivity().supportFragmentManager.putFragment(outState, EXTRA_PLAYER_FRAGMENT, it)
            }
            outState.putSerializable(EXTRA_CAMERA_INFO, cameraInfo)
            outState.putString(EXTRA_INTERCOM_RELAY_ID, relayId)
            outState.putBoolean(EXTRA_MUTE_ARCHIVE, muteArchive)
            outState.putBoolean(EXTRA_HAS_SHARE_BTN, hasShareBtn)
            outState.putBoolean(EXTRA_USE_RTSP_URL, useRtspUrl)
            outState.putParcelable(EXTRA_CAMERA_SOURCE_TYPE, sourceType)
            // Optional values are written only when set; `recoverParams` checks `containsKey`
            // before reading the start time back.
            startTime?.let { outState.putLong(EXTRA_START_PLAYING_TIME, it) }
            startOrientation?.let { outState.putInt(EXTRA_START_ORIENTATION, it) }
        } catch (e: IllegalStateException) {
            Timber.i(e, "Save player state error")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after `super.onAttach` but before any lifecycle method that reads the injected
        // fields or `viewModel`.
        AppComponentProvider.getInstance().inject(this)
    }

    /**
     * A state of 1 starts recording tracking for the current camera id; any other state stops it.
     */
    private val recordCallback = Consumer<Int> {
        if (it == 1) {
            viewModel.onRecordStart(cameraInfo?.camId)
        } else {
            viewModel.onRecordStop()
        }
    }

    /**
     * On API 35 and above, registration returns the current recording state, and this is fed to
     * the callback once so tracking begins without waiting for a change. `onStop` removes the same
     * callback.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val recordingState = requireActivity().windowManager
                .addScreenRecordingCallback(requireActivity().mainExecutor, recordCallback)
            recordCallback.accept(recordingState)
        }
    }

    /**
     * Items appear only while the view is `RESUMED`, and the provider is removed when the view
     * lifecycle is destroyed.
     */
    private fun addMenuProvider() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The badge starts from the current `hasUpdate` value because the observer may have fired
     * before the menu existed.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.player_intercom_menu, menu)
        menu.findItem(R.id.player_home_camera_settings).apply {
            isVisible = playerMenuType.showHomeCameraSettingsItem()
            actionView?.setOnClickListener {
                toHomeCameraSettings()
            }
            cameraSettingsBadge = actionView?.findViewById(R.id.badge)
            cameraSettingsBadge?.isVisible = viewModel.hasUpdate.value == true
        }
        menu.findItem(R.id.player_intercom_sharing).apply {
            isVisible = playerMenuType.showSharingItem()
        }
        menu.findItem(R.id.player_onboarding).apply {
            isVisible = isProEventType()
        }
    }

    /**
     * Each handled item returns true. Unknown ids return false so other menu providers can handle
     * them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.player_intercom_sharing -> toSharing()
            R.id.player_home_camera_settings -> toHomeCameraSettings()
            R.id.player_onboarding -> showOnboarding()
            else -> false
        }
    }

    /**
     * Navigation happens only while the current destination is this fragment, so a tap arriving
     * after the screen has already navigated away does not navigate again.
     */
    private fun toSharing(): Boolean {
        with(findNavController()) {
            if (currentDestination?.id == R.id.streamPlayerFragment) {
                val direction = StreamPlayerFragmentDirections.toSharing(relayId, cameraInfo?.camName)
                navigate(direction)
            }
        }
        return true
    }

    /**
     * The settings section gets the camera id under the key `id`. Nothing happens without camera
     * info, but the item still counts as handled.
     */
    private fun toHomeCameraSettings(): Boolean {
        cameraInfo?.let { camera ->
            val args = mapOf(
                HOME_CAMERA_ID_KEY to camera.camId
            )
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PERSONAL_CAM_SETTINGS,
                args,
                false
            )
        }
        return true
    }

    /**
     * `isEnable` true means entering sleep mode: it chooses the entry strings, otherwise the exit
     * strings. The view model hears about the click first. The resolved title is the text sent
     * with the alert-view and button analytics.
     */
    private fun onSleepModeClick(isEnable: Boolean, camUuid: String?) {
        viewModel.onSleepModeButtonClick(isEnable, camUuid)
        val title = getString(
            if (isEnable)
                PR.string.home_cameras_sleep_mode_alert_title else
                PR.string.home_cameras_sleep_mode_exit_alert_title
        )
        val message = if (isEnable)
            PR.string.home_cameras_sleep_mode_alert_subtitle else
            PR.string.home_cameras_sleep_mode_exit_alert_subtitle
        val positiveBtnText = getString(
            if (isEnable)
                PR.string.switch_to else
                PR.string.home_cameras_dialog_exit_pos
        )
        val negativeButtonText = getString(PR.string.cancel)
        viewModel.trackEventWithType(
            PlayerEvents.PLAYER_VIDEO_ALERT_VIEW,
            bundleOf(Param.PARAM_TYPE_ALERT.value to title)
        )

        showStateAlert(
            title = if (isEnable) {
                PR.string.home_cameras_sleep_mode_alert_title
            } else {
                PR.string.home_cameras_sleep_mode_exit_alert_title
            },
            subtitle = message,
            positiveAction = positiveBtnText to {
                viewModel.trackAlertButtonClick(title, positiveBtnText)
                viewModel.changeSleepMode(isEnable, camUuid)
            },
            negativeAction = negativeButtonText to {
                viewModel.trackAlertButtonClick(title, negativeButtonText)
            },
            alertState = AlertState.WARNING
        )
    }

    /**
     * Intent extras win whenever they carry a camera id or uuid; otherwise the navigation
     * arguments supply the camera. Both paths then apply the street-to-intercom rename and record
     * the starting orientation.
     */
    private fun setupParams() {
        when {
            requireActivity().intent.getStringExtra(EXTRA_CAMERA_ID) != null
                    || requireActivity().intent.getStringExtra(EXTRA_UUID) != null -> {
                setupCameraInfo()

                // Тип камеры ищем по имени; если совпадения нет — HOME_CAMERA при показе отчёта, иначе UNKNOWN
                sourceType = CameraSourceType.values().firstOrNull {
                    it.name == requireActivity().intent.getStringExtra(EXTRA_CAMERA_SOURCE_TYPE)
                } ?: if (shouldShowReport) CameraSourceType.HOME_CAMERA else CameraSourceType.UNKNOWN

                relayId = requireActivity().intent.getStringExtra(EXTRA_INTERCOM_RELAY_ID).orEmpty()
                muteArchive = requireActivity().intent.getBooleanExtra(EXTRA_MUTE_ARCHIVE, true)
                hasShareBtn = requireActivity().intent.getBooleanExtra(EXTRA_HAS_SHARE_BTN, false)
                useRtspUrl = requireActivity().intent.getBooleanExtra(EXTRA_USE_RTSP_URL, false)
            }
            else -> {
                cameraInfo = args.cameraInfo
                sourceType = args.cameraSourceType ?: CameraSourceType.UNKNOWN
                relayId = args.relayId.orEmpty()
                // The start time is converted only when the argument is non-empty, so `startTime`
                // stays null and playback starts at the current time.
                if (args.startPlayingTime.isNullOrEmpty().not()) {
                    startTime = convertToTimeZone(
                        time = args.startPlayingTime.orEmpty()
                    )
                }
                muteArchive = args.muteArchive
                hasShareBtn = args.hasShareBtn
                useRtspUrl = args.useRtspUrl
            }
        }
        // The type is renamed only from `STREET`; a null result from the name check, when there is
        // no camera or no name, leaves the type unchanged.
        if (sourceType == CameraSourceType.STREET && checkOnIntercomType() == true) {
            sourceType = CameraSourceType.INTERCOM
        }
        startOrientation = resources.configuration.orientation
    }

    /**
     * Builds a new bold, black, up-to-two-line title view each time it is called, so the title
     * reflects the current camera.
     */
    private fun buildActionBar(): TextView {
        val customView = TextView(requireContext())
        customView.layoutParams = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customView.text = getActionBarTitle()
        customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CUSTOM_ACTION_BAR_TEXT_SIZE)
        customView.setTypeface(null, Typeface.BOLD)
        customView.maxLines = CUSTOM_ACTION_BAR_MAX_LINE
        customView.setTextColor(Color.BLACK)

        return customView
    }

    /**
     * A non-empty short name wins; otherwise the full name is used, which may be null and leave
     * the title blank.
     */
    private fun getActionBarTitle(): String? {
        return cameraInfo?.shortName?.takeIf { it.isNotEmpty() } ?: cameraInfo?.camName
    }

    /**
     * Switching to custom display replaces the default title with the view from `buildActionBar`.
     */
    private fun setupActionBar() {
        val customActionBar = buildActionBar()
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            with(actionBar) {
                setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                customView = customActionBar
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Restores the plain title display that other screens expect and unregisters the
     * screen-recording callback added in `onStart`.
     */
    override fun onStop() {
        super.onStop()
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar

        if (actionBar != null) {
            with(actionBar) {
                setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            requireActivity().windowManager.removeScreenRecordingCallback(recordCallback)
        }
    }

    /**
     * Rebuilds a full `CameraInfo` from flat intent extras. A missing string becomes empty, except
     * the access flags and the WebRTC without-streams URL. The uuid prefers the camera-uuid extra
     * and falls back to the plain uuid extra.
     */
    private fun setupCameraInfo() {
        with(requireActivity().intent) {
            val camId = getStringExtra(EXTRA_CAMERA_ID).orEmpty()
            val camUuid = getStringExtra(EXTRA_CAMERA_UUID) ?: getStringExtra(EXTRA_UUID).orEmpty()
            val camShortName = getStringExtra(EXTRA_CAMERA_SHORT_NAME).orEmpty()
            val camName = getStringExtra(EXTRA_CAMERA_NAME).orEmpty()

            val archiveStartTime = getStringExtra(EXTRA_ARCHIVE_START_TIME).orEmpty()
            val archiveStopTime = getStringExtra(EXTRA_ARCHIVE_STOP_TIME).orEmpty()

            val hlsRealtime = getStringExtra(EXTRA_HLS_REALTIME).orEmpty()
            val hlsUrl = getStringExtra(EXTRA_HLS).orEmpty()
            val archiveUrl = getStringExtra(EXTRA_ARCHIVE_URL).orEmpty()
            val rtspMain = getStringExtra(EXTRA_RTSP_MAIN).orEmpty()
            val webRtcMain = getStringExtra(EXTRA_WEBRTC_MAIN).orEmpty()
            val webRtcWithoutStreams = getStringExtra(EXTRA_WEBRTC_WITHOUT_STREAMS)
            val webRtcVoiceSupported = getBooleanExtra(EXTRA_WEBRTC_VOICE_SUPPORTED, false)
            val webRtcPtzSupported = getBooleanExtra(EXTRA_WEBRTC_PTZ_SUPPORTED, false)
            val webRtcZoomSupported = getBooleanExtra(EXTRA_WEBRTC_ZOOM_SUPPORTED, false)

            val annotationSupported = getBooleanExtra(EXTRA_ANNOTATIONS_SUPPORTED, false)

            val accessLive = getStringExtra(EXTRA_ACCESS_LIVE)
            val accessLiveReason = getStringExtra(EXTRA_LIVE_REASON).orEmpty()

            val accessArchive = getStringExtra(EXTRA_ACCESS_ARCHIVE)
            val accessArchiveReason = getStringExtra(EXTRA_ARCHIVE_REASON).orEmpty()

            // Access info is built only when at least one access flag is present. `toBoolean` is
            // true only for the text "true", in any case, so a missing flag becomes false.
            val accessCams = if (accessLive != null || accessArchive != null) {
                AccessCams(
                    liveAccess = AccessModel(accessStatus = accessLive.toBoolean(), accessReason = accessLiveReason),
                    archiveAccess = AccessModel(accessStatus = accessArchive.toBoolean(), accessReason = accessArchiveReason)
                )
            } else null

            val archiveInfo = ArchiveModel(
                link = archiveUrl,
                startTime = archiveStartTime,
                stopTime = archiveStopTime
            )

            val snapshotModel = SnapshotModel(hd = "", lossy = "")
            val coordinatesCams = CoordinatesCams(latitude = 0.0, longitude = 0.0)
            // The archive link is stored both in the archive model and as the HLS archive base,
            // which `buildArchiveUrl` uses.
            val camsMedia = CamsMedia(
                hls = HLS(
                    live = HLSLive(
                        main = hlsUrl,
                        lowLatency = hlsRealtime
                    ),
                    archive = archiveUrl
                ),
                rtsp = Rtsp(
                    live = RtspLive(
                        main = rtspMain,
                        sub = null
                    )
                ),
                webRtc = WebRtc(
                    live = WebRtcLive(
                        main = webRtcMain,
                        sub = null
                    ),
                    withoutStreams = WebRtcLive(
                        main = webRtcWithoutStreams,
                        sub = null
                    )
                )
            )
            val supportedFeatures = SupportedFeatures(
                webRtcVoiceSupported,
                webRtcPtzSupported,
                webRtcZoomSupported,
                null
            )
            val videoAnalyticsFeatures = VideoAnalyticsFeatures(
                annotation = annotationSupported
            )

            cameraInfo = CameraInfo(
                "",
                camId,
                camUuid,
                camName,
                camShortName,
                null,
                accessInfo = accessCams,
                archiveInfo = archiveInfo,
                snapshot = snapshotModel,
                coordinates = coordinatesCams,
                camsMedia = camsMedia,
                supportedFeatures = supportedFeatures,
                videoAnalyticsFeatures = videoAnalyticsFeatures
            )

            // A start-time extra overrides any earlier value after conversion with the time-zone
            // shift.
            getStringExtra(EXTRA_START_PLAYING_TIME)?.run {
                startTime = convertToTimeZone(this)
            }
        }
    }

    /**
     * Проверяем на тип камеры, если в имени камеры есть слово домофон, значит тип изменится с улицы на домофон
     */
    private fun checkOnIntercomType(): Boolean? {
        return cameraInfo?.camName?.lowercased(Locale.ROOT)?.contains(resources.getString(R.string.intercom))
    }

    /**
     * Restores the fields written in `onSaveInstanceState`. A missing orientation reads as 0, and
     * a missing start time stays null because of the key check.
     */
    private fun recoverParams(savedInstanceState: Bundle) {
        cameraInfo = (savedInstanceState.getSerializable(EXTRA_CAMERA_INFO) as? CameraInfo)
        relayId = savedInstanceState.getString(EXTRA_INTERCOM_RELAY_ID).orEmpty()
        muteArchive = savedInstanceState.getBoolean(EXTRA_MUTE_ARCHIVE, true)
        hasShareBtn = savedInstanceState.getBoolean(EXTRA_HAS_SHARE_BTN, false)
        sourceType = savedInstanceState.getParcelable(EXTRA_CAMERA_SOURCE_TYPE) ?: CameraSourceType.UNKNOWN
        startOrientation = savedInstanceState.getInt(EXTRA_START_ORIENTATION)
        startTime = if (savedInstanceState.containsKey(EXTRA_START_PLAYING_TIME)) {
            savedInstanceState.getLong(EXTRA_START_PLAYING_TIME)
        } else {
            null
        }
        useRtspUrl = savedInstanceState.getBoolean(EXTRA_USE_RTSP_URL)

        // The retained player is looked up in the same activity fragment manager it was saved
        // from; when found, it is cast and its listeners are wired again.
        val existingFragment =
            requireActivity().supportFragmentManager.getFragment(savedInstanceState, EXTRA_PLAYER_FRAGMENT)

        existingFragment?.let { playerExistingFragment ->
            playerFragment = playerExistingFragment as PlayerFragment
            setPlayerListeners()
        }
    }

    /**
     * Three steps in order. Complete data (camera id, archive start and low-latency HLS) starts
     * the player at once. Otherwise a non-empty id asks the view model to load the camera, and a
     * non-null result ends here. Otherwise a non-empty uuid asks for the id, which comes back
     * through `cameraIdFlow`. For example, id "42" with no archive start time takes the second
     * step.
     */
    private fun setupPlayer() {
        cameraInfo?.let { cameraInfo ->
            if (
                cameraInfo.camId?.isNotEmpty() == true &&
                cameraInfo.archiveInfo?.startTime?.isNotEmpty() == true &&
                cameraInfo.camsMedia?.hls?.live?.lowLatency?.isNotEmpty() == true
            ) {
                initializePlayer()
                return
            }
        }
        cameraInfo?.camId?.takeIf { it.isNotEmpty() }?.let { id ->
            val shouldInitPlayer = viewModel.loadCamById(id)
            if (shouldInitPlayer != null) return
        }
        cameraInfo?.camUuid?.takeIf { it.isNotEmpty() }?.let { camUuid ->
            viewModel.updateCamId(camUuid)
        }
    }

    /**
     * Every property is a getter over `cameraInfo`, so the player always sees current URLs. The
     * fixed archive URL is empty; archive URLs are instead built per time range in
     * `getArchiveUrl`.
     */
    internal fun createVideoSource(): VideoSource = object : VideoSource {
        override val rtspUrl: String get() =
            cameraInfo?.camsMedia?.rtsp?.live?.main.orEmpty()
        override val liveUrl: String get() = cameraInfo?.camsMedia?.hls?.live?.lowLatency.orEmpty()
        override val alternativeLiveUrl: String get() = cameraInfo?.camsMedia?.hls?.live?.main.orEmpty()
        override val archiveUrl: String get() = ""
        override fun getArchiveUrl(startDate: Long, stopDate: Long): String = buildArchiveUrl(startDate, stopDate)
        // The position inside the current minute. For example, a start of 125000 ms gives 125000 %
        // 60000 = 5000 ms.
        override fun getArchivePositionOffset(startMillis: Long): Long {
            return startMillis % 60000L
        }
        override val cameraId: String get() = cameraInfo?.camId.orEmpty()
        // The bearer token is read from the user session on every access, so a refreshed token is
        // used on later requests.
        override val headers: Map<String, String> get() =
            mapOf("Authorization" to "Bearer ${userSessionFeatureApi.authorizationUserInfo().bearerToken}")

        override val snapshotUrl: String get() =
            Endpoints.getCamsApiUrl()
        override val webRtcSocketUrl: String get() = cameraInfo?.camsMedia?.webRtc?.live?.main?.takeIf { it.isNotEmpty() }.orEmpty()
    }

    /**
     * Forwards every player event to the view model without extra logic; live and archive playback
     * map to the `onStreamPlaying` methods.
     */
    private fun createAnalyticsListener(): AnalyticsListener {
        return object : AnalyticsListener {
            override fun onEventSelected() {
                viewModel.onEventSelected()
            }

            override fun onFullScreenEntered() {
                viewModel.onFullScreenEntered()
            }

            override fun onFullScreenExited() {
                viewModel.onFullScreenExited()
            }

            override fun onLoadingError(errorMessage: String) {
                viewModel.onLoadingError(errorMessage)
            }

            override fun onPlay() {
                viewModel.onPlay()
            }

            override fun onPause() {
                viewModel.onPause()
            }

            override fun onReportToastShown(message: String) {
                viewModel.onReportToastShown(message)
            }

            override fun onReportSettingsSaved(reportEventTypes: List<String>) {
                viewModel.onReportSettingsSaved(reportEventTypes)
            }

            override fun onReportSettingsSaveClick(reportEventTypes: List<String>) {
                viewModel.onReportSettingsSaveClick(reportEventTypes)
            }

            override fun onReportSettingsOpened() {
                viewModel.onReportSettingsOpened()
            }

            override fun onReportSettingsClick() {
                viewModel.onReportSettingsClick()
            }

            override fun onEventFilterBottomSaved(reportEventTypes: Set<String>) {
                viewModel.onEventFilterBottomSaved(reportEventTypes)
            }

            override fun onEventFilterBottomOpened() {
                viewModel.onEventFilterBottomOpened()
            }

            override fun onEventFilterBottomSheetClick(id: String) {
                viewModel.onEventFilterBottomSheetClick(id)
            }

            override fun onEventFilterClick(id: String) {
                viewModel.onEventFilterClick(id)
            }

            override fun onReportSelected(newTimeMillis: Long) {
                viewModel.onReportSelected(newTimeMillis)
            }

            override fun onTopButtonClick(id: String) {
                viewModel.onTopButtonClick(id)
            }

            override fun onWebRtcAudioState(enabled: Boolean) {
                viewModel.onWebRtcAudioState(enabled)
            }

            override fun onWebRtcZoomBtnShown() {
                viewModel.onWebRtcZoomBtnShown()
            }

            override fun onWebRtcPtzBtnShown() {
                viewModel.onWebRtcPtzBtnShown()
            }

            override fun onWebRtcPtzBtnClick(eventType: WebRtcPtzEventType) {
                viewModel.onWebRtcPtzBtnClick(eventType)
            }

            override fun onWebRtcAudioBtnClick(enable: Boolean) {
                viewModel.onWebRtcAudioBtnClick(enable)
            }

            override fun onVideoPinch() {
                viewModel.onVideoPinch()
            }

            override fun onToLiveScrolled() {
                viewModel.onToLiveScrolled()
            }

            override fun onTimeBarPinch() {
                viewModel.onTimeBarPinch()
            }

            override fun onTimeFromPickerSelected() {
                viewModel.onTimeFromPickerSelected()
            }

            override fun onTimeBarSeek() {
                viewModel.onTimeBarSeek()
            }

            override fun onSpeedChanged(speed: String) {
                viewModel.onSpeedChanged(speed)
            }

            override fun onSeekByScreen() {
                viewModel.onSeekByScreen()
            }

            override fun onRealtimeToHls() {
                viewModel.onRealtimeToHls()
            }

            override fun onPrevEvent() {
                viewModel.onPrevEvent()
            }

            override fun onNextEvent() {
                viewModel.onNextEvent()
            }

            override fun onLive() {
                viewModel.onStreamPlayingLive()
            }

            override fun onArchive() {
                viewModel.onStreamPlayingArchive()
            }

            override fun onPlayerDecoderError(error: String) {
                viewModel.onPlayerDecoderError(error)
            }
        }
    }

    /**
     * Non-subscribers (`isAbonent` false) get the forbidden message as the archive reason and a
     * "become subscriber" button label; subscribers get the camera's own archive reason and no
     * label. The access block is added only when the camera has access info, and its button opens
     * promotions.
     */
    private fun createPlayerConfig(): PlayerConfig {
        val minArchiveAvailableTime = getMinArchiveAvailableTime()
        val startPlayingTime = startTime ?: currentTime()
        val accessReason = if (!viewModel.isAbonent) {
            getString(R.string.player_forbidden_message)
        } else {
            cameraInfo?.accessInfo?.archiveAccess?.accessReason.orEmpty()
        }
        val ctaText = if (!viewModel.isAbonent) {
            getString(PR.string.become_abonent)
        } else {
            ""
        }
        return playerConfig {
            currentTime { startPlayingTime }
            minTime { minArchiveAvailableTime }
            // The lambda reads the system time each time it is called, so the time bar's upper
            // limit advances.
            maxTime { this@StreamPlayerFragment.currentTime() }
            this@StreamPlayerFragment.cameraInfo?.accessInfo?.let { accessCams ->
                access {
                    Access(
                        canLive = accessCams.liveAccess.accessStatus == true,
                        liveReason = accessCams.liveAccess.accessReason,
                        canArchive = accessCams.archiveAccess.accessStatus == true,
                        archiveReason = accessReason,
                        titlePositive = ctaText
                    ) { navigateToPromotions() }
                }
            }
            // Cameras whose name contains the intercom word get the watermark and the archive mute
            // setting; other cameras use the player's defaults for both.
            if (checkOnIntercomType() == true) {
                watermarkImage {
                    ContextCompat.getDrawable(requireContext(), R.drawable.player_watermark)
                }
                isMuteArchive { this@StreamPlayerFragment.muteArchive }
            }
            this@StreamPlayerFragment.startOrientation?.let { orientation ->
                startOrientation { orientation }
            }
            startPlayState { true }
            // Needs the share flag from the caller, and stays off for builds flagged in
            // `appConfig`.
            isEnabledBtnShareEvent { this@StreamPlayerFragment.hasShareBtn && !appConfig.isHuaweiBuild }
            showDatePickerOnStartup { this@StreamPlayerFragment.showDatePicker }
            timerBarType { TimerBarType.SKYPLAYER }
            useRtspUrl { this@StreamPlayerFragment.useRtspUrl }
            useWebRtcUrl { this@StreamPlayerFragment.viewModel.useWebRtcUrl }
            isEnabledBtnPtzWebRtc { this@StreamPlayerFragment.cameraInfo?.supportedFeatures?.ptz ?: false }
            isEnabledBtnVoiceWebRtc { this@StreamPlayerFragment.cameraInfo?.supportedFeatures?.voice ?: false }
            isEnabledBtnZoomWebRtc { this@StreamPlayerFragment.cameraInfo?.supportedFeatures?.zoom ?: false }
            isEnabledSleepModeButton { this@StreamPlayerFragment.viewModel.personalCamsSleepModeEnabled }
            setEventTypeSet {
                this@StreamPlayerFragment.getEventTypeSet()
            }
            showReport { this@StreamPlayerFragment.shouldShowReport }
        }
    }

    /**
     * The view model chooses the set from the annotation flag; a missing analytics-features object
     * counts as no annotation.
     */
    private fun getEventTypeSet(): EventTypeSet {
        return viewModel.getEventTypeSet(annotation = cameraInfo?.videoAnalyticsFeatures?.annotation ?: false)
    }

    private fun isProEventType(): Boolean {
        return getEventTypeSet() == EventTypeSet.LK_PRO_IS
    }

    /**
     * Records the subscriber-intent event before opening promotions with the street modal tag.
     */
    private fun navigateToPromotions() {
        viewModel.trackEventWithType(PlayerEvents.STREETONLINE_VIEW_WANT_TO_BE_ABONENT)
        val args = mapOf(
            "PROMOTION_OPEN" to PromotionOpenTag.StreetModal.name
        )
        sectionNavigator.toSection(requireActivity(), AppSection.PROMOTIONS, args, false)
    }

    /**
     * The trailing Z in the pattern is literal text, so the string is parsed in the device's
     * default zone and then shifted by the raw offset. For example, a parsed value P in a UTC+3
     * zone becomes P + 10800000. Text that does not match the pattern makes `parse` throw. This
     * `String` overload sits beside the imported `Long` version used in
     * `loadPlayerRecordIntervals`.
     */
    private fun convertToTimeZone(time: String): Long {
        return (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(time)?.time ?: 0L) + currentTimeZone
    }

    /**
     * Shifts the player's range with the imported `Long` `convertToTimeZone` before the request.
     * The camera id must parse as an `Int`, or `toInt` throws; with no id, nothing is requested.
     */
    private fun loadPlayerRecordIntervals(startPlayingTime: Long, stopPlayingTime: Long) {
        val startTime = convertToTimeZone(startPlayingTime)
        val stopTime = convertToTimeZone(stopPlayingTime)
        cameraInfo?.camId?.let {
            viewModel.loadPlayerRecordIntervals(it.toInt(), startTime, stopTime)
        }
    }

    /**
     * The view is fetched only when the player invokes this callback, so `intercomContentView`
     * stays null until then, and state updates before that have no effect.
     */
    private fun setupCustomPortraitViewCallback() {
        intercomContentView = playerFragment?.getCustomViewPortrait() as? PlayerIntercomContentView
        intercomContentView?.openButton?.setOnClickListener {
            openDoor()
        }
    }

    private fun setupCustomLandscapeViewCallback() {
        intercomButtonLandscape = playerFragment?.getCustomViewLandscape() as? PlayerIntercomContentView
        intercomButtonLandscape?.openButton?.setOnClickListener {
            openDoor()
        }
    }

    /**
     * Null entries are skipped. Each interval is shifted back with `convertFromTimeZone`, the
     * inverse direction of the request. The list goes to the player only while it is added to a
     * fragment manager.
     */
    private fun handleSuccessfulResponseRecordIntervals(data: List<RecordIntervalsResponse?>?) {
        data?.let {
            val recordIntervals = mutableListOf<RecordInterval>()
            for (item in it) {
                item?.let { response ->
                    recordIntervals.add(
                        RecordInterval(
                            startTime = convertFromTimeZone(response.startDate),
                            stopTime = convertFromTimeZone(response.stopDate)
                        )
                    )
                }
            }

            if (playerFragment?.isAdded == true) {
                playerFragment?.updateRecordIntervals(recordIntervals)
            }
        }
    }

    private fun handleErrorOnRequestRecordIntervals() {
        // Ошибка получения данных для таймбара
    }

    /**
     * A null entry changes nothing. Otherwise the new data replaces `cameraInfo`, the title is
     * rebuilt and a new player is started.
     */
    private fun handleSuccessfulResponseCameraInfo(data: CameraInfo?) {
        data?.let {
            cameraInfo = data
            setupActionBar()
            initializePlayer()
        }
    }

    /**
     * Lists each calendar date from the archive start up to, but not including, the stop instant,
     * moving one day at a time. For example, a start at midnight and a stop at noon two days later
     * gives three dates, and equal start and stop give an empty list. A missing bound also gives
     * an empty list.
     */
    private fun createAvailableInterval(archiveInfo: ArchiveModel?): List<String> {
        return if (
            archiveInfo?.startTime.isNullOrEmpty() ||
            archiveInfo?.stopTime.isNullOrEmpty()
        ) { emptyList() } else {
            val startCalendar = archiveInfo?.startTime?.let(::formatToCalendar)
            val stopCalendar = archiveInfo?.stopTime?.let(::formatToCalendar)

            val availableArchiveDateInterval = mutableListOf<String>()
            while (startCalendar!!.before(stopCalendar)) {
                val currentDate = startCalendar.time
                val formatCurrentDate = calendarFormatDate.format(currentDate)
                availableArchiveDateInterval.add(formatCurrentDate)
                startCalendar.add(Calendar.DATE, CALENDAR_ONE_DAY)
            }
            availableArchiveDateInterval
        }
    }

    private fun handleErrorResponseCameraInfo() {
        showToast(resources.getString(R.string.failed_to_get_player_data))
    }

    /**
     * The player asks for intervals whenever its visible range changes; the answer comes back
     * through `cameraRecordIntervalsObserver`.
     */
    private fun createTimeBarListener() = object : TimeBarListener {
        override fun loadRecordIntervals(startPlayingTime: Long, stopPlayingTime: Long) {
            loadPlayerRecordIntervals(startPlayingTime, stopPlayingTime)
        }
    }

    /**
     * An empty archive date list shows the unavailable snackbar instead of opening sharing.
     */
    private fun createBtnShareListener() = object : ButtonShareVideoListener {
        override fun onClick(selectedTimePointMills: Long) {
            viewModel.trackEventWithType(
                PlayerEvents.VIDEO_SHARE_CLICK
            )
            val availablePeriod = createAvailableInterval(archiveInfo = cameraInfo?.archiveInfo)
            if (availablePeriod.isEmpty()) {
                showOnTopSnackbar(resId = PR.string.yard_intercom_unavailable)
            } else {
                // Фрагмент архива за две минуты до выбранной точки
                val startFragmentTime = selectedTimePointMills - 120000L
                // For example, a selected point of 600000 ms gives a range of 480000 to 600000 ms.
                val stopFragmentTime = selectedTimePointMills
                val cameraUrl = buildArchiveUrl(startFragmentTime, stopFragmentTime)
                val cameraId = cameraInfo?.camId.orEmpty()

                // The share section gets the available dates, the selected point, the camera id
                // and the prebuilt archive URL.
                val args = mapOf(
                    PERIOD_OF_AVAILABLE_ARCHIVE to availablePeriod,
                    SELECTED_TIME_VIDEO_FRAGMENT to selectedTimePointMills,
                    CAM_ID to cameraId,
                    CAM_URL to cameraUrl
                )
                sectionNavigator.toSection(requireActivity(), AppSection.YARD_SHARE_VIDEO, args, false)
            }
        }
    }

    /**
     * Appends the start and stop query parts built by `Utils` to the HLS archive base URL.
     */
    private fun buildArchiveUrl(startDate: Long, stopDate: Long): String {
        return "${cameraInfo?.camsMedia?.hls?.archive}${Utils.createStartDateQuery(startDate)}${Utils.createStopDateQuery(stopDate)}"
    }

    /**
     * Returns 0 when there is no archive start time or it does not parse to a date, so the time
     * bar has no lower limit from the archive.
     */
    private fun getMinArchiveAvailableTime(): Long {
        val minDateValue = cameraInfo?.archiveInfo?.startTime ?: return 0L
        return Utils.simpleDateFormat.parse(minDateValue)?.time ?: 0L
    }

    private fun currentTime() = getSystemTime()

    /**
     * Live playback returns the portrait button to its default, openable state.
     */
    private fun setCustomViewPortraitStateOnLive() {
        intercomContentView?.updateOpenState(OpenState.DEFAULT)
    }

    /**
     * The timer is cancelled so its delayed reset to `DEFAULT` cannot overwrite `FORBIDDEN` during
     * archive playback.
     */
    private fun setCustomViewPortraitStateOnArchive() {
        intercomContentView?.updateOpenState(OpenState.FORBIDDEN)
        updateOpenState.cancel()
    }

    private fun setCustomViewLandscapeStateOnLive() {
        intercomButtonLandscape?.updateOpenState(OpenState.DEFAULT)
    }

    private fun setCustomViewLandscapeStateOnArchive() {
        intercomButtonLandscape?.updateOpenState(OpenState.FORBIDDEN)
        updateOpenState.cancel()
    }

    /**
     * Both overlays show progress at once. Each tap adds `doorStatusObserver` to the LiveData that
     * the view model returns for this relay.
     */
    private fun openDoor() {
        intercomContentView?.updateOpenState(OpenState.PROCESS)
        intercomButtonLandscape?.updateOpenState(OpenState.PROCESS)
        viewModel.openDoor(relayId).observe(viewLifecycleOwner, doorStatusObserver)
    }

    /**
     * The timer puts both overlays back to `DEFAULT` two seconds after showing success. The long
     * vibration and the sound set success apart from failure.
     */
    private fun onOpenSuccess() {
        updateOpenState.start()
        intercomContentView?.updateOpenState(OpenState.SUCCESS)
        intercomButtonLandscape?.updateOpenState(OpenState.SUCCESS)
        vibrate(VIBRATION_LONG)
        if (intercomSoundEnable) SoundModule().play(requireContext(), SoundRegistry.DOMOFON_OPEN.soundId)
        analytics.trackApi().trackAnalyticsEvent(AnalyticsEvent.DOMOFON_OPEN_OK)
    }

    /**
     * After the failure visuals and the short vibration, entry codes are requested; they arrive
     * through `viewModel.codes` and are shown by `onNewEntryCodes`.
     */
    private fun onOpenError() {
        updateOpenState.start()
        intercomContentView?.updateOpenState(OpenState.FAIL)
        intercomButtonLandscape?.updateOpenState(OpenState.FAIL)
        vibrate(VIBRATION_SHORT)
        analytics.trackApi().trackAnalyticsEvent(AnalyticsEvent.DOMOFON_OPEN_FAIL)
        viewModel.getEntryCodes(relayId)
    }

    /**
     * Paints the window black, lets content extend into the short-edge display cutout on API 28
     * and above, and stops fitting the layout inside the system bars.
     */
    private fun toFullScreen() {
        val window = requireActivity().window
        window.setBackgroundDrawableResource(net.calmelor.android.library.core_common_ui.R.color.black)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Reverses `toFullScreen`, except for the window background, which stays black.
     */
    private fun toNormalScreen() {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
        }
    }

    /**
     * Counts down two seconds in one-second ticks, with no work per tick; the door-open handlers
     * start it and the archive handlers cancel it.
     */
    private val updateOpenState = object : CountDownTimer(TIMER_DELAY, TIMER_ONE_SECOND) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            intercomContentView?.updateOpenState(OpenState.DEFAULT)
            intercomButtonLandscape?.updateOpenState(OpenState.DEFAULT)
        }
    }

    /**
     * Records the update toast as shown. The action records the click and opens the home-camera
     * update section with the camera uuid, or an empty string, and the source "player".
     */
    private fun showUpdateSnack() {
        viewModel.onToastShown(UPDATE_TOAST_TYPE)
        Snackbar.make(
            requireView(),
            R.string.player_camera_update_available_text,
            Snackbar.LENGTH_LONG
        ).setAction(
            R.string.player_camera_update_available_btn
        ) {
            viewModel.onToastBtnClicked(UPDATE_TOAST_TYPE, UPDATE_BTN_TYPE)
            val args = mapOf(
                EXTRA_UUID to (cameraInfo?.camUuid ?: ""),
                "source" to "player"
            )
            sectionNavigator.toSection(requireActivity(), AppSection.HOME_CAMERAS_UPDATE, args, false)
        }.apply {
            // Adds a bulb icon to the left of the snackbar text, with spacing, through the
            // Material snackbar text view id.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    net.calmelor.android.library.core_common_ui.R.drawable.ic_bulb,
                    0,
                    0,
                    0
                )
                compoundDrawablePadding = resources.getDimensionPixelOffset(net.calmelor.android.library.core_common_ui.R.dimen.spacing_l)
            }
        }.show()
    }

    /**
     * The view model supplies the function that shows the codes; it uses the parent fragment
     * manager.
     */
    private fun onNewEntryCodes(repositoryCodes: IntercomEntryCodes) {
        viewModel.showEntryCodes().invoke(repositoryCodes, parentFragmentManager)
    }

    /**
     * Marks onboarding as viewed right after showing it, so `isOnboardingNeeded` can stop the
     * automatic display. It returns true for the menu handler.
     */
    private fun showOnboarding(): Boolean {
        onboardingFeatureApi.onboardingBottomSheet.showBottomSheet(
            fragmentManager = parentFragmentManager,
            onboardingInfoList = viewModel.getOnboardingInfo()
        )
        viewModel.setOnboardingViewed()
        return true
    }

    /**
     * The extra keys are public so callers can build the intent or arguments. Several also serve
     * as saved-state keys, so the intent and the bundle share names.
     */
    companion object {
        const val EXTRA_CAMERA_INFO = "cameraInfo"

        const val EXTRA_CAMERA_SOURCE_TYPE = "cameraSourceType"
        const val EXTRA_CAMERA_ID = "cameraId"
        const val EXTRA_CAMERA_UUID = "cameraUuid"
        const val EXTRA_UUID = "uuid"

        const val EXTRA_CAMERA_NAME = "cameraName"
        const val EXTRA_CAMERA_SHORT_NAME = "cameraShortName"

        const val EXTRA_ARCHIVE_START_TIME = "archiveStartTime"
        const val EXTRA_ARCHIVE_STOP_TIME = "archiveStopTime"
        const val EXTRA_ARCHIVE_URL = "archiveLink"

        const val EXTRA_HLS_REALTIME = "realtimeHls"
        const val EXTRA_HLS = "hls"
        const val EXTRA_ACCESS_LIVE = "accessLive"
        const val EXTRA_ACCESS_ARCHIVE = "accessArchive"
        const val EXTRA_RTSP_MAIN = "rtspMain"
        const val EXTRA_WEBRTC_MAIN = "webRtcMain"

        const val EXTRA_WEBRTC_WITHOUT_STREAMS = "webRtcWithoutStreams"
        const val EXTRA_WEBRTC_VOICE_SUPPORTED = "webRtcVoiceSupported"
        const val EXTRA_WEBRTC_PTZ_SUPPORTED = "webRtcPtzSupported"
        const val EXTRA_WEBRTC_ZOOM_SUPPORTED = "webRtcZoomSupported"

        const val EXTRA_ANNOTATIONS_SUPPORTED = "annotationSupported"

        const val EXTRA_LIVE_REASON = "accessLiveReason"
        const val EXTRA_ARCHIVE_REASON = "accessArchiveReason"

        const val EXTRA_INTERCOM_RELAY_ID = "relayId"
        const val EXTRA_MUTE_ARCHIVE = "muteArchive"
        const val EXTRA_HAS_SHARE_BTN = "hasShareBtn"

        const val EXTRA_USE_RTSP_URL = "useRtspUrl"
        const val EXTRA_START_PLAYING_TIME = "startPlayingTime"

        private const val EXTRA_PLAYER_FRAGMENT = "playerFragment"
        private const val EXTRA_START_ORIENTATION = "startOrientation"

        /**
         * The step used to walk the archive range one calendar day at a time.
         */
        private const val CALENDAR_ONE_DAY = 1

        private const val CAM_ID = "camera id"
        private const val CAM_URL = "camera url"
        private const val PERIOD_OF_AVAILABLE_ARCHIVE = "period of available archive"
        private const val SELECTED_TIME_VIDEO_FRAGMENT = "selected time video fragment"
        private const val CUSTOM_ACTION_BAR_TEXT_SIZE = 16f
        private const val CUSTOM_ACTION_BAR_MAX_LINE = 2

        /**
         * The total countdown before the overlays reset, and the tick interval of
         * `updateOpenState`.
         */
        private const val TIMER_DELAY = 2000L
        private const val TIMER_ONE_SECOND = 1000L

        private const val SHOW_STATUS_BAR = 0x00002000

        private const val NOT_FULLSCREEN = -0x7e7eff00

        /**
         * Durations passed to `vibrate`: the longer one for a successful opening, the shorter one
         * for a failure.
         */
        private const val VIBRATION_LONG = 300L
        private const val VIBRATION_SHORT = 100L

        /**
         * Argument keys read by the lazy `showDatePicker` and `playerMenuType` properties.
         */
        const val SHOW_DATE_PICKER = "showDatePicker"

        const val PLAYER_MENU_TYPE = "playerMenuType"
        /**
         * The key under which the camera id is passed to the home-camera settings section.
         */
        private const val HOME_CAMERA_ID_KEY = "id"

        /**
         * Analytics identifiers for the update snackbar and its button.
         */
        private const val UPDATE_TOAST_TYPE = "update_software"
        private const val UPDATE_BTN_TYPE = "update"
    }
}
