/*
 * Reports parking screen views to the tracking API in the background, or only logs them when the
 * debug configuration turns analytics off.
 */
package net.calmelor.feature.parking_impl.core.events.screens

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.feature.parking_impl.core.api.ParkingTrackApiService
import net.calmelor.library.core_config.AppConfig

import timber.log.Timber

class ParkingScreenAnalytics @Inject constructor(
    private val trackApiService: ParkingTrackApiService,
    appConfig: AppConfig,
) {

    /**
     * Fixed at construction, so debug mode with useAnalyticsInDebug false gives a dry run.
     */
    private var dryRun = appConfig.isDebugMode && !appConfig.useAnalyticsInDebug

    internal fun trackScreen(screenName: ParkingScreen) {
        if (dryRun) {
            Timber.tag(TAG).i("DRYRUN: trackScreen=${screenName.value}")
            return
        }

        // A new IO scope on each call means trackScreen returns at once and any errors are only
        // logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                trackApiService.trackScreen(screen = screenName.value)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Failed to save track screen")
            }
        }
    }

    companion object {
        private val TAG = this::class.java.name
    }
}
