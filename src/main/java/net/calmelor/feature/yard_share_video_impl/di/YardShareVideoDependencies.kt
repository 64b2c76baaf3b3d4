/*
 * Lists what the feature needs from outside, namely the analytics, common and network client APIs.
 * YardShareVideoDependenciesComponent implements it.
 */
package net.calmelor.feature.yard_share_video_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi

interface YardShareVideoDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val httpClient: NetworkClientApi
}
