/*
 * Builds the SubscriptionsSellingDependencies object from six separately supplied API instances.
 * Dagger implements each inherited property by returning the matching instance passed to the
 * generated builder.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.components

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Component that assembles [SubscriptionsSellingDependencies] from the core and user session APIs.
 * It is built with DaggerSubscriptionsSellingComponentDependencies.builder() in
 * [SubscriptionsSellingComponentProvider].
 */
@Component(
    dependencies = [
        AnalyticsApi::class,
        UserSessionFeatureApi::class,
        CommonApi::class,
        RemoteSettingsApi::class,
        NetworkClientApi::class,
        NavigationApi::class
    ]
)
/**
 * The interface declares no members of its own, so its only provisions are the six inherited
 * properties. Each of their APIs must be set on the builder before build().
 */
@SubscriptionsSellingFeature
internal interface SubscriptionsSellingComponentDependencies : SubscriptionsSellingDependencies
