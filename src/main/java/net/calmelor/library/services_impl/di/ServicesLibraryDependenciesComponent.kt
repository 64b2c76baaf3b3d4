/*
 * Small Dagger component whose only inputs are seven upstream API objects. Dagger generates a
 * builder that takes each one. Because a component dependency is itself bindable, every
 * ServicesLibraryDependencies property returns the instance passed to that builder.
 */
package net.calmelor.library.services_impl.di

import dagger.Component
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Component(
    dependencies = [
        CommonApi::class,
        RemoteSettingsApi::class,
        HomeChatFeatureApi::class,
        UserSessionFeatureApi::class,
        NetworkClientApi::class,
        NotificationsFeatureApi::class,
        AnalyticsApi::class,
    ]
)
@ServicesLibrary
interface ServicesLibraryDependenciesComponent : ServicesLibraryDependencies
