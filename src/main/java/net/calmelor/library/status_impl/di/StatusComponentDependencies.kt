/*
 * Dagger component that implements StatusDependencies by exposing the four core API components
 * handed to its builder; StatusComponentProvider builds it and passes it to StatusComponent.
 */
package net.calmelor.library.status_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

@StatusFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class
    ]
)
internal abstract class StatusComponentDependencies : StatusDependencies
