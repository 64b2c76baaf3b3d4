/*
 * Backs the camera stream player screen: it loads camera data into LiveData, tracks sleep mode,
 * firmware updates and entry codes through flows, opens intercom doors and fetches daily reports
 * and report filters. Most public methods turn player UI actions into analytics events, and each
 * such event carries a camera_type parameter taken from sourceType. The first assignment of
 * sourceType also sends a one-time screen event, so the screen should set it once the camera type
 * is known. The onRecordStart and onRecordStop methods share cameraId and isRecording so that each
 * recording gets exactly one start event and one stop event, and onCleared closes any recording
 * that is still open.
 */
package com.calmelor.lk.ui.player

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import com.calmelor.lk.ui.player.analytics.PlayerEvents
import com.calmelor.lk.ui.player.load_events.LoadEventUseCase
import com.calmelor.lk.ui.player.onboadrning.GetPlayerOnboardingInfoUseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.EventsResponse
import net.calmelor.feature.streets_api.data.RecordIntervalsResponse
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_api.interactor.YardEntryCodeInteractor
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.skyplayer.SkyPlayerDependencies
import net.calmelor.skyplayer.WebRtcPtzEventType
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption

/**
 * streetsFeatureApi is nullable; when it is null, the camera loads below produce a null body, or
 * an empty map for loadCamById, instead of failing.
 */
class StreamPlayerViewModel @Inject constructor(
    private val streetsFeatureApi: StreetsFeatureApi?,
    private val analytics: TrackApi,
    val yardFeatureApi: YardFeatureApi,
    val yardDataFeatureApi: YardDataFeatureApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val getPlayerOnboardingInfoUseCase: GetPlayerOnboardingInfoUseCase,
    private val appPreferences: AppPreferences,
    userSessionFeatureApi: UserSessionFeatureApi
) : ViewModel() {

    /**
     * Null means the sleep state is not known yet; getHomeCamera and getUpdate copy it from the
     * repository's camera, and changeSleepMode sets it after a successful change.
     */
    private val _isSleepModeEnabled = MutableStateFlow<Boolean?>(null)
    internal val isSleepModeEnabled: StateFlow<Boolean?> = _isSleepModeEnabled.asStateFlow()

    /**
     * Created with no replay and no buffer, so an error emitted while nothing collects errorFlow
     * is dropped rather than queued.
     */
    private val _errorFlow = MutableSharedFlow<String>()
    internal val errorFlow: SharedFlow<String> = _errorFlow

    /**
     * Same no-replay behaviour as errorFlow: codes emitted before the screen subscribes are lost.
     */
    private val _codes = MutableSharedFlow<IntercomEntryCodes>()
    internal val codes: SharedFlow<IntercomEntryCodes> = _codes.asSharedFlow()

    /**
     * Stays null until updateCamId finds the home camera and publishes its camId as text.
     */
    private val _cameraIdFlow = MutableStateFlow<String?>(null)
    internal val cameraIdFlow: StateFlow<String?> = _cameraIdFlow.asStateFlow()

    /**
     * isAbonent and authPhone are read once in init from the user session and never change
     * afterwards.
     */
    val isAbonent: Boolean
    private val authPhone: String

    /**
     * Every assignment stores the new type, but only the first one sends the screen init event,
     * because needInitTrack is cleared right after it. The initializer writes the field directly
     * and does not run this setter.
     */
    var sourceType: CameraSourceType = CameraSourceType.UNKNOWN
        set(value) {
            field = value
            if (needInitTrack) {
                trackInitEvent()
                needInitTrack = false
            }
        }

    /**
     * Cleared by the sourceType setter, so later changes of type do not repeat the screen event.
     */
    private var needInitTrack = true

    /**
     * Filled through setRequestValue by loadPlayerRecordIntervals and loadCamById. Nothing in this
     * class writes _cameraEvents.
     */
    private var _cameraEvents = MutableLiveData<Resource<EventsResponse>>()
    private var _cameraInfo = MutableLiveData<Resource<Map<String, CameraInfo>>>()
    private var _cameraRecordIntervals = MutableLiveData<Resource<List<RecordIntervalsResponse>>>()

    /**
     * Set to true while the update repository emits a non-null update and to false when it emits
     * null.
     */
    internal val hasUpdate = SingleLiveEvent<Boolean>()

    /**
     * cameraId is the camera used in record start and stop events; isRecording guards against
     * duplicate start or stop events.
     */
    private var cameraId: String? = null
    private var isRecording: Boolean = false

    /**
     * Registers a LoadEventUseCase built on the possibly null streets API with the player's
     * dependencies. A missing user makes isAbonent false.
     */
    init {
        SkyPlayerDependencies.init(LoadEventUseCase(streetsFeatureApi))
        val user = userSessionFeatureApi.userSessionInfo().user
        isAbonent = user?.isAbonent() ?: false
        authPhone = userSessionFeatureApi.authorizationUserInfo().authPhone
    }

    /**
     * Sends the stop event for a screen recording that is still active when the ViewModel is
     * destroyed. It does nothing if no recording is open.
     */
    override fun onCleared() {
        super.onCleared()

        onRecordStop()
    }

    /**
     * These getters re-read remote config on each access rather than caching the value.
     */
    val personalCamsSleepModeEnabled get() = remoteConfigManager.getPersonalCamsSleepModeEnabled()

    val useWebRtcUrl get() = remoteConfigManager.getPersonalCamsWebRtcEnabled()

    /**
     * The config string is split on commas and each piece goes through getByTypeString; pieces
     * that map to null are dropped. trim strips only the ends of the whole string, so spaces after
     * commas stay inside the pieces.
     */
    val playerReportsSupportedCameraTypes get() =
        remoteConfigManager.getPlayerReportsSupportedCameraTypes().trim().split(",").mapNotNull { CameraSourceType.getByTypeString(it) }

    val playerReportSettingsEnabled get() = remoteConfigManager.getPlayerReportSettingsEnabled()

    val cameraEvents: LiveData<Resource<EventsResponse>> get() = _cameraEvents.getImmutable()

    val cameraInfo: LiveData<Resource<Map<String, CameraInfo>>> get() = _cameraInfo.getImmutable()

    val cameraRecordIntervals get() = _cameraRecordIntervals.getImmutable()

    /**
     * The caller keeps the returned Job. With no streets API, the request body evaluates to null.
     */
    internal fun loadPlayerRecordIntervals(cameraId: Int, startDate: String, endDate: String): Job =
        _cameraRecordIntervals.setRequestValue {
            streetsFeatureApi?.serviceCams()?.getRecordIntervals(cameraId, startDate, endDate)
        }

    /**
     * Each call returns a new LiveData that receives at most one value. A Success with a null
     * value posts nothing, a Failure posts its message or an empty error, and NoInternet posts an
     * empty error.
     */
    internal fun openDoor(relayId: String): LiveData<Resource<IntercomOpeningResult>> =
        MutableLiveData<Resource<IntercomOpeningResult>>().apply {
            viewModelScope.launch {
                val result = yardFeatureApi.openIntercom()(relayId)
                if (result is Result.Success) {
                    result.value?.let { value ->
                        postValue(Resource.success(value))
                    }
                }
                if (result is Result.Failure) {
                    postValue(Resource.error(result.errorMessage ?: String.empty()))
                }
                if (result is Result.NoInternet) {
                    postValue(Resource.error(String.empty()))
                }
            }
        }

    /**
     * Runs only when the sleep-mode flag is on. It collects the camera flow for as long as
     * viewModelScope lives, so each call adds another collector. runCatching covers only obtaining
     * the flow; an exception raised during collection reaches the empty handler and is not
     * reported on errorFlow.
     */
    internal fun getHomeCamera(uuid: String) {
        // failures are swallowed by the handler so the scope stays alive
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            if (remoteConfigManager.getPersonalCamsSleepModeEnabled()) {
                runCatching {
                    yardDataFeatureApi.homeCamerasRepository().getHomeCameraByUuid(uuid)
                }.fold(
                    onSuccess = {
                        it.collect { camera ->
                            _isSleepModeEnabled.value = camera?.sleepMode
                        }
                    },
                    onFailure = {
                        _errorFlow.emit(it.message ?: String.empty())
                    }
                )
            }
        }
    }

    /**
     * A null uuid is sent as an empty string. check turns any non-Success result into an exception
     * whose message is the failure's error body, or empty for other result types. That message
     * goes to errorFlow; on success the local state takes the requested status without reloading
     * the camera.
     */
    internal fun changeSleepMode(status: Boolean, uuid: String?) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            runCatching {
                val result = yardDataFeatureApi.homeCamerasRepository().changeCameraSleepMode(status, uuid.orEmpty())
                check(result is Result.Success) { (result as? Result.Failure)?.errorBodyMessage.orEmpty() }
            }.fold(
                onSuccess = {
                    _isSleepModeEnabled.value = status
                },
                onFailure = {
                    _errorFlow.emit(it.message ?: String.empty())
                }
            )
        }
    }

    /**
     * Starts the sleep-state observer in getUpdate first, and that observer runs regardless of the
     * flag. The update observer that follows runs only when the sleep-mode flag is enabled.
     * viewModelScope runs on the main dispatcher, which allows hasUpdate.value to be set directly.
     */
    internal fun checkUpdate(id: String) {
        getUpdate(id)
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            if (remoteConfigManager.getPersonalCamsSleepModeEnabled()) {
                runCatching {
                    yardDataFeatureApi.homeCameraUpdateRepository().getUpdate(id)
                }.fold(
                    onSuccess = {
                        it.collect { update ->
                            hasUpdate.value = update != null
                        }
                    },
                    onFailure = {
                        _errorFlow.emit(it.message ?: String.empty())
                    }
                )
            }
        }
    }

    /**
     * Same observation as getHomeCamera, but without the remote-config check, so checkUpdate
     * always gets a live sleep state.
     */
    private fun getUpdate(id: String) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            runCatching {
                yardDataFeatureApi.homeCamerasRepository().getHomeCameraByUuid(id)
            }.fold(
                onSuccess = {
                    it.collect { camera ->
                        _isSleepModeEnabled.value = camera?.sleepMode
                    }
                },
                onFailure = {
                    _errorFlow.emit(it.message ?: String.empty())
                }
            )
        }
    }

    /**
     * The single id is wrapped in a list for the API. A missing streets API yields an empty map
     * rather than null.
     */
    internal fun loadCamById(cameraId: String): Job = _cameraInfo.setRequestValue {
        streetsFeatureApi?.serviceCams()?.getCamById(arrayListOf(cameraId))
            ?: emptyMap()
    }

    /**
     * The refresh finishes before the lookup. first() then suspends until the repository emits a
     * non-null camera, and if none arrives cameraIdFlow keeps its old value. This launch has no
     * exception handler.
     */
    internal fun updateCamId(uuid: String) {
        viewModelScope.launch {
            yardDataFeatureApi.homeCamerasRepository().refreshHomeCameras()
            _cameraIdFlow.value =
                yardDataFeatureApi.homeCamerasRepository().getHomeCameraByUuid(uuid)
                    .filterNotNull().first().camId.toString()
        }
    }

    internal fun getOnboardingInfo(): List<OnboardingInfo> = getPlayerOnboardingInfoUseCase()

    internal fun setOnboardingViewed() {
        // Once this is set, isOnboardingNeeded returns false on later screen openings.
        appPreferences.isPlayerOnboardingNeeded = false
    }

    internal fun isOnboardingNeeded() = appPreferences.isPlayerOnboardingNeeded

    /**
     * All the on* methods below go through trackEventWithType, so each of these events also
     * carries camera_type.
     */
    fun onStreamPlayingLive() {
        trackEventWithType(PlayerEvents.PLAYER_LIVE)
    }

    fun onStreamPlayingArchive() {
        trackEventWithType(PlayerEvents.PLAYER_ARCHIVE)
    }

    fun onToLiveScrolled() {
        trackEventWithType(PlayerEvents.PLAYER_SCROLL_TO_LIVE)
    }

    fun onPause() {
        trackEventWithType(PlayerEvents.PLAYER_PAUSE)
    }

    fun onPlay() {
        trackEventWithType(PlayerEvents.PLAYER_PLAY)
    }

    fun onLoadingError(errorMessage: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_ERROR_LOADING,
            bundleOf(ERROR_MESSAGE to errorMessage)
        )
    }

    fun onSpeedChanged(speed: String) {
        trackEventWithType(PlayerEvents.PLAYER_CHANGE_SPEED, bundleOf(SPEED to speed))
    }

    fun onFullScreenEntered() {
        trackEventWithType(PlayerEvents.PLAYER_FULLSCREEN)
    }

    fun onFullScreenExited() {
        trackEventWithType(PlayerEvents.PLAYER_EXIT_FULLSCREEN)
    }

    fun onTimeBarSeek() {
        trackEventWithType(PlayerEvents.PLAYER_SEEK_TIME_BAR)
    }

    fun onPrevEvent() {
        trackEventWithType(PlayerEvents.PLAYER_PREV_EVENT)
    }

    fun onNextEvent() {
        trackEventWithType(PlayerEvents.PLAYER_NEXT_EVENT)
    }

    fun onTimeBarPinch() {
        trackEventWithType(PlayerEvents.PLAYER_PINCH_TIME_BAR)
    }

    fun onTimeFromPickerSelected() {
        trackEventWithType(PlayerEvents.PLAYER_SELECT_DATE_TIME)
    }

    fun onEventSelected() {
        trackEventWithType(PlayerEvents.PLAYER_EVENT_SELECTED)
    }

    fun onPlayerDecoderError(error: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_DECODER_ERROR,
            bundleOf(ERROR_MESSAGE to error)
        )
    }

    fun onIntercomOpened() {
        trackEventWithType(PlayerEvents.PLAYER_OPEN_INTERCOM)
    }

    fun onIntercomOpenFailed(errorMessage: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_OPEN_INTERCOM_FAIL,
            bundleOf(ERROR_MESSAGE to errorMessage)
        )
    }

    fun onRealtimeToHls() {
        trackEventWithType(PlayerEvents.PLAYER_REALTIME_TO_HLS)
    }

    fun onVideoPinch() {
        trackEventWithType(PlayerEvents.PLAYER_PINCH_VIDEO)
    }

    fun onSeekByScreen() {
        trackEventWithType(PlayerEvents.PLAYER_SEEK_VIDEO_BY_SCREEN)
    }

    /**
     * The parameter records the action the button triggers: activate_micro when isEnabled is true,
     * deactivate_micro otherwise.
     */
    fun onWebRtcAudioBtnClick(isEnabled: Boolean) {
        trackEventWithType(
            PlayerEvents.PLAYER_BUTTON_CLICK,
            bundleOf(
                TYPE_BUTTON to (if (isEnabled) "activate_micro" else "deactivate_micro")
            )
        )
    }

    fun onWebRtcAudioState(isEnabled: Boolean) {
        trackEventWithType(
            if (isEnabled) PlayerEvents.PLAYER_AUDIO_TRANSFER_START else PlayerEvents.PLAYER_AUDIO_TRANSFER_STOP
        )
    }

    /**
     * ZOOM_UP and ZOOM_DOWN count as zoom clicks, while STOP and ZOOM_STOP are deliberately not
     * tracked. Every other direction counts as a joystick click, with the type's paramName as the
     * button.
     */
    fun onWebRtcPtzBtnClick(type: WebRtcPtzEventType) {
        when (type) {
            WebRtcPtzEventType.ZOOM_UP,
            WebRtcPtzEventType.ZOOM_DOWN -> {
                trackEventWithType(
                    PlayerEvents.PLAYER_ZOOM_BUTTON_CLICK,
                    bundleOf(
                        TYPE_BUTTON to type.paramName
                    )
                )
            }
            WebRtcPtzEventType.STOP,
            WebRtcPtzEventType.ZOOM_STOP -> Unit
            else -> {
                trackEventWithType(
                    PlayerEvents.PLAYER_JOYSTICK_BUTTON_CLICK,
                    bundleOf(
                        TYPE_BUTTON to type.paramName
                    )
                )
            }
        }
    }

    fun onWebRtcPtzBtnShown() {
        trackEventWithType(PlayerEvents.PLAYER_JOYSTICK_SHOW)
    }

    fun onWebRtcZoomBtnShown() {
        trackEventWithType(PlayerEvents.PLAYER_ZOOM_CONTROLLER_SHOW)
    }

    fun onToastShown(toastType: String) {
        trackEventWithType(PlayerEvents.PLAYER_TOAST_VIEW, bundleOf("type_toast" to toastType))
    }

    fun onToastBtnClicked(toastType: String, btnType: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_TOAST_BUTTON_CLICK,
            bundleOf(
                "type_toast" to toastType,
                TYPE_BUTTON to btnType
            )
        )
    }

    fun onTopButtonClick(type: String) {
        trackEventWithType(PlayerEvents.PLAYER_TOP_BUTTONS_CLICK, bundleOf(TYPE_BUTTON to type))
    }

    /**
     * The epoch-millisecond timestamp is logged as local date-time text produced by
     * timestampToLogFormat.
     */
    fun onReportSelected(timestamp: Long) {
        trackEventWithType(
            PlayerEvents.PLAYER_REPORT_BOT_SHEET_TIME_CLICK,
            bundleOf("timestamp" to timestampToLogFormat(timestamp))
        )
    }

    fun onReportRequest(date: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_REPORT_BOT_SHEET_SHOW,
            bundleOf("date" to reportDateToLogFormat(date))
        )
    }

    fun onEventFilterClick(type: String) {
        trackEventWithType(PlayerEvents.PLAYER_EVENT_FILTER_CLICK, bundleOf(TYPE_BUTTON to type))
    }

    fun onEventFilterBottomSheetClick(type: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_EVENT_FILTER_BOT_SHEET_CLICK,
            bundleOf(TYPE_BUTTON to type)
        )
    }

    fun onEventFilterBottomSaved(types: Set<String>) {
        trackEventWithType(
            PlayerEvents.PLAYER_EVENT_FILTER_BOT_SHEET_SAVE_SUCCESS,
            bundleOf("event_list" to types)
        )
    }

    fun onEventFilterBottomOpened() {
        trackEventWithType(PlayerEvents.PLAYER_EVENT_FILTER_BOT_SHEET_SHOW)
    }

    /**
     * uuid can be null; bundleOf stores the null under the camera id key.
     */
    fun onSleepModeButtonClick(status: Boolean, uuid: String?) {
        val type = if (status) "sleep_mode_on" else "sleep_mode_off"
        trackEventWithType(
            PlayerEvents.PLAYER_VIDEO_BUTTON_CLICK,
            bundleOf(
                Param.PARAM_CAMERA_ID.value to uuid,
                Param.PARAM_TYPE_BUTTON.value to type
            )
        )
    }

    fun onReportSettingsClick() {
        trackEventWithType(PlayerEvents.PLAYER_REPORT_BOT_SHEET_SETTINGS_CLICK)
    }

    fun onReportSettingsOpened() {
        trackEventWithType(PlayerEvents.PLAYER_REPORT_SETTINGS_BOT_SHEET_SHOW)
    }

    /**
     * putStringArrayList requires an ArrayList, so the list is copied into one.
     */
    fun onReportSettingsSaveClick(filterOptions: List<String>) {
        trackEventWithType(
            PlayerEvents.PLAYER_REPORT_SETTINGS_BOT_SHEET_SAVE_CLICK,
            net.calmelor.library.core_common.extensions.Bundle {
                putStringArrayList(Param.PARAM_EVENT_TYPE_LIST.value, ArrayList(filterOptions))
            }
        )
    }

    fun onReportSettingsSaved(filterOptions: List<String>) {
        trackEventWithType(
            PlayerEvents.PLAYER_REPORT_SETTINGS_BOT_SHEET_SAVE_SUCCESS,
            net.calmelor.library.core_common.extensions.Bundle {
                putStringArrayList(Param.PARAM_EVENT_TYPE_LIST.value, ArrayList(filterOptions))
            }
        )
    }

    fun onReportToastShown(message: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_TOAST_SHOW,
            net.calmelor.library.core_common.extensions.Bundle {
                putString(Param.PARAM_TOAST_TEXT.value, message)
            }
        )
    }

    fun trackAlertButtonClick(alertTitle: String, buttonText: String) {
        trackEventWithType(
            PlayerEvents.PLAYER_VIDEO_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.PARAM_TYPE_ALERT.value to alertTitle,
                Param.PARAM_TYPE_BUTTON.value to buttonText
            )
        )
    }

    /**
     * annotation true selects LK_PRO_IS; false selects LK_IS.
     */
    fun getEventTypeSet(annotation: Boolean): EventTypeSet {
        return if (annotation) {
            EventTypeSet.LK_PRO_IS
        } else {
            EventTypeSet.LK_IS
        }
    }

    /**
     * The base bundle holds camera_type, and the extra bundle is merged over it, so an extra key
     * with the same name would replace the type.
     */
    internal fun trackEventWithType(event: BaseEvent, bundle: Bundle? = null) {
        val typeBundle = getTypeBundle()
        bundle?.let {
            typeBundle.putAll(bundle)
        }

        analytics.trackAnalyticsEvent(event, typeBundle)
    }

    /**
     * cameraId is updated on every call, so the stop event reports the id from the latest start
     * call. A start event is sent only if no recording is open.
     */
    fun onRecordStart(cameraId: String?) {
        this.cameraId = cameraId
        if (!isRecording) {
            analytics.trackAnalyticsEvent(
                PlayerEvents.PLAYER_SCREEN_RECORD_START,
                bundleOf(
                    CAMERA_ID to cameraId,
                    TIME_START_RECORD to Clock.System.now().toEpochMilliseconds(),
                    AUTH_PHONE to authPhone
                )
            )
            isRecording = true
        }
    }

    /**
     * This does nothing unless a start was recorded. The stop event carries the cameraId stored by
     * onRecordStart, which may be null.
     */
    fun onRecordStop() {
        if (isRecording) {
            analytics.trackAnalyticsEvent(
                PlayerEvents.PLAYER_SCREEN_RECORD_STOP,
                bundleOf(
                    CAMERA_ID to cameraId,
                    TIME_STOP_RECORD to Clock.System.now().toEpochMilliseconds(),
                    AUTH_PHONE to authPhone
                )
            )
            isRecording = false
        }
    }

    /**
     * The request is tracked before the call. The report text is preferred and the message is the
     * fallback. A null response, a response with neither field, or any thrown exception returns
     * null.
     */
    internal suspend fun getDailyReport(uuid: String, date: String): String? {
        onReportRequest(date)

        return runCatching {
            yardDataFeatureApi.homeCamerasRepository().getDailyReport(uuid, date)
        }.map {
            it?.report ?: it?.message
        }.getOrNull()
    }

    /**
     * A successful null list becomes an empty list; a failure passes through unchanged.
     */
    internal suspend fun getReportFilterOptions(): kotlin.Result<List<ReportFilterOption>> =
        yardDataFeatureApi.homeCamerasRepository().getReportFilterOptions().map { it.orEmpty() }

    internal suspend fun getCurrentReportFilter(uuid: String): kotlin.Result<ReportFilter> =
        yardDataFeatureApi.homeCamerasRepository().getCurrentReportFilter(uuid)

    internal suspend fun saveReportFilter(
        uuid: String,
        types: List<Int>,
        prompt: String
    ): kotlin.Result<ReportFilter> = yardDataFeatureApi.homeCamerasRepository().saveReportFilter(uuid, types, prompt)

    private fun trackInitEvent() {
        // The bundle is built after the sourceType field was assigned, so the screen event carries
        // the new type.
        analytics.trackAnalyticsEvent(ScreenEvent.STREAM_PLAYER.value, getTypeBundle(), null, true)
    }

    /**
     * A fresh bundle is built on every call, so values merged in trackEventWithType never carry
     * over to the next event.
     */
    private fun getTypeBundle(): Bundle {
        return bundleOf("camera_type" to sourceType.type)
    }

    /**
     * Expects day.month.year. For example, parts "7", "3" and a four-digit year give year-03-07 in
     * ISO form. Fewer than three parts, non-numeric parts or an impossible date make the original
     * string come back unchanged.
     */
    private fun reportDateToLogFormat(date: String): String {
        return runCatching {
            val dateParts = date.split(".")
            val (day, month, year) = with(dateParts) { Triple(this[0], this[1], this[2]) }
            LocalDate(year.toInt(), month.toInt(), day.toInt()).toString()
        }.getOrDefault(date)
    }

    /**
     * The epoch milliseconds are converted to the device's current time zone and printed with
     * zero-padded fields, so hour 9, minute 5 and second 0 appear as 09:05:00. Any failure returns
     * the raw millisecond number as text.
     */
    private fun timestampToLogFormat(timestamp: Long): String {
        return runCatching {
            timestamp.let {
                val date = Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.currentSystemDefault())
                String.format(
                    TIMESTAMP_DATE_FORMAT,
                    date.year,
                    date.month.number,
                    date.day,
                    date.hour,
                    date.minute,
                    date.second
                )
            }
        }.getOrDefault(timestamp.toString())
    }

    /**
     * Emits only results that report hasCodes, so an empty result never reaches codes. Exceptions
     * reach the empty handler and are not reported.
     */
    internal fun getEntryCodes(relayId: String) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            yardFeatureApi.getEntryCodes()(relayId)
                .takeIf { it.hasCodes }
                ?.let { _codes.emit(it) }
        }
    }

    internal fun showEntryCodes(): YardEntryCodeInteractor = yardFeatureApi.yardEntryCodeInteractor()

    companion object {
        // Analytics parameter keys and the log date pattern used by the tracking methods above.
        private const val CAMERA_TYPE = "camera_type"
        private const val SPEED = "SPEED"
        private const val TYPE_BUTTON = "type_button"
        private const val ERROR_MESSAGE = "ERROR_MESSAGE"
        private const val CAMERA_ID = "camera_id"
        private const val AUTH_PHONE = "auth_phone"
        private const val TIME_START_RECORD = "time_start_record"
        private const val TIME_STOP_RECORD = "time_stop_record"
        private const val TIMESTAMP_DATE_FORMAT = "%04d-%02d-%02d %02d:%02d:%02d"
    }
}
