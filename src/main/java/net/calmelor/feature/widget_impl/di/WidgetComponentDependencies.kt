/*
 * Builds a WidgetDependencies implementation from the four core API components. Each property
 * returns the instance handed to the generated builder, because Dagger binds a component
 * dependency's own type.
 */
package net.calmelor.feature.widget_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi

@[Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class
    ]
) WidgetFeature]
abstract class WidgetComponentDependencies : WidgetDependencies
