/*
 * Declares the outside APIs that the feature graph needs. SubscriptionsSellingComponent lists this
 * type as a component dependency, so each property here becomes a binding its modules can receive
 * as a parameter.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Dependencies required by [SubscriptionsSellingComponent].
 * Not implemented here - just declared as mere interface.
 */
interface SubscriptionsSellingDependencies : BaseDependencies {

    val analyticsApi: AnalyticsApi
    val commonApi: CommonApi
    val navigationApi: NavigationApi
    /**
     * Both NetworkModule and SubscriptionsSellingModule read the shared HTTP client factory from
     * this API.
     */
    val networkClientApi: NetworkClientApi
    val remoteSettingsApi: RemoteSettingsApi
    val userSessionFeatureApi: UserSessionFeatureApi
}
