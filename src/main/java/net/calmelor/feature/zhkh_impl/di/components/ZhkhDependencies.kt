/*
 * Lists the six upstream APIs the feature graph may read. ZhkhComponent declares it as a component
 * dependency, so each property becomes a binding of its type there. ZhkhDependenciesComponent
 * provides the implementation.
 */
package net.calmelor.feature.zhkh_impl.di.components

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface ZhkhDependencies : BaseDependencies {

    val remoteSettingsApi: RemoteSettingsApi
    val networkApi: NetworkApi
    val navigationApi: NavigationApi
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val addressFeatureApi: AddressFeatureApi

}
