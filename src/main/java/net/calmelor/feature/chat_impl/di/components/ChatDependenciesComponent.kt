/*
 * Dagger component that implements ChatDependencies by gathering bindings from seven upstream API
 * components. ChatComponentProvider builds it with the generated builder and passes the result to
 * ChatComponent as its only dependency.
 */
package net.calmelor.feature.chat_impl.di.components

import dagger.Component

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi

/**
 * The property types of ChatDependencies must be provided by these dependency components, or
 * Dagger fails at build time.
 */
@ChatFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class,
        ServicesLibraryApi::class,
        NotificationsFeatureApi::class
    ]
)
interface ChatDependenciesComponent : ChatDependencies
