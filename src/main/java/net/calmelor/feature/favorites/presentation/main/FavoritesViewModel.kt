/*
 * Backs the favorites screen by exposing the home services as Compose-ready UI models, a flag for
 * whether the editor is shown, and values read from the user session. It also sends analytics
 * events, marks service notifications as read and refreshes data. Every action that runs
 * asynchronously is launched in viewModelScope with a handler that only logs the failure, so
 * errors never reach the UI. On refresh, updateData runs personalization, passes the current
 * userId to the services provider and can also ask for a full service reload. menuItemsNew shows
 * whatever the provider's homeServices emits.
 */
package net.calmelor.feature.favorites.presentation.main

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.toInt
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.favorites.data.mapper.FavoritesUiMapper
import net.calmelor.feature.favorites.domain.usecase.GetAccessEditorUseCase
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.extensions.getServicesParamName
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.ui_kit.models.ServiceUiModels
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

class FavoritesViewModel @Inject constructor(
    private val getParamsByAppSectionUseCase: GetParamsByAppSectionUseCase,
    private val getAccessEditorUseCase: GetAccessEditorUseCase,
    private val analytics: AnalyticsApi,
    private val personalization: PersonalizationFeatureApi,
    private val servicesLibraryApi: ServicesLibraryApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager,
    private val favoritesUiMapper: FavoritesUiMapper
) : ViewModel() {

    /**
     * Each emission is mapped item by item through favoritesUiMapper and wrapped in Success. This
     * flow itself never produces a loading or error state.
     */
    val menuItemsNew: Flow<UIState<SnapshotStateList<ServiceUiModels.FavoriteServiceUi>>> =
        servicesLibraryApi.servicesToShowProvider.homeServices
            .map {
                UIState.Success(
                    it.map(favoritesUiMapper::map).toMutableStateList()
                )
            }
    /**
     * Starts as false, so the editor stays hidden until setEditorVisibility has checked access.
     */
    private val _editorVisibility = MutableStateFlow(false)
    val editorVisibility: StateFlow<Boolean> = _editorVisibility

    /**
     * Evaluated once, when the view model is built, so later session changes are not seen. It is
     * false when there is no user or the abonent type is null.
     */
    val isInterversion = userSessionFeatureApi.userSessionInfo().user?.abonentType?.let {
        it == AbonentType.INTERVERSION
    } ?: false
    /**
     * Read once, at construction time.
     */
    val internetPromotionQid = remoteConfigManager.getInternetPromotionQid()
    /**
     * Unlike the properties above, these getters query their source again on every access.
     */
    val editorAccess: Boolean
        get() = getAccessEditorUseCase()
    val homeCamerasAvailable
        get() = userSessionFeatureApi.homeCamerasInfo().available
    val userId
        get() = userSessionFeatureApi.userSessionInfo().userId

    internal fun trackOpenEditor() {
        analytics.trackApi().trackEvent(AnalyticsEvent.FAVORITES_OPEN_EDITOR)
    }

    /**
     * Both overloads call the same use case. This one takes its screen name and deeplink from a
     * MenuService, the other from a favorite UI model's serviceName and url.
     */
    fun getParams(menuItem: MenuService): Map<String, String> {
        return getParamsByAppSectionUseCase(
            screenName = menuItem.name,
            deeplink = menuItem.deeplink
        )
    }

    fun getParams(menuItem: ServiceUiModels.FavoriteServiceUi): Map<String, String> {
        return getParamsByAppSectionUseCase(
            screenName = menuItem.serviceName,
            deeplink = menuItem.url
        )
    }

    /**
     * The handler logs a fixed message and drops the exception, so the cause of a failure is lost.
     */
    internal fun loadPrivateSectorInfo() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(this.javaClass.simpleName).w("Error on load private sector bonus info")
            }
        ) {
            servicesLibraryApi.privateSectorBonusHandler.loadFavoriteInfo()
        }
    }

    internal fun getGorodBadgeCounter() =
        viewModelScope.launch(CoroutineExceptionHandler { _, th ->
            Timber.tag(this.javaClass.simpleName).w(th.message.orEmpty())
        }
        ) {
            // If the count lookup returns null, nothing is marked read. A non-null result starts a
            // second coroutine through readServiceNotifications.
            notificationsFeatureApi.getCountNotificationsByKey().invoke(NotificationKey.CITY.key)?.let {
                readServiceNotifications(GOROD_SERVICE_ID, it.count)
            }
        }

    /**
     * A notificationCount of 0 is used when the caller gives none.
     */
    internal fun readServiceNotifications(serviceId: Int, notificationCount: Int = 0) =
        viewModelScope.launch(CoroutineExceptionHandler { _, th ->
            Timber.tag(this.javaClass.simpleName)
                .w(th.message.orEmpty())
        }
        ) {
            servicesLibraryApi.servicesInteractor.readNotifications(serviceId, notificationCount)
        }

    /**
     * The steps run one after another. If personalization throws, updateUserId and refresh are
     * skipped, and the failure is only logged.
     */
    internal fun updateData(needServiceLoad: Boolean = false) =
        viewModelScope.launch(CoroutineExceptionHandler { _, th ->
            Timber.tag(this.javaClass.simpleName)
                .w(th.message.orEmpty())
        }
        ) {
            personalization.personalizationRequestsScenario()

            servicesLibraryApi.servicesToShowProvider.updateUserId(userId)

            if (needServiceLoad) {
                servicesLibraryApi.servicesInteractor.refresh()
            }
        }

    /**
     * Services without a trackEventName send nothing. The event name is sent as it is, and the
     * headers are left empty.
     */
    internal fun trackService(service: ServiceUiModels.FavoriteServiceUi, source: String) {
        service.trackEventName?.also {
            analytics.trackApi().trackAnalyticsEvent(
                eventName = it,
                bundle = getTrackScreenParams(service.serviceName, source),
                headers = emptyMap(),
                nameAsIs = true
            )
        }
    }

    internal fun trackServiceName(serviceName: String) {
        analytics.trackApi().trackAnalyticsEvent(serviceName.getServicesParamName(true), null)
    }

    /**
     * Only "ServiceHouseCameras" gets an extra parameter: the availability of home cameras,
     * converted with toInt. Every other service sends just "source".
     */
    private fun getTrackScreenParams(serviceName: String, source: String): Bundle {
        return when (serviceName) {
            "ServiceHouseCameras" -> bundleOf(
                "source" to source,
                "has_personal_cameras" to homeCamerasAvailable.toInt()
            )

            else -> bundleOf("source" to source)
        }
    }

    /**
     * Emits the result of a fresh access check each time it is called, so calling it again can
     * hide an editor that was shown before.
     */
    internal fun setEditorVisibility() =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, th ->
                Timber.tag(this.javaClass.simpleName).w(th.message.orEmpty())
            }
        ) {
            _editorVisibility.emit(getAccessEditorUseCase())
        }

    companion object {
        /**
         * Service id that getGorodBadgeCounter passes when it marks city notifications as read.
         */
        private const val GOROD_SERVICE_ID = 34
    }
}
