/*
 * Concrete FirebaseMessagingHandler built by dependency injection. Its constructor receives the
 * collaborators that the handler interfaces declare as abstract properties, such as context, the
 * API service, the call APIs and the notification sender. MyFirebaseMessagingService calls its
 * performOnNewToken and performOnMessageReceived methods. Message parsing comes from the
 * FirebaseMessagingHandler defaults. The companion offers token lookup and market links without
 * needing an instance.
 */
package com.calmelor.lk.services.messaging.handling

import android.app.Application
import android.content.Context
import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.navigator.screenInfo.LocalNotificationTypeCreator
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService
import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class MessagingHandler @Inject constructor(
    override val application: Application,
    override val context: Context,
    override val apiService: PublicApiService,
    override val notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
    override val deviceInfo: DeviceInfo,
    override var localNotificationSender: LocalNotificationSender,
    override val callFeatureApi: CallFeatureApi,
    override val peerCallApi: PeerCallApi,
    override val analytics: AnalyticsApi,
    override val logoutFeatureApi: LogoutFeatureApi,
    override val remoteConfigManager: RemoteSettingsConfigManager,
    override val userSessionFeatureApi: UserSessionFeatureApi,
    override val resourceProvider: ResourceProvider.Extension,
    override val localNotificationTypeCreator: LocalNotificationTypeCreator,
    override val appPreferences: AppPreferences
) : FirebaseMessagingHandler {

    companion object {
        const val TYPE_TOKEN_SERVICE = 3
        /**
         * TOKEN_TYPE_FIREBASE is a private alias of the public TYPE_TOKEN_SERVICE, so both always
         * hold the same value.
         */
        private const val TOKEN_TYPE_FIREBASE = TYPE_TOKEN_SERVICE

        /**
         * Suspends until the Firebase token task finishes, using
         * MyFirebaseMessagingService.getPushToken. Returns null when that task does not succeed.
         */
        suspend fun getActualToken(context: Context): String? {
            return MyFirebaseMessagingService.getPushToken()
        }

        /**
         * Возвращает пару: ссылку на приложение в маркете и ссылку для оценки приложения из удалённых настроек
         * @param remoteConfigManager - источник ссылки для оценки приложения
         */
        internal fun getMarketDeepLink(remoteConfigManager: RemoteSettingsConfigManager) = Pair(
            "market://details?id=com.calmelor.lk",
            remoteConfigManager.getRateAppUrl()
        )
    }
}
