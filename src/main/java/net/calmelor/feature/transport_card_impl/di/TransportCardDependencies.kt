/*
 * Lists the seven outside APIs the transport card graph relies on; TransportCardComponent reads
 * these properties as provisions, so each type becomes injectable inside the feature.
 */
package net.calmelor.feature.transport_card_impl.di

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Adding a property here also requires TransportCardDependenciesComponent to receive an instance
 * of that type, or its code generation fails.
 */
interface TransportCardDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val networkClientApi: NetworkClientApi
    val addressFeatureApi: AddressFeatureApi
    val navigationApi: NavigationApi
    val remoteSettingsApi: RemoteSettingsApi
    val notificationsFeatureApi: NotificationsFeatureApi
}
