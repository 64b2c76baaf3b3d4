/*
 * Loads the TV channels of a category into a state flow that the UI observes, and forwards
 * analytics events. loadChannels first asks the use case with the cache off, and a success
 * publishes the list. A failure or lost connection publishes a Failure state, then starts a second
 * coroutine that asks the cache and, on success, replaces that Failure with the cached channels.
 * Exceptions thrown in either coroutine are only logged. Analytics calls resolve the API through
 * the Provider on every call.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetTvChannelsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class TvChannelsViewModel @Inject constructor(
    private val getTvChannelsUseCase: GetTvChannelsUseCase,
    private val analytics: Provider<AnalyticsApi>,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Read once, at construction, from remote settings, and may be null.
     */
    val tvQid: String? = remoteConfigManager.getTvQid()

    /**
     * Stays Loading until the first result arrives. The StateFlow keeps only the latest value, so
     * a later cache success overwrites an earlier Failure.
     */
    private val _channels = MutableStateFlow<UIState<List<TvChannel>>>(UIState.Loading)
    val channels: StateFlow<UIState<List<TvChannel>>> get() = _channels

    internal fun loadChannels(category: TvCategory) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ ->
            Timber.tag(TvChannelsViewModel::class.simpleName ?: "").w("Error on loading channel by category")
        }) {
            // The network call always comes first; the cache is consulted only through the two
            // failure branches.
            when (val result = getTvChannelsUseCase(category = category, useCache = false)) {
                is Result.Success -> _channels.emit(UIState.Success(result.value))
                is Result.Failure -> doOnFailure(error = result.errorMessage, category = category)
                is Result.NoInternet -> doOnNoInternet(category)
            }
        }
    }

    private suspend fun doOnNoInternet(category: TvCategory) {
        // The Failure is emitted before the cache attempt, so the UI still shows an error when the
        // cache also fails.
        _channels.emit(UIState.Failure("Отсутствует интернет соедиение"))
        tryLoadFromCache(category = category)
    }

    private suspend fun doOnFailure(error: String?, category: TvCategory) {
        _channels.emit(UIState.Failure(error = error))
        tryLoadFromCache(category = category)
    }

    // Falls back to cached channels; a failed cache load leaves the current state as is.
    private suspend fun tryLoadFromCache(category: TvCategory) {
        // A new coroutine is launched instead of calling the use case directly, so the caller
        // returns at once and the cache load is cancelled along with viewModelScope.
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ ->
            Timber.tag(TvChannelsViewModel::class.simpleName ?: "").w("Error on loading channels from cache")
        }) {
            when (val result = getTvChannelsUseCase(category = category, useCache = true)) {
                is Result.Success -> _channels.emit(UIState.Success(result.value))
                is Result.Failure -> result.errorMessage
                is Result.NoInternet -> Unit
            }
        }
    }

    internal fun trackEvent(event: TvAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event = event, bundle = bundle)
    }

    /**
     * Sends two events in order: the click event with the caller's bundle, then a screen view with
     * source "screen_tv".
     */
    internal fun trackChatEvent(questionsParam: Bundle) {
        analytics.get().trackApi().trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundle = questionsParam
        )
        analytics.get().trackApi().trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundle = bundleOf(Param.PARAM_SOURCE.value to "screen_tv")
        )
    }
}
