/*
 * Declares the eleven APIs from core libraries and other features that the services component
 * needs. Because this is a Dagger component dependency, each property's type becomes injectable
 * inside ServicesComponent, which is how ServicesModule receives NavigationApi, CommonApi and
 * ServicesLibraryApi.
 */
package net.calmelor.feature.services_impl.di.components

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.favorites.di.FavoritesFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface ServicesDependencies : BaseDependencies {
    /**
     * Named analytics rather than analyticsApi, but Dagger keys on the returned type, so only the
     * type matters for injection.
     */
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val navigationApi: NavigationApi
    val remoteSettingsApi: RemoteSettingsApi
    val servicesLibraryApi: ServicesLibraryApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val networkApi: NetworkApi
    val favoritesFeatureApi: FavoritesFeatureApi
    val personalizationFeatureApi: PersonalizationFeatureApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val homeChatFeatureApi: HomeChatFeatureApi
}
