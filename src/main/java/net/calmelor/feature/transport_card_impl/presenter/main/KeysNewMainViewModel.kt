/*
 * Presents the transport cards and keys screen. On creation it marks the keys menu as visited and
 * zeroes its notification count. Each loadCardsAndKeys call asks the repository to refresh, then
 * collects its cardsAndKeys stream. Every emission is turned into adapter items and an
 * empty-screen flag, both posted through LiveData. removeCard reloads after the repository call,
 * so the collector restarts with fresh data.
 */
package net.calmelor.feature.transport_card_impl.presenter.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.transport_card_impl.analytics.TransportCoreAnalyticsCard
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.data.SmartKeysState
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.TransportCardsGroups
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.mapper.TransportCardItemsMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class KeysNewMainViewModel @Inject constructor(
    private val smartKeysRepository: SmartKeysRepository,
    private val analytics: Provider<AnalyticsApi>,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    userSessionFeatureApi: UserSessionFeatureApi,
    private val transportCardsMapper: TransportCardItemsMapper,
) : ViewModel() {

    /**
     * Null until the first emission arrives; afterwards records whether the latest activated group
     * was empty.
     */
    private var isActivatedListEmpty: Boolean? = null

    /**
     * Lets a repeated loadCardsAndKeys cancel the previous collector, so two collectors never post
     * every emission twice.
     */
    private var transportGroupsJob: Job? = null

    val showLastOpening =
        remoteConfigManager.getShowTransportCardLastOpening()

    /**
     * Evaluated once at construction; true for any abonentType other than ABONENT, and also when
     * user is null, since null != ABONENT.
     */
    val needShowPromoButton =
        userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType != AbonentType.ABONENT

    private val transportGroups = smartKeysRepository.cardsAndKeys

    private val _transportItemsList = MutableLiveData<SmartKeysState<List<TransportCardItem>>>()

    val transportItemsList: LiveData<SmartKeysState<List<TransportCardItem>>> = _transportItemsList

    val loadingCardsProgressBar = smartKeysRepository.isLoading

    val smartKeysGortransPageUrl = remoteConfigManager.getSmartKeysGortransPageUrl()

    private val _showEmptyScreen = MutableLiveData(false)

    val showEmptyScreen: LiveData<Boolean> = _showEmptyScreen.immutable

    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = _isLoading.immutable

    init {
        resetNotifications()
    }

    /**
     * A failure in either call is logged with its message and swallowed; if the first call throws,
     * the counter is not reset.
     */
    private fun resetNotifications() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(KeysNewMainViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
    ) {
        notificationsFeatureApi.resetNotifications().setVisitedMenuService(KEYS_NAME, true)
        notificationsFeatureApi.setCountNotifications()(NotificationKey.KEYS.key, 0)
    }

    /**
     * Refresh and collection run in separate coroutines, so collecting starts without waiting for
     * updateCardsAndKeys, and a failed refresh is only logged.
     */
    internal fun loadCardsAndKeys() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(KeysNewMainViewModel::class.simpleName ?: "")
                    .w("Error on load card and keys")
            }
        ) {
            smartKeysRepository.updateCardsAndKeys()
        }

        transportGroupsJob?.cancel()
        transportGroupsJob = viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(KeysNewMainViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            transportGroups.collect { data ->
                changeEmptyScreenState(data)
                // preserveState of the incoming state wraps the mapped items, so the view gets a
                // SmartKeysState holding a list of adapter items in place of the groups. postValue
                // may coalesce rapid emissions to the latest one.
                _transportItemsList.postValue(data.preserveState(transportCardsMapper.map(data.data)))
                isActivatedListEmpty = data.data.activated.isEmpty()
            }
        }
    }

    /**
     * Set only by the view through this method, independent of the repository-driven
     * loadingCardsProgressBar.
     */
    internal fun showLoading(show: Boolean) {
        _isLoading.postValue(show)
    }

    /**
     * The analytics provider is resolved on every call; without a bundle an empty one is sent.
     */
    internal fun trackEvent(event: TransportCoreAnalyticsCard, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * If activated is non-empty, hasTransportCards also sees it non-empty and returns false. So
     * the flag is true exactly when activated is empty, whatever blocked cards or keys exist.
     */
    private fun changeEmptyScreenState(data: SmartKeysState<TransportCardsGroups>) {
        if (data.data.activated.isEmpty()) {
            _showEmptyScreen.postValue(true)
        } else {
            _showEmptyScreen.postValue(hasTransportCards(data.data))
        }
    }

    /**
     * True only when activated, blocked and keys are all empty.
     */
    private fun hasTransportCards(cards: TransportCardsGroups) =
        cards.activated.isEmpty() && cards.blocked.isEmpty() && cards.keys.isEmpty()

    /**
     * Returns the launched Job, or null when card is null and nothing runs. If removeCard throws,
     * the reload is skipped.
     */
    internal fun removeCard(card: TransportCard?) =
        card?.let {
            viewModelScope.launch(
                CoroutineExceptionHandler { _, _ ->
                    Timber.tag(KeysNewMainViewModel::class.simpleName ?: "")
                        .w("Error on remove card")
                }
            ) {
                smartKeysRepository.removeCard(it)
                loadCardsAndKeys()
            }
        }

    internal fun getSmartKeysBlockId(): String {
        return remoteConfigManager.getSmartKeysBlockSchemeQid()
    }

    companion object {

        /**
         * Menu name passed to setVisitedMenuService when notifications are reset.
         */
        private const val KEYS_NAME = "KEYS"
    }
}
