/*
 * Implements Synchronizer by forwarding each call to another feature's API, and holds no state of
 * its own. Session, user, profile, parental-control, address and property syncs go to the user
 * session manager. syncTdCrm goes to the call feature's authenticator, analytics and
 * crash-reporter calls go to the analytics API, and remote config goes to the settings manager.
 * Each Boolean from a delegate is returned unchanged.
 */
package net.calmelor.feature.synchronization_impl.synchronizer.impl

import javax.inject.Inject
import javax.inject.Named

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.synchronization_api.Synchronizer
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Класс для синхронизации данных с сервером
 */
class DataSynchronizer @Inject constructor(
    private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val analyticsApi: AnalyticsApi,
    private val callFeatureApi: CallFeatureApi,
    @Named("clearCache") private val clearCacheFun: () -> Unit,
) : Synchronizer {
    /**
     * The force flag passes through untouched, and the manager is fetched from the API on every
     * call rather than kept in a field.
     */
    override suspend fun syncUserSession(isNeedForceUpdate: Boolean): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncUserSession(isNeedForceUpdate)

    override suspend fun syncUser(isNeedForceUpdate: Boolean): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncUser(isNeedForceUpdate)

    override suspend fun syncProfile(isNeedForceUpdate: Boolean): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncProfile(isNeedForceUpdate)

    override suspend fun syncParentalControl(): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncParentalControl()

    override suspend fun syncAddress(isNeedForceUpdate: Boolean): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncAddress(isNeedForceUpdate)

    override suspend fun syncUserProperties(isNeedForceUpdate: Boolean): Boolean =
        userSessionNetworkFeatureApi.userSessionManager().syncUserProperties(isNeedForceUpdate)

    /**
     * Success here is just the Boolean returned by the authenticator's auth().
     */
    override suspend fun syncTdCrm(): Boolean = callFeatureApi.tdAuthenticator().auth()

    override fun syncAnalytics() {
        analyticsApi.analyticsSynchronizer().syncAnalyticsUserData()
    }

    /**
     * This is not suspend and returns nothing, so the fetch outcome reaches the caller only
     * through fetchCallback.
     */
    override fun syncRemoteConfig(fetchCallback: ResultCallback) {
        remoteConfigManager.fetchRemoteConfig(fetchCallback)
    }

    override suspend fun setCrashReporterInfo() {
        analyticsApi.setUserInfoToCrashlyticsUseCase().setCrashReporterInfo()
    }

    /**
     * Runs the lambda bound under the name "clearCache"; this class has no knowledge of what it
     * clears.
     */
    override fun clearCache() {
        clearCacheFun()
    }
}
