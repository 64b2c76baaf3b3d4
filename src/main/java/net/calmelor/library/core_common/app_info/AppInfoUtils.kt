/*
 * Collects device, build and session details from three injected sources into one AppInfo
 * snapshot, read fresh on every call.
 */
package net.calmelor.library.core_common.app_info

import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Информация о приложении
 */
class AppInfoUtils @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val appConfig: AppConfig,
    private val deviceInfo: DeviceInfo
) {

    /**
     * The version code is turned into a string; profileId and companyName come out null when the
     * profile id, the user or the user's firm is absent.
     */
    fun getAppInfo() =
        AppInfo(
            deviceInfo.deviceModel,
            deviceInfo.osVersion,
            appConfig.versionName,
            appConfig.preciseVersionCode.toString(),
            userSessionFeatureApi.userSessionInfo().userId.toString(),
            userSessionFeatureApi.profileInfo().profileId?.toString(),
            userSessionFeatureApi.userSessionInfo().user?.firm?.name
        )
}
