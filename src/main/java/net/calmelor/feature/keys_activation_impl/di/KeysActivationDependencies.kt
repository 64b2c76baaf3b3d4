/*
 * Lists the outside APIs the keys activation component needs: analytics, common, navigation,
 * network client, remote settings and the keys selling feature.
 * DaggerKeysActivationDependenciesComponent implements it, and the provider passes it into the
 * factory.
 */
package net.calmelor.feature.keys_activation_impl.di

import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface KeysActivationDependencies : BaseDependencies {
    val analytics: AnalyticsApi

    val commonApi: CommonApi

    val keysSellingFeatureApi: KeysSellingFeatureApi

    val navigationApi: NavigationApi

    val okHttpClient: NetworkClientApi

    val remoteSettingsApi: RemoteSettingsApi
}
