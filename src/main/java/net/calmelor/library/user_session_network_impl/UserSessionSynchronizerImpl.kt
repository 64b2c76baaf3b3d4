/*
 * Pulls the user's info, address, properties, profile, parental control state and home camera
 * availability from the network data source, and writes each successful result into the user
 * session updater. Every sync goes through startSync, which checks one shared viewed marker in the
 * remote viewer and sets it again after a success. syncUserSession runs the whole set, then
 * restarts the notification service, syncs analytics user data and emits refresh events.
 * clearUserSessionRemoteViewer resets the marker and wipes several preference files.
 */
package net.calmelor.library.user_session_network_impl

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.sellmair.evas.Events
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.calmelor.common.data.Result
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionRefreshRemoteConfigNow
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionSynchronizer
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionNetworkDataSource
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionRemoteViewer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

internal class UserSessionSynchronizerImpl @Inject constructor(
    private val networkDataSource: UserSessionNetworkDataSource,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val userSessionRemoteViewer: UserSessionRemoteViewer,
    private val analyticsApi: AnalyticsApi,
    private val application: Application
) : UserSessionSynchronizer, KoinComponent {

    private val appEvents: Events by inject()
    private val notificationServiceManager: NotificationServiceManager by inject()

    /**
     * Example: with isNeedForceUpdate false and no refresh due, the first four syncs return true
     * without a network call, while the last two clear the marker and fetch. If the parental
     * control request fails, the result is false, but restartService, the analytics sync and the
     * broadcasts still run.
     */
    override suspend fun syncUserSession(isNeedForceUpdate: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // The first four syncs run concurrently and are awaited before the two always-forced
            // syncs start, since all six share one viewed marker. The service
            // restart, analytics sync and broadcasts then run whatever the outcome; the returned
            // value is true only if every sync returned true.
            (listOf(
                async { syncUser(isNeedForceUpdate) },
                async { syncAddress(isNeedForceUpdate) },
                async { syncUserProperties(isNeedForceUpdate) },
                async { syncProfile(isNeedForceUpdate) }
            ).awaitAll() + listOf(
                async { syncParentalControl() },
                async { syncHomeCamerasAvailability() }
            ).awaitAll())
                .also { notificationServiceManager.restartService() }
                .all { it }
                .also { analyticsApi.analyticsSynchronizer().syncAnalyticsUserData() }
                .also { sendBroadcasts() }
        }

    override suspend fun syncUser(isNeedForceUpdate: Boolean): Boolean =
        startSync("updateUserInfo", isNeedForceUpdate) {
            // A Success with a null value still counts as a successful sync in startSync; only the
            // store update is skipped. The other syncs below follow the same rule.
            networkDataSource.getUserInfo().also { result ->
                if (result is Result.Success) {
                    result.value?.let { user ->
                        userSessionFeatureApi.userSessionNetworkUpdater().updateUserInfo(user)
                    }
                }
            }
        }

    override suspend fun syncProfile(isNeedForceUpdate: Boolean): Boolean =
        startSync("updateUserProfile", isNeedForceUpdate) {
            networkDataSource.getUserProfile().also { result ->
                if (result is Result.Success) {
                    result.value?.let { profile ->
                        userSessionFeatureApi.userSessionNetworkUpdater().updateUserProfile(profile)
                    }
                }
            }
        }

    /**
     * Passes true, so the marker is cleared before the isNeedView check on every call.
     */
    override suspend fun syncParentalControl(): Boolean =
        startSync("updateParentalControl", true) {
            networkDataSource.getParentalControl().also { result ->
                if (result is Result.Success) {
                    result.value?.let { state ->
                        userSessionFeatureApi.userSessionNetworkUpdater().updateUserParentalControl(state)
                    }
                }
            }
        }

    override suspend fun syncAddress(isNeedForceUpdate: Boolean): Boolean =
        startSync("updateUserAddress", isNeedForceUpdate) {
            networkDataSource.getUserAddress().also { result ->
                if (result is Result.Success) {
                    result.value?.let { address ->
                        userSessionFeatureApi.userSessionNetworkUpdater().updateUserAddress(address)
                    }
                }
            }
        }

    override suspend fun syncUserProperties(isNeedForceUpdate: Boolean): Boolean =
        startSync("updateUserProperties", isNeedForceUpdate) {
            networkDataSource.getUserProperties().also { result ->
                if (result is Result.Success) {
                    result.value?.let { property ->
                        userSessionFeatureApi.userSessionNetworkUpdater().updateUserProperties(property)
                    }
                }
            }
        }

    override suspend fun syncHomeCamerasAvailability(): Boolean =
        startSync("updateHomeCameraAvailability", true) {
            // An empty camera list is stored as unavailable and a non-empty one as available; the
            // list itself is not kept.
            networkDataSource.getHomeCameras().also { result ->
                if (result is Result.Success) {
                    result.value?.let { cameras ->
                        userSessionFeatureApi.userSessionNetworkUpdater()
                            .updateHomeCamerasAvailability(cameras.isNotEmpty())
                    }
                }
            }
        }

    override suspend fun clearUserSessionRemoteViewer() {
        // Suspends for two seconds before clearing, so callers wait at least that long.
        delay(2000L)
        userSessionRemoteViewer.clear("viewed_date")
        // Each key names a whole SharedPreferences file, not an entry, so every value in that file
        // is removed.
        clearCached("PromotionOnboarding")
        clearCached("is_need_intercom_alert")
        clearCached("is_need_yard_balance_refill_alert")
        clearCached("is_need_tooltip")
        clearCached("badge_internet")
    }

    private fun clearCached(key: String) {
        val preferences: SharedPreferences =
            application.baseContext.getSharedPreferences(key, Context.MODE_PRIVATE)

        with(preferences.edit()) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this returns without waiting for disk I/O.
            clear()
            apply()
        }
    }

    // Runs the action only when the remote viewer says a refresh is due, then marks it viewed.
    private suspend fun <T> startSync(
        actionName: String,
        isNeedForceUpdate: Boolean,
        action: suspend () -> Result<T>
    ): Boolean {
        // Forcing only clears the shared marker. The isNeedView check that follows still decides
        // whether the action runs.
        if (isNeedForceUpdate) {
            userSessionRemoteViewer.clear("viewed_date")
        }

        // When no refresh is due, the action is skipped and true is returned, so a skipped sync
        // counts as a success for syncUserSession.
        if (!userSessionRemoteViewer.isNeedView()) {
            return true
        }

        val result = action.invoke()

        // Any result that is not a Success is logged and returns false without setting the marker.
        if (result !is Result.Success<*>) {
            logError(actionName)
            return false
        }

        logSuccess(actionName)

        // The marker is set only after a successful action and a two-second pause, so a failed
        // sync never marks the data as viewed.
        delay(2000L)
        userSessionRemoteViewer.setViewed()

        return true
    }

    private fun sendBroadcasts() {
        // isAuthed is read once at call time. Authorized users get a screen refresh and an
        // immediate remote config refresh; otherwise a single load-with-synced-data event is
        // emitted.
        if (userSessionFeatureApi.authorizationUserInfo.invoke().isAuthed) {
            appEvents.emitAsync(ActionScreenRefresh())
            appEvents.emitAsync(ActionRefreshRemoteConfigNow())
        } else {
            appEvents.emitAsync(ActionLoadWithSyncedData())
        }
    }

    private fun logError(syncActionName: String) {
        Timber.e("fail sync on $syncActionName")
    }

    private fun logSuccess(syncActionName: String) {
        Timber.d("$syncActionName is successfully sync")
    }
}
