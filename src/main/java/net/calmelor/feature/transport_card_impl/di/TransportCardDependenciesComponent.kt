/*
 * Wraps seven separately obtained API objects into one TransportCardDependencies. Each property is
 * satisfied by the dependency instance of the same type that TransportCardComponentProvider hands
 * to the generated builder.
 */
package net.calmelor.feature.transport_card_impl.di

import dagger.Component
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * No module is listed, so this component only re-exposes the instances it is given.
 */
@TransportCardFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class,
        AddressFeatureApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        NotificationsFeatureApi::class
    ]
)
interface TransportCardDependenciesComponent : TransportCardDependencies
