/*
 * Lists the four core APIs the home chat component needs from outside.
 * HomeChatComponentDependencies implements it, and HomeChatComponent receives it through its
 * builder.
 */
package net.calmelor.feature.home_chat_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

interface HomeChatDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val networkApi: NetworkApi
    val navigationApi: NavigationApi
}
