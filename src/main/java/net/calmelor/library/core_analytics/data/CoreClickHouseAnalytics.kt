/*
 * Sends screen events to the track endpoint. Params are serialized to a JSON string with Gson and
 * packed with the device OS version and model into a TrackScreenBody. The body is posted on the IO
 * dispatcher. Failures are only logged through Timber and never thrown, so callers get no signal
 * of delivery.
 */
package net.calmelor.library.core_analytics.data

import com.google.gson.Gson
import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.analytics.DeviceInfo
import net.calmelor.analytics.interfaces.ScreenAnalytics
import timber.log.Timber

class CoreClickHouseAnalytics @Inject constructor(
    private val trackApiService: TrackApiService,
    private val deviceInfo: DeviceInfo,
    private val gson: Gson,
) : ScreenAnalytics {

    override suspend fun trackScreenByName(screenName: String, params: Map<String, Any>) {
        // Runs Gson serialization and the call off the caller's dispatcher, and suspends until the
        // response arrives.
        withContext(Dispatchers.IO) {
            val json = gson.toJson(params)
            val dataParams = TrackScreenBody(
                event = screenName,
                osVersion = deviceInfo.getOsVersion(),
                modelName = deviceInfo.getDeviceModel(),
                json = json
            )
            val response = trackApiService.trackScreen(dataParams)
            // Only Failure is logged and any other result is ignored. The message falls back to
            // fixed text when the error or its message is null.
            if (response is ApiResult.Failure<*>) {
                Timber.tag(TAG).w("%s: %s", "Failed track screen", response.error?.localizedMessage ?: "ScreenAnalytics - trackScreen() error")
            }
        }
    }

    override suspend fun trackScreenByName(screenName: String, params: Map<String, Any>, headers: Map<String, String>) {
        withContext(Dispatchers.IO) {
            val json = gson.toJson(params)
            val dataParams = TrackScreenBody(
                event = screenName,
                osVersion = deviceInfo.getOsVersion(),
                modelName = deviceInfo.getDeviceModel(),
                json = json
            )
            val response = trackApiService.trackScreen(headers, dataParams)
            if (response is ApiResult.Failure<*>) {
                Timber.tag(TAG).w("%s: %s", "Failed track screen", response.error?.localizedMessage ?: "ScreenAnalytics - trackScreenByName() error")
            }
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the Timber tag.
         */
        private val TAG = CoreClickHouseAnalytics::class.java.name
    }
}
