/*
 * Lists the upstream feature and core APIs the favorites feature needs, as one interface that
 * FavoritesDependenciesComponent implements and FavoritesComponent takes as its dependency. Each
 * property becomes a binding inside the favorites graph, so its modules can inject these APIs; for
 * example, FavoritesModule takes CommonApi for device info and resources, and NavigationApi for
 * the section navigator.
 */
package net.calmelor.feature.favorites.di

import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface FavoritesDependencies : BaseDependencies {

    val remoteSettingsApi: RemoteSettingsApi

    /**
     * The property name need not match the builder setter promotionsFeatureApi, because Dagger
     * names that setter after the dependency type.
     */
    val promotionFeatureApi: PromotionsFeatureApi

    val notificationsFeatureApi: NotificationsFeatureApi

    val personalizationFeatureApi: PersonalizationFeatureApi

    val commonApi: CommonApi

    val servicesLibraryApi: ServicesLibraryApi

    val analyticsApi: AnalyticsApi

    val userSessionFeatureApi: UserSessionFeatureApi

    val customizationFeatureApi: CustomizationFeatureApi

    val navigationApi: NavigationApi

    val homeChatFeatureApi: HomeChatFeatureApi
}
