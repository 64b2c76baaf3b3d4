/*
 * Lets Dagger generate the TvDependencies implementation. Its component dependencies are the core
 * and app-review APIs passed in by TvComponentProvider, and each TvDependencies property is
 * satisfied from their provision methods.
 */
package net.calmelor.feature.tv_impl.di

import dagger.Component

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@TvFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class,
        AppReviewFeatureApi::class
    ]
)
interface TvDependenciesComponent : TvDependencies
