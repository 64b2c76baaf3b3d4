/*
 * Fetches this device's settings from the CRM and clears the stored messaging token when the
 * server reports it invalid; any failure simply ends the call without changes.
 */
package net.calmelor.feature.call_impl.crm

import android.content.Context
import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.call_api.crm.ClearInvalidTokenUseCase
import net.calmelor.feature.call_api.models.DeviceSettings
import net.calmelor.feature.call_impl.api.TdCrmApiService
import net.calmelor.library.core_common.MessagingTokenProvider
import net.calmelor.library.core_config.AppConfig
import retrofit2.Response

class ClearInvalidTokenUseCaseImpl @Inject constructor(
    private val context: Context,
    private val tdCrmApiService: TdCrmApiService,
    private val deviceInfo: DeviceInfo,
    private val appConfig: AppConfig,
) : ClearInvalidTokenUseCase {

    override suspend fun invoke() {
        val response = getDeviceSettings() ?: return
        // Retrofit returns a null body for non-2xx responses, so error statuses also leave the
        // token untouched.
        val body = response.body() ?: return
        if (body.isTokenInvalid()) MessagingTokenProvider.clearToken(context)
    }

    /**
     * Settings are keyed by the unique device id and app package name; runCatching turns any
     * thrown exception into null.
     */
    private suspend fun getDeviceSettings(): Response<DeviceSettings>? = runCatching {
        tdCrmApiService.getDeviceSettings(deviceInfo.uniqueDeviceId, appConfig.packageName)
    }.getOrNull()
}
