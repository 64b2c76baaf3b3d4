/*
 * Assembles the feature's dependency bundle from the common, analytics, network and navigation
 * APIs, so the feature component receives one dependency object.
 */
package net.calmelor.component.action_request_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
    ]
)
/**
 * Carries the same scope as the feature component.
 */
@ActionRequestFeature
internal interface ActionRequestComponentDependencies : ActionRequestDependencies
