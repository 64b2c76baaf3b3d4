/*
 * Backs the TV categories screen. It exposes the last watched channel, the favorites, a promo
 * flag, a remote-config id and the time the player was opened, and it forwards analytics events.
 * On construction it logs the screen-open event and starts collecting the last channel in
 * viewModelScope. Each non-null emission updates currentSteam and then the lastChannel LiveData. A
 * failure in that collection is logged as a warning by the handler and ends the collection.
 * Analytics is reached through a Provider, so the API is fetched on every tracking call.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.analytics.TvCoreAnalyticsEvent
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.GetLastChannelUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

internal class TvCategoriesViewModel @Inject constructor(
    private val getLastChannelUseCase: GetLastChannelUseCase,
    private val analytics: Provider<AnalyticsApi>,
    remoteConfigManager: RemoteSettingsConfigManager,
    userSessionFeatureApi: UserSessionFeatureApi,
    private val getFavoriteChannelsUseCase: GetFavoriteChannelsUseCase,
) : ViewModel() {

    /**
     * Holds the stream of the latest non-null last channel and stays String.empty() until the
     * first such emission arrives.
     */
    var currentSteam = String.empty()

    /**
     * Computed once at construction from the session snapshot. It is true when there is no user (a
     * null abonentType) or when the user's type is anything but ABONENT.
     */
    val needShowPromoButton: Boolean =
        userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType != AbonentType.ABONENT

    val tvQid = remoteConfigManager.getTvQid()

    private val _lastChannel = MutableLiveData<TvLastChannel?>(null)
    val lastChannel: LiveData<TvLastChannel?> = _lastChannel.immutable

    /**
     * Long.MAX_VALUE means the player has not been opened yet. setHasOpenedPlayerTime replaces it
     * with wall-clock milliseconds.
     */
    private val _playerOpenTime = MutableLiveData(Long.MAX_VALUE)
    val playerOpenTime: LiveData<Long> get() = _playerOpenTime.immutable

    /**
     * Requested once, when the view model is constructed.
     */
    val favorites = getFavoriteChannelsUseCase.getFavorites()

    private val loadLastChannelExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception, "Error on load last channel")
    }

    init {
        trackEvent(TvAnalyticsEvent.TV_OPEN_CATEGORIES)
        loadLastChannel()
    }

    private fun loadLastChannel() {
        viewModelScope.launch(loadLastChannelExceptionHandler) {
            getLastChannelUseCase().collect {
                // Null emissions are skipped, so lastChannel keeps its previous value instead of
                // being cleared.
                if (it != null) {
                    currentSteam = it.stream
                    // postValue delivers the value later on the main thread, so currentSteam is
                    // already updated before observers see the channel.
                    _lastChannel.postValue(it)
                }
            }
        }
    }

    internal fun trackEvent(event: TvAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    /**
     * This overload for core events goes to trackAnalyticsEvent rather than trackEvent.
     */
    internal fun trackEvent(event: TvCoreAnalyticsEvent, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * Sends two events in order: first the click with the caller's bundle, then the chat screen
     * view tagged with the source "screen_tv".
     */
    internal fun trackChatEvent(questionsParam: Bundle) {
        analytics.get().trackApi().trackAnalyticsEvent(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, questionsParam)
        analytics.get().trackApi().trackAnalyticsEvent(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(Param.PARAM_SOURCE.value to "screen_tv"))
    }

    internal fun setHasOpenedPlayerTime() {
        _playerOpenTime.postValue(System.currentTimeMillis())
    }
}
