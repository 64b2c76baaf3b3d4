/*
 * Provides the peer-call feature and the single MessagingHandler for the app graph. The peer-call
 * API is pulled from its feature injector with the Application. The handler then receives it
 * together with the other dependencies Dagger resolves from the rest of the component, so the
 * handler can only be built once each of those bindings is available.
 */
package com.calmelor.lk.di

import android.app.Application
import android.content.Context

import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.navigator.screenInfo.LocalNotificationTypeCreator
import com.calmelor.lk.services.messaging.handling.MessagingHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.feature.peer_call_proxy_injector.PeerCallFeatureProxyInjector
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
class MessagingModule {

    @Singleton
    @Provides
    fun providePeerCallApi(application: Application): PeerCallApi {
        // Obtained from the feature's own injector using the Application; @Singleton makes Dagger
        // call this at most once per component.
        return PeerCallFeatureProxyInjector.getFeature(application)
    }

    @Singleton
    @Provides
    fun provideMessagingHandler(
        application: Application,
        context: Context,
        apiService: PublicApiService,
        deviceInfo: DeviceInfo,
        localNotificationSender: LocalNotificationSender,
        callFeatureApi: CallFeatureApi,
        peerCallApi: PeerCallApi,
        analytics: AnalyticsApi,
        logoutFeatureApi: LogoutFeatureApi,
        remoteConfigManager: RemoteSettingsConfigManager,
        notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
        userSessionFeatureApi: UserSessionFeatureApi,
        resourceProvider: ResourceProvider.Extension,
        localNotificationTypeCreator: LocalNotificationTypeCreator,
        appPreferences: AppPreferences,
    ): MessagingHandler {
        // Arguments are positional and follow the constructor, not the parameter list above:
        // notificationsFeatureApi moves up to fourth place, so any reordering here must keep the
        // constructor's order.
        return MessagingHandler(
            application,
            context,
            apiService,
            notificationsFeatureApi,
            deviceInfo,
            localNotificationSender,
            callFeatureApi,
            peerCallApi,
            analytics,
            logoutFeatureApi,
            remoteConfigManager,
            userSessionFeatureApi,
            resourceProvider,
            localNotificationTypeCreator,
            appPreferences,
        )
    }

}
