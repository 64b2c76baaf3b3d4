/*
 * Generates a SchedulerDependencies implementation. Each of the six APIs is set on the generated
 * builder, and each SchedulerDependencies property is served by the matching supplied instance.
 * SchedulerComponentProvider fills the builder from the core and call feature injectors.
 */
package net.calmelor.component.scheduler_impl.di.components

import dagger.Component

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteConfigApi::class,
        NetworkApi::class,
        CallFeatureApi::class,
        NavigationApi::class
    ]
)
@SchedulerFeature
interface SchedulerDependenciesComponent : SchedulerDependencies
