/*
 * Dagger component that takes the common, analytics, network and navigation APIs as component
 * dependencies and exposes them through HomeChatDependencies for HomeChatComponent.
 */
package net.calmelor.feature.home_chat_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

@HomeChatFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
    ]
)
internal abstract class HomeChatComponentDependencies : HomeChatDependencies
