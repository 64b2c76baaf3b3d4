/*
 * Logs the user out by running clearing steps one after another in a single coroutine on
 * Dispatchers.IO. The field isNeedShowDomofonOnboarding carries the VoIP onboarding flag from the
 * first step to the last. The value read before any clearing is therefore written back afterwards.
 * No step catches exceptions, so a failure stops every later step, including that restore.
 */
package net.calmelor.library.logout_impl.manager

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.common.Clear
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.logout_impl.data.ApiTokenRevoker
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.voiplib.preferences.VoipPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Выход из учетной записи, очистка данных.
 */
internal class LogoutManager @Inject constructor(
    @Named("clearCache") private val clearCacheFun: () -> Unit,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val analytics: AnalyticsApi,
    private val promotionsFeatureApi: PromotionsFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val callFeatureApi: CallFeatureApi,
    private val yardFeatureApi: YardFeatureApi,
    private val tokenRevoker: ApiTokenRevoker,
    private val widgetFeatureApi: WidgetFeatureApi,
    private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
    private val clearDataManager: MutableSet<Clear>,
    private val servicesFeatureApi: ServicesLibraryApi,
    private val appPreferences: AppPreferences
) : KoinComponent {

    /**
     * Holds the onboarding flag only between savePersistentData and loadPersistentData, and each
     * logout call overwrites it.
     */
    private var isNeedShowDomofonOnboarding: Boolean = false

    /**
     * Field-injected, so it must be set before logout runs. Otherwise the access throws
     * UninitializedPropertyAccessException. The Provider defers creating the parking API until
     * get() is called.
     */
    @Inject
    lateinit var parkingFeatureApi: Provider<ParkingFeatureApi>

    /**
     * The Koin lookup happens lazily on first access, which is inside clearDataFromService.
     */
    private val notificationManager by inject<NotificationServiceManager>()

    internal fun logout(): Job {
        // Each call creates a fresh scope tied to no lifecycle. Overlapping calls therefore run
        // concurrently and write the same flag field.
        return CoroutineScope(Dispatchers.IO).launch {
            savePersistentData()
            clearUserSessionCache()
            clearDataFromService()
            clearAuth()
            clearDataFromDevice()
            clearAppPreferences()
            resetNotification()
            loadPersistentData()
        }
    }

    private fun savePersistentData() {
        isNeedShowDomofonOnboarding = VoipPreferences.inNeedShowOnboarding()
    }

    private fun loadPersistentData() {
        VoipPreferences.storeVoipOnboarding(isNeedShowDomofonOnboarding)
    }

    private suspend fun clearUserSessionCache() {
        userSessionNetworkFeatureApi.userSessionManager().clearUserSessionRemoteViewer()
    }

    private suspend fun clearAuth() {
        // A pending re-authorization skips this whole step, so there is no LOGOUT event, no
        // call-feature logout and no token revocation.
        if (userSessionFeatureApi.authorizationUserInfo().authType == "reauth_pending") return

        analytics.trackApi().trackEvent(AnalyticsEvent.LOGOUT)

        // The call-feature logout runs only when tdCrmAuthed is true, and the action returned by
        // logout() is invoked at once.
        if (userSessionFeatureApi.tdCrmUserInfo().tdCrmAuthed) callFeatureApi.logout().invoke()

        // isAuthed is read afresh here instead of reusing the user info fetched above.
        if (userSessionFeatureApi.authorizationUserInfo().isAuthed)
            tokenRevoker.revoke()
    }

    private fun clearDataFromService() {
        notificationManager.stopService()
        // get() resolves the parking API at this point, and the returned stop action is invoked
        // immediately.
        parkingFeatureApi.get().stopParkingService().invoke()
    }

    private suspend fun clearDataFromDevice() {
        // Every Clear in the injected set runs in the set's iteration order, and an empty set does
        // nothing.
        clearDataManager.forEach { it.clear() }
        servicesFeatureApi.servicesInteractor.reset()
        clearCacheFun()
        promotionsFeatureApi.planningRepository().delete()
        // Runs after all the removals above.
        widgetFeatureApi.getWidgetUpdater().updateAllWidgets()
    }

    private suspend fun resetNotification() {
        notificationsFeatureApi.resetNotifications().resetAll()
    }

    private fun clearAppPreferences() {
        appPreferences.clear()
    }
}
