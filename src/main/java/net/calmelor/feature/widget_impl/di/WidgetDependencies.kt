/*
 * Lists the core APIs the feature needs. WidgetComponent depends on this type, so each property's
 * type becomes a binding there, which WidgetModule's provide methods consume.
 */
package net.calmelor.feature.widget_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

interface WidgetDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val networkApi: NetworkApi
    val navigationApi: NavigationApi
}
