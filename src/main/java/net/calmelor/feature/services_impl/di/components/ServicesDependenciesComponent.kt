/*
 * Dagger component that turns eleven separately obtained API objects into one ServicesDependencies
 * instance. Each listed dependency gets a setter on the generated builder, and because the
 * interface extends ServicesDependencies, the generated getters hand back exactly those objects.
 * The generated build rejects a builder with any of the eleven setters skipped, and
 * ServicesComponentProvider.initDependencies fills every one.
 */
package net.calmelor.feature.services_impl.di.components

import dagger.Component
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.favorites.di.FavoritesFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@ServicesFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        UserSessionFeatureApi::class,
        ServicesLibraryApi::class,
        FavoritesFeatureApi::class,
        PersonalizationFeatureApi::class,
        NotificationsFeatureApi::class,
        HomeChatFeatureApi::class
    ]
)
interface ServicesDependenciesComponent : ServicesDependencies
