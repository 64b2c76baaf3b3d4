/*
 * Holds state for the services screen. Two launch methods start delayed coroutines that collect
 * personal and city service flows into collectors, which write into the internal LiveData fields.
 * Other methods mark the yard-camera service as visited, send analytics with screen parameters,
 * and expose remote-config and session flags. Those flags are read once, when the view model is
 * built.
 */
package net.calmelor.feature.services_impl.presentation.services

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.toInt
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.feature.favorites.di.FavoritesFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_analytics.extensions.getServicesParamName
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class ServicesViewModel @Inject constructor(
    internal val notificationsFeatureApi: NotificationsFeatureApi,
    private val favoritesFeatureApi: FavoritesFeatureApi,
    private val analytics: AnalyticsApi,
    private val servicesLibraryApi: Provider<ServicesLibraryApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * This value and the two below it are read only once, at construction, so later changes to
     * remote config or the session do not reach this instance.
     */
    private val isNewZhkhAvailable = remoteConfigManager.isNewZhkhAvailable()
    private val isInterversion = userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType == AbonentType.INTERVERSION
    private val internetPromotionQid = remoteConfigManager.getInternetPromotionQid()

    /**
     * This is a getter, so the session is queried again on every access, unlike the cached flags
     * above.
     */
    internal val homeCamerasAvailable get() = userSessionFeatureApi.homeCamerasInfo.invoke().available
    /**
     * Internal so the collectors can post into it. It stays null until the first emission arrives.
     */
    internal val _personalServices = MutableLiveData<List<MenuService>?>(null)
    val personalServices = _personalServices.getImmutable()
    internal val _cityServices = MutableLiveData<List<MenuService>?>(null)
    val cityServices = _cityServices.getImmutable()

    fun getParams(menuItem: MenuService) = favoritesFeatureApi.getParamsByAppSectionUseCase.invoke(menuItem.name, menuItem.deeplink)
    internal fun isNewZhkhAvailable() = isNewZhkhAvailable

    /**
     * Collection suspends inside viewModelScope until the flow completes or the scope is cleared.
     * Calling this again starts a second collector in parallel.
     */
    internal fun loadPersonalServices() = viewModelScope.launch {
        delay(1000L)
        servicesLibraryApi.get().personalServices().personalServices.collect(PersonalServicesCollector(this@ServicesViewModel))
    }

    /**
     * The longer delay makes the city load start about one second after the personal load when
     * both are launched together.
     */
    internal fun loadCityServices() = viewModelScope.launch {
        delay(2000L)
        servicesLibraryApi.get().cityServices().cityServices.collect(CityServicesCollector(this@ServicesViewModel))
    }

    internal fun setYardCamsAsVisited() {
        // Any failure while marking the service as visited or zeroing its counter goes to the
        // handler and is logged, so it does not crash the app.
        viewModelScope.launch(setVideoDvorAsVisitedExceptionHandler) {
            notificationsFeatureApi.resetNotifications().setVisitedMenuService("ServiceYardCameras", true)
            notificationsFeatureApi.setCountNotifications().invoke(NotificationKey.YARD_VIDEO_SERVICE.key, 0)
        }
        // The event is tracked right away, while the screen hit runs in its own coroutine,
        // independent of whether the notification reset succeeds.
        analytics.trackApi().trackEvent(AnalyticsEvent.SERVICE_YARD_CAMERAS)
        viewModelScope.launch { analytics.trackApi().trackScreen(ScreenEvent.SERVICE_YARD_CAMS) }
    }

    internal fun isInterversion() = isInterversion

    internal fun trackService(service: MenuService, source: String) {
        // When trackEventName is null, nothing is sent.
        service.trackEventName?.let {
            analytics.trackApi().trackAnalyticsEvent(it, getTrackScreenParams(service.name, source), emptyMap(), true)
        }
    }

    internal fun trackServiceName(serviceName: String) =
        analytics.trackApi().trackAnalyticsEvent(serviceName.getServicesParamName(false), null)

    /**
     * For example, "ServiceHouseCameras" from source "main" gives source=main plus
     * has_personal_cameras taken from homeCamerasAvailable.toInt(). Any other name gets only
     * source.
     */
    private fun getTrackScreenParams(serviceName: String, source: String): Bundle =
        when (serviceName) {
            "ServiceHouseCameras" -> bundleOf("source" to source, "has_personal_cameras" to homeCamerasAvailable.toInt())
            else -> bundleOf("source" to source)
        }

    internal fun getInternetPromotionQid() = internetPromotionQid

    /**
     * Although declared last, this handler is set up during construction, so it exists before
     * setYardCamsAsVisited can be called.
     */
    private val setVideoDvorAsVisitedExceptionHandler = SetVisitedExceptionHandler(CoroutineExceptionHandler.Key)
}
