/*
 * Holds the state for a services screen: two service use-case flows are mapped to UI models and
 * cached as lazily started StateFlows that begin at Loading, and the current address alias arrives
 * as a flow too. Toolbar data is loaded once at construction and again on each refresh, which also
 * drives an isRefreshing flag the UI can observe. Click handlers are plain lambdas that the screen
 * installs through setter methods. Every coroutine this class starts with viewModelScope.launch
 * logs failures as Timber warnings instead of crashing, and each analytics call resolves the
 * AnalyticsApi provider again.
 */
package net.calmelor.feature.services_impl.presentation.services

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.favorites.di.FavoritesFeatureApi
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.services_impl.domain.services.models.ServiceCategoryModel
import net.calmelor.feature.services_impl.domain.services.models.ServiceModel
import net.calmelor.feature.services_impl.domain.services.usecases.GetImportantServicesUseCase
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesByCategoryUseCase
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesToolbarSubtitleUseCase
import net.calmelor.feature.services_impl.domain.services.usecases.ReadNotificationsUseCase
import net.calmelor.feature.services_impl.domain.services.usecases.ServicesRefreshUseCase
import net.calmelor.feature.services_impl.presentation.services.compose_ui.item.mapper.ServiceUiMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

/**
 * The last four parameters are not stored; they are only read while the properties below are
 * initialised.
 */
internal class ServicesNewViewModel @Inject constructor(
    private val serviceUiMapper: ServiceUiMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val getServicesToolbarDataUseCase: GetServicesToolbarSubtitleUseCase,
    private val refreshUseCase: ServicesRefreshUseCase,
    private val analyticsApi: Provider<AnalyticsApi>,
    private val personalizationFeatureApi: PersonalizationFeatureApi,
    private val readNotificationsUseCase: ReadNotificationsUseCase,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    favoritesFeatureApi: FavoritesFeatureApi,
    getServicesByCategoryUseCase: GetServicesByCategoryUseCase,
    getImportantServicesUseCase: GetImportantServicesUseCase,
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {
    /**
     * Both flags are read once at construction, so a later remote settings change only reaches a
     * new instance.
     */
    val isSearchBarShowed: Boolean = remoteSettingsConfigManager.getShowSearchBarMainScreen()
    val isNewZhkhAvailable: Boolean = remoteSettingsConfigManager.isNewZhkhAvailable()

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting for the life of
     * viewModelScope; until the use case emits, subscribers see UIState.Loading. An empty list
     * still becomes Success with an empty list, never Failure.
     */
    val importantServices: StateFlow<UIState<SnapshotStateList<AllServicesUi>>> = getImportantServicesUseCase()
        .map { it.mapImportantServices() }
        .stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading)

    /**
     * Unlike importantServices, an empty category map turns into UIState.Failure rather than an
     * empty Success.
     */
    val servicesByGroup: StateFlow<UIState<Map<String, List<AllServicesUi>>>> = getServicesByCategoryUseCase()
        .map { it.mapServiceByCategory() }
        .stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading)

    /**
     * Until the personalization flow emits, subscribers see an alias built from an empty string
     * and null.
     */
    val address: StateFlow<AddressAliasModel> = personalizationFeatureApi.currentAliasUseCase()
        .stateIn(viewModelScope, SharingStarted.Lazily, AddressAliasModel(String.empty(), null))

    /**
     * hasProfileAddress is copied once here, while toolbarNavigationSection refers to the use
     * case's own StateFlow.
     */
    val hasProfileAddress: Boolean = getServicesToolbarDataUseCase.hasProfileAddress
    val toolbarNavigationSection: StateFlow<AppSection?> = getServicesToolbarDataUseCase.navigationSection

    /**
     * Only refresh changes this flag; Compose readers recompose when it flips.
     */
    var isRefreshing by mutableStateOf(false)
        private set

    /**
     * Exposed publicly and also used by getServiceUrlParam to build per-service URL parameters.
     */
    val getServiceUrlParamUseCase: GetParamsByAppSectionUseCase = favoritesFeatureApi.getParamsByAppSectionUseCase

    /**
     * The defaults are no-ops, so a click before the matching setter runs does nothing.
     */
    var onSellingBannerClick: (String) -> Unit = {}
        private set
    var onServiceClick: (serviceName: AllServicesUi, url: String) -> Unit = { _, _ -> }
        private set
    var onSearchIconClick: () -> Unit = {}
        private set
    var onToolbarClick: () -> Unit = {}
        private set
    var onAdvertisingOnboardingButtonClick: (AdvertisingButton) -> Unit = {}
        private set

    fun setSellingBannerClick(block: (String) -> Unit) {
        onSellingBannerClick = block
    }

    fun setServiceClick(block: (serviceName: AllServicesUi, url: String) -> Unit) {
        onServiceClick = block
    }

    fun setSearchIconClick(block: () -> Unit) {
        onSearchIconClick = block
    }

    fun setToolbarClick(block: () -> Unit) {
        onToolbarClick = block
    }

    fun setonAdvertisingOnboardingButtonClick(block: (AdvertisingButton) -> Unit) {
        onAdvertisingOnboardingButtonClick = block
    }

    /**
     * Starts the toolbar data load as soon as the view model exists; refresh repeats the same
     * call.
     */
    init {
        getServiceCollapsingData()
    }

    /**
     * Invokes homeCamerasInfo on every call and reads its available flag, so the result is not
     * cached.
     */
    internal fun getHomeCamerasAvailable() = userSessionFeatureApi.homeCamerasInfo.invoke().available

    /**
     * Passes the service's name as screenName and its url as deeplink.
     */
    fun getServiceUrlParam(service: AllServicesUi): Map<String, String> =
        getServiceUrlParamUseCase(
            screenName = service.serviceName,
            deeplink = service.url,
        )

    /**
     * Fetches the notification count for the CITY key; when the lookup returns null nothing
     * happens, otherwise that count is marked as read for CITY_SERVICE_ID.
     * readServiceNotifications launches its own coroutine, so this one does not wait for it, and
     * failures there are logged by that coroutine's handler.
     */
    internal fun getGorodBadgeCounter(): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(ServicesNewViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }
    ) {
        notificationsFeatureApi.getCountNotificationsByKey().invoke(NotificationKey.CITY.key)?.let { notification ->
            readServiceNotifications(
                serviceId = CITY_SERVICE_ID,
                notificationCount = notification.count,
            )
        }
    }

    /**
     * Returns the Job so a caller can join or cancel the read.
     */
    internal fun readServiceNotifications(serviceId: Int, notificationCount: Int): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ServicesNewViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            }
        ) {
            readNotificationsUseCase(serviceId, notificationCount)
        }

    /**
     * getServiceCollapsingData starts a separate coroutine, so refresh does not wait for the
     * toolbar data; refreshUseCase runs only when needServiceLoad is true, as in refresh(true).
     */
    fun refresh(needServiceLoad: Boolean = false) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(ServicesNewViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }
    ) {
        isRefreshing = true

        try {
            getServiceCollapsingData()

            if (needServiceLoad) {
                refreshUseCase()
            }
        } finally {
            // Keeps the indicator visible for 500 ms after the work ends, also when refreshUseCase
            // throws; the exception reaches the handler only after the flag is cleared.
            delay(500)
            isRefreshing = false
        }
    }

    /**
     * Both overloads resolve the provider on each call and forward the event with an empty Bundle
     * unless params are given.
     */
    fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    fun trackEvent(event: String, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    /**
     * Fire and forget: the Job is returned, but neither init nor refresh awaits it.
     */
    private fun getServiceCollapsingData() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(ServicesNewViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }
    ) {
        getServicesToolbarDataUseCase.updateData()
    }

    /**
     * For example, {Transport: [a, b], Utilities: [c]} becomes Success({"Transport": mapped [a,
     * b], "Utilities": mapped [c]}); because mapKeys keys by title, when two categories share a
     * title only the last one's list remains.
     */
    private fun Map<ServiceCategoryModel, List<ServiceModel>>.mapServiceByCategory(): UIState<Map<String, List<AllServicesUi>>> =
        if (isNotEmpty()) {
            UIState.Success(
                mapValues { servicesList ->
                    serviceUiMapper.map(data = servicesList.value)
                }
                    .mapKeys { group -> group.key.title }
            )
        } else {
            UIState.Failure()
        }

    /**
     * Maps with isImportant = true and wraps the result in a SnapshotStateList so Compose can
     * observe changes to the list.
     */
    private fun List<ServiceModel>.mapImportantServices(): UIState.Success<SnapshotStateList<AllServicesUi>> =
        UIState.Success(serviceUiMapper.map(data = this, isImportant = true).toMutableStateList())

    private companion object {
        // Service id that getGorodBadgeCounter passes when marking CITY notifications as read.
        const val CITY_SERVICE_ID = 34
    }
}
