/*
 * Declares the external APIs the TV component may draw on. Dagger treats each property getter as a
 * provision available to TvComponent's modules. TvDependenciesComponent is the generated
 * implementation that TvComponentProvider builds.
 */
package net.calmelor.feature.tv_impl.di

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface TvDependencies : BaseDependencies {
   val commonApi: CommonApi
   val analytics: AnalyticsApi
   val remoteConfigApi: RemoteConfigApi
   val navigationApi: NavigationApi
   val appReviewFeatureApi: AppReviewFeatureApi
   val httpClient: NetworkClientApi
}
