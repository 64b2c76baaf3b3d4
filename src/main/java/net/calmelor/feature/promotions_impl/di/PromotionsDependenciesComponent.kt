/*
 * Has Dagger build a PromotionsDependencies by taking nine outside APIs as component dependencies;
 * each property is satisfied by the API instance of the matching type passed to the generated
 * builder. Every listed dependency must be set before build, so a new property in
 * PromotionsDependencies needs a type listed here and a setter call in the provider.
 */
package net.calmelor.feature.promotions_impl.di

import dagger.Component
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@PromotionsFeature
@Component(
    dependencies = [CommonApi::class, AnalyticsApi::class, NavigationApi::class, AddressFeatureApi::class,
        RemoteSettingsApi::class, NetworkApi::class, NotificationsFeatureApi::class,
        UiComponentsFeatureApi::class, PersonalizationFeatureApi::class]
)
interface PromotionsDependenciesComponent : PromotionsDependencies
