/*
 * Lists the outside APIs the scheduler graph needs. SchedulerComponent depends on this interface,
 * so each property here becomes a binding its modules can use. @JvmSuppressWildcards keeps generic
 * types in these signatures free of wildcards for Dagger.
 */
package net.calmelor.component.scheduler_impl.di.components

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

@JvmSuppressWildcards
interface SchedulerDependencies : BaseDependencies {

    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val remoteConfigApi: RemoteConfigApi
    val networkApi: NetworkApi
    val callFeatureApi: CallFeatureApi
    val navigationApi: NavigationApi
}
