/*
 * Backs the intercom details screen: it reports the screen to analytics once on creation, loads
 * one relay's sharing flag into a LiveData of UI states, and exposes a remote-settings chat id and
 * analytics pass-throughs. loadIntercomInfo posts Loading, then either Success with the relay's
 * canShare value or Failure. Both coroutine methods run in viewModelScope with a handler that logs
 * uncaught errors as warnings.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class IntercomDetailsViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val remoteConfigManger: RemoteSettingsConfigManager,
    private val yardDataFeatureApi: YardDataFeatureApi
) : ViewModel() {

    private val _intercomInfo = MutableLiveData<UIState<Boolean>>()
    val intercomInfo: LiveData<UIState<Boolean>> = _intercomInfo

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps this ViewModel
        // does not report the screen again.
        trackScreen(ScreenEvent.DOMOFON_DETAILS)
    }

    internal fun loadIntercomInfo(relayId: String): Job = viewModelScope.launch(
        EmptyCoroutineContext + createExceptionHandler()
    ) {
        _intercomInfo.postValue(UIState.Loading)
        yardDataFeatureApi.domofonRepository().getDomofonRelayInfo(relayId).let {
            // A Success whose value is null and a NoInternet result post nothing further, so
            // observers stay on Loading in those cases.
            when (it) {
                is Result.Success -> {
                    it.value?.let { relay -> _intercomInfo.postValue(UIState.Success(relay.canShare)) }
                }
                is Result.Failure -> {
                    it.errorMessage
                    _intercomInfo.postValue(UIState.Failure())
                }
                is Result.NoInternet -> {}
            }
        }
    }

    fun getChatQid(): String {
        // Read from remote settings on each call; nothing is stored here.
        return remoteConfigManger.getDomofonTroubleQid()
    }

    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        // The analytics API is taken from the provider at each call rather than at construction.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackBaseEvent(event: CoreAnalyticsEvent, bundle: Bundle = bundleOf()) {
        // Core events go through trackAnalyticsEvent, unlike trackEvent above.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackScreen(screen: ScreenEvent): Job = viewModelScope.launch(
        EmptyCoroutineContext + createExceptionHandler()
    ) {
        // Because this runs inside a coroutine, an error thrown while tracking reaches the logging
        // handler rather than the caller.
        analytics.get().trackApi().trackScreen(screen)
    }

    // Logs uncaught coroutine errors as warnings instead of crashing
    private fun createExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        Timber.tag(IntercomDetailsViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
    }
}
