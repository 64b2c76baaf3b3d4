/*
 * Backs a home camera settings screen. It exposes the camera name, archive title, update flag,
 * sleep mode, doorbell flag, push switches and motion sensitivity as LiveData and flows, and fills
 * them from domain use cases run in viewModelScope. Each user action launches a coroutine with its
 * own CoroutineExceptionHandler that discards exceptions, then hands off to a suspend helper. Name
 * and sensitivity edits are kept as drafts and compared with the loaded values to drive
 * camDataChanged, and onSaveChanges sends only the parts that differ. Analytics bundles add camera
 * id, name and archive type from analyticsState, so those fields are null until it is set.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import com.calmelor.extensions.toInt
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushState
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraSettingsState
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status.ChangePushStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice.ChangeCameraServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera.GetHomeCameraUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status.GetPushStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge.GetHomeCameraChargeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.GetCameraSensitivityUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.SendCameraSensitivityUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * The constructor parameters are injected through javax.inject. remoteConfigManager is read only
 * once, at construction, to set isTariffAvailableNewScreen, and is not kept as a field.
 */
class HomeCamerasSettingsViewModel @Inject constructor(
    internal val getCameraUseCase: GetHomeCameraUseCase,
    internal val changeCameraServiceUseCase: ChangeCameraServiceUseCase,
    private val getHomeCameraChargeUseCase: GetHomeCameraChargeUseCase,
    private val getPushStatusUseCase: GetPushStatusUseCase,
    internal val changePushStatusUseCase: ChangePushStatusUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>,
    private val streetsFeatureApi: StreetsFeatureApi,
    internal val getUpdateUseCase: GetUpdateUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    internal val changeSleepModeUseCase: ChangeSleepModeUseCase,
    private val getCameraSensitivityUseCase: GetCameraSensitivityUseCase,
    internal val sendCameraSensitivityUseCase: SendCameraSensitivityUseCase,
    remoteConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    /**
     * Holds the analytics values for this camera. trackViewScreen sends nothing while it is null,
     * and the other events send null camera fields. onSaveChanges writes the edited name into it.
     */
    internal var analyticsState: HomeCameraSettingsState? = null
    /**
     * loadSettings sets this back to true on every call.
     */
    var isInitialLoading: Boolean = true

    /**
     * Holds the loaded camera. currentCamName, getCameraId and getCameraUuid read from it and fall
     * back to an empty string while it is null.
     */
    internal var service: HomeCamera? = null

    private val _archiveTitle = MutableLiveData<String>()
    val archiveTitle = _archiveTitle.immutable

    private val _camName = MutableLiveData(String.empty())
    val camName = _camName.immutable

    internal val _hasUpdate = MutableLiveData(false)
    val hasUpdate = _hasUpdate.immutable

    /**
     * Null means the sleep mode is not known yet, which keeps it apart from a known false.
     */
    internal val _isSleepModeEnabled = MutableStateFlow<Boolean?>(null)
    val isSleepModeEnabled = _isSleepModeEnabled.asStateFlow()

    internal val _errorFlow = MutableSharedFlow<String>()
    val errorFlow: SharedFlow<String> = _errorFlow

    /**
     * The drafts and currentSensitivity start empty or null. Before anything is loaded, both
     * change checks compare equal values, so camDataChanged stays false.
     */
    internal var draftName: String = String.empty()
    internal var currentSensitivity: Int? = null
    internal var draftSensitivity: Int? = null
    private val _camDataChanged = MutableStateFlow(false)
    val camDataChanged = _camDataChanged.asStateFlow()

    /**
     * Null means the sensitivity card has never been expanded or loaded. onExpandedStatusChanged
     * turns null into Loading, and getSensitivityData replaces the value with Success or Failure.
     */
    internal val _sensitivityUiState = MutableStateFlow<UIState<Int>?>(null)
    val sensitivityUiState = _sensitivityUiState.asStateFlow()

    internal val _sensErrorEvent = MutableSharedFlow<Unit>()
    val sensErrorEvent = _sensErrorEvent.asSharedFlow()

    internal val _isDoorbell = MutableStateFlow(false)
    val isDoorbell = _isDoorbell.asStateFlow()

    /**
     * Each push type has a status (the on/off value from the server, or null when unknown or
     * failed) and a toggleState (the progress of a change). The map is fixed at construction, so
     * lookups for these four types never miss. The fallbacks in getPushStatus and getPushState
     * create detached LiveData that nothing here updates.
     */
    private val pushStates = mapOf(
        HomeCameraPushType.LOST_SIGNAL to HomeCameraPushState(
            status = MutableLiveData(null),
            toggleState = MutableLiveData()
        ),
        HomeCameraPushType.MOVE to HomeCameraPushState(
            status = MutableLiveData(null),
            toggleState = MutableLiveData()
        ),
        HomeCameraPushType.DOORBELL to HomeCameraPushState(
            status = MutableLiveData(null),
            toggleState = MutableLiveData()
        ),
        HomeCameraPushType.REPORTS to HomeCameraPushState(
            status = MutableLiveData(null),
            toggleState = MutableLiveData()
        )
    )

    val isTariffAvailableNewScreen =
        remoteConfigManager.getTariffAvailableNewScreen()

    val onCameraChanged: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onNoInternet: SingleLiveEvent<Unit?> = SingleLiveEvent()

    /**
     * The getter reads the name from service. The setter uses postValue, so it can be called off
     * the main thread.
     */
    var currentCamName: String
        get() = service?.name ?: String.empty()
        set(value) {
        _camName.postValue(value)
        // If no camera is loaded yet, the name is only posted for display and is not kept, so
        // currentCamName still returns empty.
        service = service?.copy(name = value)
    }

    internal fun getCameraId() = service?.camId?.toString() ?: String.empty()
    fun getCameraUuid() = service?.camUid ?: String.empty()

    fun getPushStatus(type: HomeCameraPushType): MutableLiveData<Boolean> =
        pushStates[type]?.status ?: MutableLiveData(null)

    fun getPushState(type: HomeCameraPushType): MutableLiveData<UIState<Boolean>> =
        pushStates[type]?.toggleState ?: MutableLiveData()

    /**
     * Any exception thrown inside the launched work is dropped by the handler. The exposed state
     * then keeps whatever values it had before.
     */
    fun loadSettings(camId: String, uuid: String) {
        isInitialLoading = true
        viewModelScope.launch(loadSettingsHandler()) {
            loadSettingsSafely(camId, uuid)
        }
    }

    // Failures are swallowed so that a failed request does not crash the screen.
    private fun loadSettingsHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun loadSettingsSafely(camId: String, uuid: String) {
        loadSettingsSafetyLaunch(camId, uuid)
    }

    /**
     * On Success with a non-null value, the archive title is built by joining the base title
     * string with a days string formatted with archiveDays. On Failure, NoInternet or a null
     * value, the previous title stays.
     */
    internal suspend fun getCharge(typeId: Int, cameraUuid: String) {
        val result = getHomeCameraChargeUseCase.invoke(typeId.toString(), cameraUuid)
        if (result is Result.Success) {
            result.value?.let {
                _archiveTitle.postValue(
                    "${resourceProvider.string(R.string.home_cameras_settings_archive_title)}${
                        resourceProvider.string(
                            R.string.home_cameras_settings_archive_title_days,
                            it.archiveDays,
                        )
                    }"
                )
            }
        }
    }

    fun changeCameraService(name: String) {
        viewModelScope.launch(changeCameraServiceHandler()) {
            changeCameraServiceSafely(name)
        }
    }

    private fun changeCameraServiceHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun changeCameraServiceSafely(name: String) {
        changeCameraServiceBody(name)
    }

    /**
     * On Success, each item's eventType is mapped through fromId, and unknown types are skipped.
     * Types missing from the response keep their previous status. For example, a response holding
     * only MOVE=true sets MOVE and leaves the other three unchanged. On Failure or NoInternet, all
     * four statuses are reset to null.
     */
    internal suspend fun getPushStatus(cameraUuid: String) {
        val result = getPushStatusUseCase.invoke(cameraUuid)
        if (result is Result.Success) {
            result.value?.forEach { item ->
                HomeCameraPushType.fromId(item.eventType)?.let {
                    pushStates[it]?.status?.postValue(item.status)
                }
            }
        }
        if (result is Result.Failure) {
            pushStates.forEach { (_, state) -> state.status.postValue(null) }
        }
        if (result is Result.NoInternet) {
            pushStates.forEach { (_, state) -> state.status.postValue(null) }
        }
    }

    /**
     * The switch is tracked before the request starts, so the event records the requested state
     * even if the request later fails. toggleState is posted as Loading before the coroutine
     * launches, and the looked-up state is passed on so the coroutine needs no second lookup.
     */
    fun changePushStatus(isEnabled: Boolean, type: HomeCameraPushType) {
        trackNotificationSwitch(isEnabled, type)
        val pushState = pushStates[type]
        pushState?.toggleState?.postValue(UIState.Loading)
        viewModelScope.launch(changePushStatusHandler()) {
            changePushStatusSafely(isEnabled, type, pushState)
        }
    }

    private fun changePushStatusHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun changePushStatusSafely(
        isEnabled: Boolean,
        type: HomeCameraPushType,
        pushState: HomeCameraPushState?
    ) {
        changePushStatusBody(isEnabled, type, pushState)
    }

    fun changeSleepMode(status: Boolean) {
        viewModelScope.launch(changeSleepModeHandler()) {
            changeSleepModeSafely(status)
        }
    }

    private fun changeSleepModeHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun changeSleepModeSafely(status: Boolean) {
        changeSleepModeSafetyLaunch(status)
    }

    /**
     * Each edit recomputes camDataChanged from scratch.
     */
    fun onNameChanged(name: String) {
        draftName = name
        onDataChanged()
    }

    fun onSensitivityChanged(sensitivity: Int) {
        draftSensitivity = sensitivity
        onDataChanged()
    }

    private fun onDataChanged() {
        // Editing a value back to its original clears the flag. For example, with current
        // sensitivity 3, a draft of 5 sets it true, and returning to 3 sets it false again if the
        // name is unchanged.
        _camDataChanged.value = isNameChanged() || isSensitivityChanged()
    }

    private fun isNameChanged() = currentCamName != draftName
    private fun isSensitivityChanged() = currentSensitivity != draftSensitivity

    /**
     * The analytics name is set before tracking, so the base params carry the draft name. Both
     * change checks run before the flag is reset. The flag is cleared at once, while the requests
     * are still running and may yet fail.
     */
    fun onSaveChanges() {
        analyticsState?.cameraName = draftName
        trackButtonClick(Params.SAVE_CHANGES)
        if (isNameChanged()) changeCameraService(draftName)
        if (isSensitivityChanged()) changeCameraSensitivity()
        _camDataChanged.value = false
    }

    /**
     * The use case result is not read here.
     */
    internal suspend fun checkUpdate(id: String) {
        checkUpdateUseCase.invoke(id)
    }

    internal fun getUpdate(id: String) {
        viewModelScope.launch(getUpdateHandler()) {
            getUpdateSafely(id)
        }
    }

    private fun getUpdateHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun getUpdateSafely(id: String) {
        getUpdateSafetyLaunch(id)
    }

    /**
     * On Success with a value, current and draft are set to the same number, so no sensitivity
     * change is pending. An enabled detector whose sensitivity is null gives a Failure with no
     * message. A Success with a null value changes nothing. NoInternet does not track a screen
     * view.
     */
    internal suspend fun getSensitivityData(id: String) {
        when (val result = getCameraSensitivityUseCase.invoke(id)) {
            is Result.Success -> result.value?.let { data ->
                // A disabled motion detector is shown as sensitivity 0
                val value = if (!data.enabled) 0 else data.sensitivity
                currentSensitivity = value
                draftSensitivity = value
                _sensitivityUiState.value = value?.let { UIState.Success(it) } ?: UIState.Failure()
                trackViewScreen()
            }
            is Result.Failure -> {
                _sensitivityUiState.value = UIState.Failure(result.errorBodyMessage)
                trackViewScreen()
            }
            is Result.NoInternet -> {
                _sensitivityUiState.value = UIState.Failure()
            }
        }
    }

    /**
     * Examples of the mapping: a draft of 5 sends enabled=true with sensitivity 5. A draft of 0
     * sends enabled=false with sensitivity null. A null draft sends enabled=true with sensitivity
     * null, because takeIf on null yields null.
     */
    private fun changeCameraSensitivity() {
        // Sensitivity 0 is sent as a disabled detector without a sensitivity value
        val data = SensitivityData(
            enabled = draftSensitivity == null || draftSensitivity != 0,
            sensitivity = draftSensitivity.takeIf { it != 0 }
        )
        viewModelScope.launch(changeCameraSensitivityHandler()) {
            changeCameraSensitivitySafely(data)
        }
    }

    private fun changeCameraSensitivityHandler() = CoroutineExceptionHandler { _, _ -> }

    private suspend fun changeCameraSensitivitySafely(data: SensitivityData) {
        changeCameraSensitivityBody(data)
    }

    /**
     * update keeps any state that already exists, so expanding the card again after a load does
     * not reset it to Loading. Collapsing leaves the state as it is and is only tracked.
     */
    fun onExpandedStatusChanged(isExpanded: Boolean) {
        if (isExpanded) {
            _sensitivityUiState.update { current -> current ?: UIState.Loading }
        }
        trackOnSensitivityCardExpanded(isExpanded)
    }

    /**
     * The analytics API is taken from the Provider on each call instead of being held.
     */
    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(
            event,
            bundle,
        )
    }

    /**
     * Sensitivity is added only when the draft differs from the loaded value. For example, current
     * 3 with draft 5 adds 5, while a draft of 3 or a null draft adds nothing. onSaveChanges calls
     * this before the changes are sent, so the pending edit is still visible here.
     */
    fun trackButtonClick(typeButton: Params) {
        val bundle = bundleOf(Params.TYPE_BUTTON.value to typeButton.value)
        bundle.putAll(getBaseParams())
        draftSensitivity?.let {
            val sensitivity =
                if (it == currentSensitivity) null else it
            sensitivity?.let {
                bundle.putInt(Params.SENSITIVITY.value, sensitivity)
            }
        }
        trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_BUTTON_CLICK, bundle)
    }

    /**
     * Statuses that are unknown or null are reported as off. The update flag goes through toInt.
     * Sleep mode comes from analyticsState and is null while that is unset.
     */
    fun trackClose() {
        val bundle = bundleOf(
            Params.CONN_LOSS_NOTIFY_SWITCH.value to (pushStates[HomeCameraPushType.LOST_SIGNAL]?.status?.value ?: false).toSwitchParam(),
            Params.MOVEMENTS_NOTIFY_SWITCH.value to (pushStates[HomeCameraPushType.MOVE]?.status?.value ?: false).toSwitchParam(),
            Params.HAS_AVAILABLE_UPDATE.value to hasUpdate.value?.toInt(),
            Params.SLEEP_MODE_SWITCH.value to analyticsState?.sleepMode?.toSwitchParam()
        )
        bundle.putAll(getBaseParams())
        trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_CLOSE, bundle)
    }

    /**
     * The sensitivity adjustment is reported as available when currentSensitivity is non-null. The
     * Failure path in getSensitivityData calls this without touching currentSensitivity, so it can
     * still report a value loaded earlier.
     */
    private fun trackViewScreen() {
        if (analyticsState == null) return

        val sensValue = if (currentSensitivity == null) {
            "not_available"
        } else {
            "available"
        }

        val bundle = bundleOf(
            Params.HAS_AVAILABLE_UPDATE.value to hasUpdate.value?.toInt(),
            Params.SENSITIVITY_ADJUSTMENT.value to sensValue,
        )
        bundle.putAll(getBaseParams())
        trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_SCREEN_VIEW, bundle)
    }

    /**
     * The toast type is sent together with the base camera params.
     */
    internal fun trackToast(typeToast: Params) {
        val bundle = bundleOf(Params.TYPE_TOAST.value to typeToast.value)
        bundle.putAll(getBaseParams())
        trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_TOAST_VIEW, bundle)
    }

    private fun trackNotificationSwitch(isEnabled: Boolean, type: HomeCameraPushType) {
        // This when is exhaustive over the four push types, so adding a type to the enum requires
        // a new branch here.
        val typeNotify = when (type) {
            HomeCameraPushType.MOVE -> Params.MOVEMENTS_NOTIFY
            HomeCameraPushType.LOST_SIGNAL -> Params.CONN_LOSS_NOTIFY
            HomeCameraPushType.DOORBELL -> Params.DOORBELL_NOTIFY
            HomeCameraPushType.REPORTS -> Params.REPORTS_NOTIFY
        }
        trackSwitch(isEnabled, typeNotify)
    }

    /**
     * Only the camera id is added here, not the full base params, so switch events carry no camera
     * name or archive type.
     */
    internal fun trackSwitch(isEnabled: Boolean, type: Params) {
        val bundle = bundleOf(
            Params.TYPE_SWITCH.value to type.value,
            Params.ACTION.value to isEnabled.toSwitchParam(),
            Params.CAMERA_ID.value to analyticsState?.cameraId,
        )
        trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_SWITCH_CHANGE, bundle)
    }

    /**
     * The same bundle serves both events. It carries the loaded sensitivity, not the draft.
     */
    private fun trackOnSensitivityCardExpanded(isExpanded: Boolean) {
        val bundle = bundleOf(
            Params.SENSITIVITY.value to currentSensitivity,
            Params.CAMERA_ID.value to analyticsState?.cameraId
        )
        if (isExpanded) {
            trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_ACCORDION_EXPAND, bundle)
        } else {
            trackEvent(HomeCameraEvents.YARD_PERS_CAMS_SETTINGS_ACCORDION_COLLAPSE, bundle)
        }
    }

    /**
     * Fields of analyticsState that are null, or an analyticsState that is itself null, put null
     * entries into the bundle rather than leaving the keys out.
     */
    private fun getBaseParams() = bundleOf(
        Params.CAMERA_ID.value to analyticsState?.cameraId,
        Params.CAMERA_NAME.value to analyticsState?.cameraName,
        Params.ARCHIVE.value to analyticsState?.archiveType,
    )

    /**
     * Maps true to the ON value and false to the OFF value defined in Params.
     */
    private fun Boolean.toSwitchParam(): String {
        return if (this) Params.ON.value else Params.OFF.value
    }
}
