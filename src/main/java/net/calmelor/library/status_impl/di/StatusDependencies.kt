/*
 * Lists the core APIs the status feature consumes; StatusComponentDependencies implements it and
 * StatusComponent takes it as a component dependency.
 */
package net.calmelor.library.status_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

interface StatusDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val navigationApi: NavigationApi
    val networkApi: NetworkApi
}
