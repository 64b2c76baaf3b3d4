/*
 * Lists what the feature needs from outside: common and analytics services, the network client,
 * navigation, remote settings and the onboarding and yard data features. KeysSellingComponent
 * reads these through its dependencies link, and KeysSellingDependenciesComponent is the
 * implementation built at runtime.
 */
package net.calmelor.feature.keys_selling_impl.di

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface KeysSellingDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val okHttpClient: NetworkClientApi
    val navigationApi: NavigationApi
    val onBoardingFeatureApi: OnBoardingFeatureApi
    val yardDataFeatureApi: YardDataFeatureApi
    val remoteSettingsApi: RemoteSettingsApi
}
