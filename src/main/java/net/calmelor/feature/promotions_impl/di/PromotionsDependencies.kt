/*
 * Lists the outside APIs the promotions component needs, each as a property Dagger can read as a
 * provision. PromotionsDependenciesComponent implements it, and the provider fills each property
 * from a core or feature injector.
 */
package net.calmelor.feature.promotions_impl.di

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface PromotionsDependencies : BaseDependencies {
    /**
     * Called analytics, but the builder setter is analyticsApi, because Dagger names dependency
     * setters after the dependency type.
     */
    val analytics: AnalyticsApi
    val addressFeatureApi: AddressFeatureApi
    val commonApi: CommonApi
    val navigationApi: NavigationApi
    val remoteSettingsApi: RemoteSettingsApi
    val networkApi: NetworkApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val uiComponentsFeatureApi: UiComponentsFeatureApi
    val personalizationFeatureApi: PersonalizationFeatureApi
}
