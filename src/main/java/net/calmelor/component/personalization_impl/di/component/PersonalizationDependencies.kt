/*
 * Declares the external APIs the personalization component needs, one property per upstream
 * feature or core library. PersonalizationDependenciesComponent implements it, so each property
 * returns the instance handed to that component's builder. The personalization component reads
 * these properties as bindings.
 */
package net.calmelor.component.personalization_impl.di.component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

interface PersonalizationDependencies : BaseDependencies {
    val navigationApi: NavigationApi
    val commonApi: CommonApi
    val networkApi: NetworkApi
    val remoteSettingsApi: RemoteSettingsApi
    val addressFeatureApi: AddressFeatureApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val analyticsApi: AnalyticsApi
    val callFeatureApi: CallFeatureApi
    val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi
    /**
     * The property is named servicesFeatureApi, yet its type is ServicesLibraryApi, and the
     * builder method that fills it is servicesLibraryApi.
     */
    val servicesFeatureApi: ServicesLibraryApi
}
