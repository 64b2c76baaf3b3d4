/*
 * Lets Dagger generate the ZhkhDependencies implementation. Each of the six dependency types is
 * bound to the instance passed to the builder, and each property returns the instance of the
 * matching type.
 */
package net.calmelor.feature.zhkh_impl.di.components

import dagger.Component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        AddressFeatureApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class
    ]
)
@ZhkhFeature
interface ZhkhDependenciesComponent : ZhkhDependencies
