/*
 * Lists the four external APIs the feature needs; the generated dependencies component implements
 * it and the feature component reads its members.
 */
package net.calmelor.component.action_request_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

interface ActionRequestDependencies : BaseDependencies {
    val networkApi: NetworkApi
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val navigationApi: NavigationApi
}
