/*
 * Builds a TdDeviceInfo from the package name, the shared messaging token, the build flavor, the
 * device name, the injected device id and the VoIP preference. The class caches nothing, so each
 * deviceInfo call reads all of these sources again.
 */
package net.calmelor.feature.call_impl.crm

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.call_api.models.TdDeviceInfo
import net.calmelor.feature.call_impl.di.module.DeviceId
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.MessagingTokenProvider
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_config.AppConfig
import net.calmelor.voiplib.utils.IntercomUtils

/**
 * Сбор информации о device.
 */
class VoipDeviceInfo @Inject constructor(
    private val context: Context,
    private val trackApi: TrackApi,
    @DeviceId private val deviceId: String,
    private val appConfig: AppConfig,
    private val appPreferences: AppPreferences
) {

    /**
     * Platform is the build flavor enum name in lowercase. sendingPush mirrors the isVoipEnabled
     * preference, and notificationType is fixed.
     */
    fun deviceInfo(): TdDeviceInfo {
        return TdDeviceInfo(
            appId = context.packageName,
            pushToken = MessagingTokenProvider.getSharedToken(context),
            platform = appConfig.buildFlavor.name.lowercased(),
            deviceName = IntercomUtils.deviceName,
            deviceId = deviceId,
            sendingPush = appPreferences.isVoipEnabled,
            notificationType = NOTIFICATION_TYPE_PUSH
        )
    }

    companion object {

        /**
         * Sent as notificationType in every TdDeviceInfo this class builds.
         */
        private const val NOTIFICATION_TYPE_PUSH = "push"
    }
}
