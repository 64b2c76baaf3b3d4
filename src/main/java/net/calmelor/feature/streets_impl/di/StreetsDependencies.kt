/*
 * Lists the outside APIs that StreetsComponent reads its bindings from, through these property
 * getters. StreetsComponentDependencies implements it. A new property also needs its API added to
 * that component's dependencies and to the builder call in StreetsComponentProvider.
 */
package net.calmelor.feature.streets_impl.di

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface StreetsDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val remoteConfigManager: RemoteSettingsApi
    val navigationApi: NavigationApi
    val networkApi: NetworkClientApi
    val appReviewFeatureApi: AppReviewFeatureApi
}
