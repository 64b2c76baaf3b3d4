/*
 * Dagger component that implements SubscriptionsManagementDependencies by returning each of its
 * six API properties from the matching upstream component given as a dependency.
 * SubscriptionsManagementComponentProvider builds it and passes it to the feature component.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Component(
    dependencies = [
        AnalyticsApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        CommonApi::class,
        UserSessionFeatureApi::class,
        NetworkClientApi::class,
    ]
)
@SubscriptionsManagementFeature
internal interface SubscriptionsManagementComponentDependencies : SubscriptionsManagementDependencies
