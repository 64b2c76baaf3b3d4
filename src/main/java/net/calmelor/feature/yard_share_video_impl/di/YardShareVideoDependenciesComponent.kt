/*
 * Dagger component that implements YardShareVideoDependencies by exposing the CommonApi,
 * AnalyticsApi and NetworkClientApi it is built from, under the feature scope.
 */
package net.calmelor.feature.yard_share_video_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class
    ]
)
@YardShareVideoFeature
interface YardShareVideoDependenciesComponent : YardShareVideoDependencies
