/*
 * Contract listing the six upstream APIs this feature needs, on top of BaseDependencies. The
 * feature component reaches external services only through it, and the generated dependencies
 * component supplies each property from its matching upstream component.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface SubscriptionsManagementDependencies : BaseDependencies {

    val analyticsApi : AnalyticsApi

    val navigationApi : NavigationApi

    val remoteSettingsApi : RemoteSettingsApi

    val commonApi : CommonApi

    val userSessionFeatureApi : UserSessionFeatureApi

    val networkClientApi : NetworkClientApi

}
