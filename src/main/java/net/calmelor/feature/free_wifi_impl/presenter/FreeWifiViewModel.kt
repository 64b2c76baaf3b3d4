/*
 * Runs the free Wi-Fi screen logic: it checks whether the current user may use free Wi-Fi, extends
 * access on request and forwards analytics. checkAccess and activate both read the user id and
 * auth phone from the session API, call the service on the IO dispatcher and publish outcomes
 * through LiveData. access and reason carry the eligibility state, and result carries the
 * activation outcome. Both paths share setDeny, so a failed activation also rewrites access and
 * reason. Screen tracking logs its failures, while event tracking lets them reach the caller.
 */
package net.calmelor.feature.free_wifi_impl.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.android.feature.free_wifi_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.free_wifi_impl.analytics.FreeWifiAnalyticsEvent
import net.calmelor.feature.free_wifi_impl.analytics.FreeWifiScreenEvent
import net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService
import net.calmelor.feature.free_wifi_impl.data.WifiWantUse
import net.calmelor.feature.free_wifi_impl.domain.NetworkInteractor
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import retrofit2.HttpException

import timber.log.Timber

class FreeWifiViewModel @Inject constructor(
    private val apiService: FreeWifiApiService,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val networkInteractor: NetworkInteractor,
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Holds the denial text for the user; an empty string means no denial, or a check still
     * running.
     */
    private var _reason = MutableLiveData<String>()
    private var _access = MutableLiveData<Resource<WifiWantUse>>()

    /**
     * Only activate writes this; its error payload is a fixed message, and the user-facing text
     * goes through reason.
     */
    private var _result = SingleLiveEvent<Resource<WifiWantUse>>()

    val reason: LiveData<String>
        get() = _reason

    val access: LiveData<Resource<WifiWantUse>>
        get() = _access

    val result: SingleLiveEvent<Resource<WifiWantUse>>
        get() = _result

    internal fun retry() {
        checkAccess()
    }

    internal fun checkAccess() {
        // These use setValue, so they must be called on the main thread; observers see loading and
        // a cleared reason before any request starts.
        _access.value = Resource.loading(null)
        _reason.value = String.empty()

        // With no connection nothing is requested; setDeny posts, so the error arrives after the
        // loading state set just above.
        if (!networkInteractor.hasNetworkConnection()) {
            setDeny(resourceProvider.string(R.string.wifi_deny_need_connect_reason))
            return
        }

        // Inside this coroutine every update uses postValue, because setValue is only allowed on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = userSessionFeatureApi.userSessionInfo().userId
                val authPhone = userSessionFeatureApi.authorizationUserInfo().authPhone
                val use = apiService.wifiCheckToUse(userId, authPhone)
                // Success is posted even when access is false; in that case setDeny posts next, so
                // access ends as an error carrying the generic reason.
                _access.postValue(Resource.success(use))
                if (!use.access) {
                    setDeny(resourceProvider.string(R.string.wifi_deny_generic_reason))
                } else {
                    _reason.postValue(String.empty())
                }
            } catch (error: HttpException) {
                // HTTP error responses get the generic reason; any other exception, such as a
                // network failure, gets the bad-Wi-Fi reason.
                setDeny(resourceProvider.string(R.string.wifi_deny_generic_reason))
            } catch (error: Exception) {
                setDeny(resourceProvider.string(R.string.wifi_deny_bad_wifi_reason))
            }
        }
    }

    /**
     * Uses postValue only, so both the main thread and the IO coroutine can call it.
     */
    private fun setDeny(reason: String) {
        _reason.postValue(reason)
        _access.postValue(Resource.error(reason, null))
    }

    internal fun activate() {
        _result.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = userSessionFeatureApi.userSessionInfo().userId
                val authPhone = userSessionFeatureApi.authorizationUserInfo().authPhone
                val use = apiService.wifiProlongate(userId, authPhone)
                _result.postValue(Resource.success(use))
            } catch (error: HttpException) {
                // The HTTP status code, for example 403, is formatted into the user-facing
                // message.
                setDeny(
                    resourceProvider.string(
                        R.string.wifi_prolongate_error_code,
                        error.code()
                    )
                )
                _result.postValue(Resource.error("Failed to prolongate", null))
            } catch (error: Exception) {
                setDeny(resourceProvider.string(R.string.wifi_prolongate_error))
                _result.postValue(Resource.error("Failed to prolongate", null))
            }
        }
    }

    internal fun trackScreen(event: FreeWifiScreenEvent) {
        // Failures while tracking the screen are only logged
        viewModelScope.launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, t ->
                Timber.tag(FreeWifiViewModel::class.simpleName ?: "")
                    .w(t.message ?: String.empty())
            }
        ) {
            // The provider is resolved inside the coroutine, so a failure to obtain the tracker is
            // also caught by the handler.
            analytics.get().trackApi().trackScreen(event)
        }
    }

    internal fun trackEvent(event: FreeWifiAnalyticsEvent) {
        // Runs on the caller's thread with no handler, so any exception from tracking propagates
        // to the caller.
        analytics.get().trackApi().trackEvent(event)
    }
}
