/*
 * Presents a camera update flow: it reads the installed and available versions of a camera, starts
 * an update, then polls the update status until it ends. The status goes out through LiveData, and
 * errors and lost connectivity go out as one-shot events. checkVersions stores both versions in
 * fields that the success, fail and screen-view analytics events read later, so those events carry
 * real versions only if checkVersions ran first. Each coroutine runs in viewModelScope with a
 * handler that logs thrown exceptions as Timber warnings.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.analytics.Params.AVAILABLE_VERSION
import net.calmelor.feature.yard_impl.analytics.Params.CURRENT_VERSION
import net.calmelor.feature.yard_impl.analytics.Params.OLD_VERSION
import net.calmelor.feature.yard_impl.analytics.Params.SOURCE
import net.calmelor.feature.yard_impl.analytics.Params.TYPE_ALERT
import net.calmelor.feature.yard_impl.analytics.Params.TYPE_BUTTON
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version.CheckVersionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status.GetUpdateStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version.GetVersionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update.StartUpdateUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import timber.log.Timber

class HomeCameraUpdateViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val getVersionUseCase: GetVersionUseCase,
    private val checkVersionUseCase: CheckVersionUseCase,
    private val getUpdateUseCase: GetUpdateUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val startUpdateUseCase: StartUpdateUseCase,
    private val getUpdateStatusUseCase: GetUpdateStatusUseCase
) : ViewModel() {
    /**
     * Installed version, set by checkVersions only when checkVersionUseCase succeeds with a
     * non-null value; otherwise analytics events send it as an empty string.
     */
    private var currentVersion: String = String.empty()
    /**
     * Available version, set by checkVersions from a successful, non-null checkUpdateUseCase
     * result.
     */
    private var newVersion: String = String.empty()

    /**
     * Null means no update is being tracked; resetUpdateState puts it back to null.
     */
    private val _updateStatus = MutableLiveData<CameraUpdateStatus?>(null)
    val updateStatus: LiveData<CameraUpdateStatus?> = _updateStatus.getImmutable()
    val onStartUpdateError = SingleLiveEvent<String>()
    val onCheckVersionError = SingleLiveEvent<String>()
    val onNoInternet = SingleLiveEvent<Unit?>()

    /**
     * The flow is returned as is; the caller collects it.
     */
    fun getVersion(id: String): Flow<CameraVersion?> = getVersionUseCase(id)

    fun getUpdate(id: String): Flow<CameraVersion?> = getUpdateUseCase(id)

    /**
     * The two requests run one after the other, and a failed update check does not stop the
     * installed-version check. Failure and NoInternet from the second request are not reported.
     */
    fun checkVersions(id: String, source: String? = null) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(HomeCameraUpdateViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }) {
            val version = checkUpdateUseCase(id)
            if (version is Result.Success) {
                version.value?.let { newVersion = it.agentVersion }
            }
            if (version is Result.Failure) {
                onCheckVersionError.postValue(version.errorBodyMessage)
            }
            if (version is Result.NoInternet) {
                onNoInternet.call()
            }
            val current = checkVersionUseCase(id)
            if (current is Result.Success) {
                current.value?.let { currentVersion = it.agentVersion }
            }
            // This runs after both requests, so the screen-view event carries whichever versions
            // they managed to set.
            source?.let { trackScreenView(it) }
        }
    }

    /**
     * Polling runs inside this same coroutine, so the launched job lasts until the update reaches
     * an end state or a request fails.
     */
    fun startUpdate(id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(HomeCameraUpdateViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }) {
            val response = startUpdateUseCase(id)
            when (response) {
                is Result.Success -> getUpdateStatus(id)
                is Result.Failure -> onStartUpdateError.postValue(response.errorBodyMessage)
                // NoInternet is matched by equality, not with is, because it is a single object.
                Result.NoInternet -> onNoInternet.call()
            }
        }
    }

    fun resetUpdateState() = _updateStatus.postValue(null)

    // Polls the update status until it is completed, failed or cannot be requested.
    private suspend fun getUpdateStatus(id: String) {
        // Example: a Success with a status other than COMPLETED or FAILED posts that status, waits
        // 5000 ms and requests again. A Success with COMPLETED posts it, tracks success and stops.
        // A Success with a null value leaves the flag true, so polling goes on.
        var isShouldContinue = true
        while (isShouldContinue) {
            val updateStatus = getUpdateStatusUseCase(id)
            if (updateStatus is Result.Success) {
                updateStatus.value?.let { status ->
                    isShouldContinue = !setOf(CameraUpdateStatus.COMPLETED, CameraUpdateStatus.FAILED)
                        .contains(status)
                    handleUpdateStatus(status)
                }
            }
            // A request failure ends polling as FAILED and sends the fail event.
            if (updateStatus is Result.Failure) {
                _updateStatus.postValue(CameraUpdateStatus.FAILED)
                isShouldContinue = false
                trackFail()
            }
            // Losing connectivity also ends polling as FAILED, but sends no fail event and does
            // not fire onNoInternet.
            if (updateStatus is Result.NoInternet) {
                _updateStatus.postValue(CameraUpdateStatus.FAILED)
                isShouldContinue = false
            }
            // The delay is skipped after the last request so the loop exits at once.
            if (isShouldContinue) {
                delay(GET_UPDATE_STATUS_DELAY)
            }
        }
    }

    /**
     * The analytics event is sent before the status is posted.
     */
    private fun handleUpdateStatus(status: CameraUpdateStatus) {
        when (status) {
            CameraUpdateStatus.COMPLETED -> trackSuccess()
            CameraUpdateStatus.FAILED -> trackFail()
            else -> Unit
        }
        // With postValue, if several statuses are posted before the main thread dispatches them,
        // observers see only the last one.
        _updateStatus.postValue(status)
    }

    /**
     * The analytics Provider is resolved on every call rather than once at construction.
     */
    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    fun trackBtnClick(type: Params) = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_BUTTON_CLICK,
        bundleOf(TYPE_BUTTON.value to type.value)
    )

    fun trackAlert(typeAlert: Params) = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_ALERT_VIEW,
        bundleOf(TYPE_ALERT.value to typeAlert.value)
    )

    fun trackAlertBtn(typeAlert: Params, typeBtn: Params) = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_ALERT_BUTTON_CLICK,
        bundleOf(
            TYPE_ALERT.value to typeAlert.value,
            TYPE_BUTTON.value to typeBtn.value,
        )
    )

    /**
     * After a success, the installed version is reported as old and the available version as the
     * new current one.
     */
    private fun trackSuccess() = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_UPDATE_SUCCESS,
        bundleOf(
            OLD_VERSION.value to currentVersion,
            CURRENT_VERSION.value to newVersion
        )
    )

    /**
     * After a failure, the installed version stays current and the one that was to be installed is
     * reported as available.
     */
    private fun trackFail() = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_UPDATE_FAIL,
        bundleOf(
            CURRENT_VERSION.value to currentVersion,
            AVAILABLE_VERSION.value to newVersion
        )
    )

    private fun trackScreenView(source: String) = trackEvent(
        HomeCameraEvents.YARD_PERS_CAMS_UPDATES_SCREEN_VIEW,
        bundleOf(
            CURRENT_VERSION.value to currentVersion,
            AVAILABLE_VERSION.value to newVersion,
            SOURCE.value to source
        )
    )

    companion object {
        // Milliseconds between status requests while an update is in progress.
        private const val GET_UPDATE_STATUS_DELAY = 5000L
    }
}
