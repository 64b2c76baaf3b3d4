/*
 * Drives a screen listing the signed-in user's devices. It exposes the list as LiveData built from
 * the scenario's flow, and turns refresh, single-device revoke and revoke-all actions into
 * scenario calls. The outcomes of those calls become refresh state, one-shot UI events and
 * analytics events. The initial load runs at construction only for the session owner, while the
 * screen-view event is tracked either way. Each action runs in viewModelScope with a handler that
 * logs uncaught errors.
 */
package net.calmelor.feature.user_devices_impl.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.analytics.Events
import net.calmelor.feature.user_devices_impl.analytics.Params
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceUI
import net.calmelor.feature.user_devices_impl.domain.UserDevicesScenario
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class UserDevicesViewModel @Inject constructor(
    private val scenario: UserDevicesScenario,
    private val analytics: Provider<AnalyticsApi>,
    userSessionFeatureApi: UserSessionFeatureApi,
) : ViewModel() {

    /**
     * Read once at construction, so a later change in the session is not seen by this instance.
     */
    val isOwner = userSessionFeatureApi.userSessionInfo().isOwner

    /**
     * List items come only from this flow, which asLiveData collects while observed; loadDevices
     * never reads a successful result, so the list changes only when the flow emits.
     */
    val devicesItems: LiveData<List<UserDeviceItem>> =
        scenario
            .getUserDevicesItems()
            .asLiveData()

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing.immutable

    val showDeleteMessage = SingleLiveEvent<String>()
    val showLoadingError = SingleLiveEvent<Unit?>()
    val showRevokeByDeviceError = SingleLiveEvent<UserDeviceUI>()
    val showRevokeAllDevicesError = SingleLiveEvent<Unit?>()

    init {
        if (isOwner) {
            loadDevices()
        }
        trackEvent(
            event = Events.SETTINGS_DEVICES_SCREEN_VIEW,
        )
    }

    fun revokeByDevice(device: UserDeviceUI) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
            }
        ) {
            // Built before the call so the success and failure events carry the same device id.
            val bundle = bundleOf(
                Params.DEVICE_ID.value to device.deviceId,
            )
            val result = scenario.revokeByDevice(device)
            // A Success whose value is null matches neither branch, so no message, error or
            // analytics event follows.
            if (result is Result.Success && result.value != null) {
                showDeleteMessage.postValue(device.deviceModel)
                trackEvent(
                    event = Events.SETTINGS_DEVICE_END_SESSION_SUCCESS,
                    bundle = bundle,
                )
            }
            if (result is Result.Failure) {
                showRevokeByDeviceError.postValue(device)
                trackEvent(
                    event = Events.SETTINGS_DEVICE_END_SESSION_FAIL,
                    bundle = bundle,
                )
            }
        }
    }

    fun revokeAllDevices() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
            }
        ) {
            val result = scenario.revokeAllDevices()
            if (result is Result.Success && result.value != null) {
                trackEvent(
                    event = Events.SETTINGS_DEVICES_END_OTHER_SESSIONS_SUCCESS,
                )
            }
            if (result is Result.Failure) {
                trackEvent(
                    event = Events.SETTINGS_DEVICES_END_OTHER_SESSIONS_FAIL,
                )
                // Fires with no payload; the screen only needs to know that the bulk revoke
                // failed.
                showRevokeAllDevicesError.call()
            }
        }
    }

    fun loadDevices() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
                // Resets refreshing here because a thrown exception skips the reset at the end of
                // the coroutine body.
                showLoadingError.call()
                _isRefreshing.postValue(false)
            }
        ) {
            // postValue delivers asynchronously, so observers may see true and false close
            // together on a fast load.
            _isRefreshing.postValue(true)

            val result = scenario.loadDevices()
            if (result is Result.Failure) {
                showLoadingError.call()
            }
            _isRefreshing.postValue(false)
        }
    }

    /**
     * The modal parameter's value is stored under the MODULE key, for example a revoke-all alert.
     */
    fun trackModal(modal: Params) {
        val bundle =  bundleOf(
            Params.MODULE.value to modal.value
        )
        trackEvent(Events.SETTINGS_DEVICES_ALERT_SHOW, bundle)
    }

    fun modalClick(modal: Params, button: Params) {
        val bundle =  bundleOf(
            Params.MODULE.value to modal.value,
            Params.BUTTON.value to button.value
        )
        trackEvent(Events.SETTINGS_DEVICES_ALERT_BUTTON_CLICK, bundle)
    }

    /**
     * Resolves AnalyticsApi through the Provider on every call; events without parameters send an
     * empty Bundle.
     */
    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(
            event = event,
            bundle = bundle
        )
    }
}
