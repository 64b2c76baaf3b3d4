/*
 * Lets Dagger implement CallDependencies by reading each property from the matching upstream
 * component. CallComponentProvider fills the generated builder and hands the result to
 * CallComponent.
 */
package net.calmelor.feature.call_impl.di

import dagger.Component

import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Re-exposes the six upstream APIs, all supplied through the generated builder.
 */
@CallFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        HistoryCallFeatureApi::class,
        RemoteSettingsApi::class
    ]
)
/**
 * Declares no members of its own, so every binding comes from the dependency components.
 */
internal abstract class CallComponentDependencies : CallDependencies
