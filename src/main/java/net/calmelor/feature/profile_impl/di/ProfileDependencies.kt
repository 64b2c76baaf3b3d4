/*
 * Lists the upstream APIs that the profile graph may draw on. ProfileComponent names this
 * interface as a component dependency, so each property becomes a binding there: for example,
 * CommonApi feeds provideResourceProvider and UserSessionFeatureApi feeds provideProfileUtils.
 */
package net.calmelor.feature.profile_impl.di

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * A property added here must also appear in the dependency list of ProfileComponentDependencies,
 * or Dagger reports a missing binding. The matching builder call must also be added in
 * ProfileComponentProvider.initDependencies, or build() throws.
 */
interface ProfileDependencies : BaseDependencies {
    val navigationApi: NavigationApi
    val commonApi: CommonApi
    val remoteSettingsApi: RemoteSettingsApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val addressFeatureApi: AddressFeatureApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val networkApi: NetworkApi
    val analyticsApi: AnalyticsApi
    val personalizationFeatureApi: PersonalizationFeatureApi
    val synchronizationFeatureApi: SynchronizationFeatureApi
    val logoutFeatureApi: LogoutFeatureApi
    val userDevicesFeatureApi: UserDevicesFeatureApi
}
