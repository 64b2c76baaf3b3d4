/*
 * Drives the home-cameras main screen by exposing the camera list from a use-case flow, a screen
 * state and a banner. Creating the view model starts a network refresh of the cameras and banner,
 * and the refresh can be repeated on demand. The refresh result is mapped to a screen state and
 * also pushed to the user session. Every action runs in viewModelScope with a handler that logs
 * failures through Timber instead of crashing. Button clicks and sleep-mode outcomes are reported
 * to analytics.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.cache.HomeCameraOnboardingViewer
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerInfo
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerType
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraMainScreenState
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner.GetHomeCameraBannerUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras.GetHomeCamerasUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras.RefreshHomeCamerasUseCase
import net.calmelor.feature.yard_impl.presentation.access.YardAccessViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding.HomeCameraOnboarding
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class HomeCamerasMainViewModel @Inject constructor(
    getHomeCamerasUseCase: GetHomeCamerasUseCase,
    private val refreshHomeCamerasUseCase: RefreshHomeCamerasUseCase,
    private val getHomeCameraBannerUseCase: GetHomeCameraBannerUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val onboardingViewer: HomeCameraOnboardingViewer,
    private var userSessionFeatureApi: UserSessionFeatureApi,
    private val parentalControlFeatureApi: ParentalControlFeatureApi,
    private val changeSleepModeUseCase: ChangeSleepModeUseCase,
) : ViewModel() {

    /**
     * Поток с актуальными списками видеокамер.
     */
    val cameras: StateFlow<List<HomeCamera>?> = getHomeCamerasUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    /**
     * Starts as List before any refresh result arrives, so the screen shows the list layout (with
     * cameras possibly still null) until loadHomeCameras emits.
     */
    private val _state = MutableStateFlow<HomeCameraMainScreenState>(HomeCameraMainScreenState.List)
    val state: StateFlow<HomeCameraMainScreenState> = _state.asStateFlow()

    /**
     * Null until loadBanner posts a value, and it stays null if the use case returns null.
     */
    private val _banner = MutableLiveData<HomeCameraBannerInfo?>(null)
    val banner: LiveData<HomeCameraBannerInfo?> = _banner.immutable

    init {
        // Loading begins as soon as the view model is created, without waiting for the screen to
        // call refresh.
        refresh()
    }

    /**
     * Обновить данные по видеокамерам и баннеры.
     */
    fun refresh() {
        // Both loads are launched as separate coroutines, so they run concurrently and neither
        // waits for the other.
        loadHomeCameras()
        loadBanner()
    }

    private fun loadHomeCameras() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(LOG_TAG).w(error.message ?: String.empty())
        }) {
            // A Success value is a nullable Boolean: true becomes List, false becomes Empty, and
            // null leaves the state and session availability unchanged.
            val result = refreshHomeCamerasUseCase()
            if (result is Result.Success) {
                result.value?.let {
                    val state = if (it) HomeCameraMainScreenState.List else HomeCameraMainScreenState.Empty
                    _state.emit(state)
                    // The same Boolean goes to the user session updater, so camera availability
                    // outside this screen matches what the refresh reported.
                    userSessionFeatureApi.userSessionNetworkUpdater().updateHomeCamerasAvailability(it)
                }
            }

            if (result is Result.Failure) {
                val message = result.errorMessage
                val errBody = result.errorBodyMessage
                // A 403 code becomes Logout carrying the error body. Any other code, or no code at
                // all, becomes Error with the same body; for example, 500 gives Error(errBody).
                val state = result.errorCode?.let { code ->
                    when (code) {
                        403 -> HomeCameraMainScreenState.Logout(errBody)
                        else -> HomeCameraMainScreenState.Error(errBody)
                    }
                } ?: HomeCameraMainScreenState.Error(errBody)
                _state.emit(state)
            }

            // NoInternet has its own state. A result of any other kind leaves the state as it was.
            if (result is Result.NoInternet) {
                _state.emit(HomeCameraMainScreenState.NoInternet)
            }
        }
    }

    private fun loadBanner() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(LOG_TAG).w(error.message ?: String.empty())
        }) {
            val value = getHomeCameraBannerUseCase(HomeCameraBannerType.PERSONAL_CAMS)
            // postValue allows the banner to be set from whatever thread the use case resumes on,
            // and observers get the latest value.
            _banner.postValue(value)
        }
    }

    /**
     * The AnalyticsApi is fetched from the Provider on every call. The bundle defaults to empty
     * when the caller gives none.
     */
    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * Sends a preview-button click with the camera id and the button type, keyed by the string
     * values of Params.
     */
    fun trackBtnEvent(id: String,param: Params) {
        trackEvent(HomeCameraEvents.YARD_CAMERA_PREVIEW_BUTTON_CLICK,
            bundleOf(Params.CAMERA_ID.value to id, Params.TYPE_BUTTON.value to param.value)
        )
    }

    /**
     * The onboarding check runs inside a coroutine, and the dialog is shown with the given
     * fragment manager only when the viewer reports that it is needed.
     */
    fun showOnboardingIfNeed(fragmentManager: FragmentManager) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(LOG_TAG).w(error.message ?: String.empty())
        }) {
            if (onboardingViewer.isNeedView()) HomeCameraOnboarding.show(fragmentManager)
        }
    }

    fun logout() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(YardAccessViewModel::class.simpleName ?: "").w(error.message ?: String.empty())
        }) {
            // Logout is delegated to the parental-control session logout use case, and this view
            // model emits no state of its own here.
            parentalControlFeatureApi.sessionLogoutUseCase(Unit)
        }
    }

    fun changeSleepMode(status: Boolean, uuid: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(YardAccessViewModel::class.simpleName ?: "").w(error.message ?: String.empty())
        }) {
            // Maps the requested status to the analytics action type: true gives SLEEP_MODE_ON and
            // false gives SLEEP_MODE_OFF.
            val statusParams = if (status) Params.SLEEP_MODE_ON else Params.SLEEP_MODE_OFF
            // A Failure sends the fail event, NoInternet sends nothing, and a Success sends the
            // success event only when its value is non-null. No branch changes the screen state.
            when(val result = changeSleepModeUseCase(status = status, uuid = uuid)) {
                is Result.Failure -> {
                    result.errorMessage
                    trackEvent(
                        HomeCameraEvents.YARD_CAMERA_ACTION_FAIL,
                        bundleOf(
                            Params.CAMERA_ID.value to uuid,
                            Params.TYPE_ACTION.value to statusParams.value
                        )
                    )
                }
                is Result.NoInternet -> Unit
                is Result.Success -> {
                    result.value?.let {
                        trackEvent(
                            HomeCameraEvents.YARD_CAMERA_ACTION_SUCCESS,
                            bundleOf(
                                Params.CAMERA_ID.value to uuid,
                                Params.TYPE_ACTION.value to statusParams.value
                            )
                        )
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Falls back to an empty tag when the class has no simple name.
         */
        val LOG_TAG = HomeCamerasMainViewModel::class.simpleName ?: ""
    }
}
