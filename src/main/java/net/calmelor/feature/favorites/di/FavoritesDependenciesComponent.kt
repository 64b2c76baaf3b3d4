/*
 * Bundles eleven upstream APIs into one Dagger component, so the favorites feature can depend on a
 * single FavoritesDependencies object. The component has no modules. Each FavoritesDependencies
 * property is satisfied by the instance of the matching dependency type, and
 * FavoritesComponentProvider passes those instances in through the generated builder.
 */
package net.calmelor.feature.favorites.di

import dagger.Component

import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Component(
        dependencies = [
            RemoteSettingsApi::class,
            PromotionsFeatureApi::class,
            NotificationsFeatureApi::class,
            PersonalizationFeatureApi::class,
            CommonApi::class,
            ServicesLibraryApi::class,
            AnalyticsApi::class,
            UserSessionFeatureApi::class,
            CustomizationFeatureApi::class,
            NavigationApi::class,
            HomeChatFeatureApi::class
        ]
)
/**
 * Shares the FavoritesFeature scope with FavoritesComponent.
 */
@FavoritesFeature
interface FavoritesDependenciesComponent : FavoritesDependencies
