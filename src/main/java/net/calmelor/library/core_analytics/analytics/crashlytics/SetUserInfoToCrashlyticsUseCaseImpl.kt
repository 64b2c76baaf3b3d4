package net.calmelor.library.core_analytics.analytics.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_analytics.crashlytics.SetUserInfoToCrashlyticsUseCase
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Кейс для установки информации о пользователе в Crashlytics.
 */
internal class SetUserInfoToCrashlyticsUseCaseImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo,
    private val crashlytics: FirebaseCrashlytics,
    private val appConfig: AppConfig
) : SetUserInfoToCrashlyticsUseCase {
    /**
     * {@inheritDoc}
     */
    override suspend fun setCrashReporterInfo() {
        // Debug builds leave Crashlytics without device, user and profile identifiers.
        if(appConfig.isDebugMode) {
            return
        }
        // Берем deviceId
        val deviceId = deviceInfo.getUniqueDeviceId()
        // Добавляем в краш-репортер deviceId
        crashlytics.setCustomKey("deviceId", deviceId)

        // Returns a function; it is invoked on the next line to get the current session.
        val userSessionInfo = userSessionFeatureApi.userSessionInfo
        // String interpolation turns a null userId into the text "null".
        val uid = "${userSessionInfo().userId}" // Берем uid
        crashlytics.setUserId(uid) // Добавляем в краш-репортер uid
        val profileId = userSessionFeatureApi.profileInfo.invoke().profileId // Берем ID профиля
        // A null profileId leaves the profileId key untouched instead of clearing it.
        profileId?.let {
            crashlytics.setCustomKey("profileId", it)
        } // Добавляем в краш-репортер ID профиля
    }
}
