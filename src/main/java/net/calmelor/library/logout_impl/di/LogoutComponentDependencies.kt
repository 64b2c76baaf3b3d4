/*
 * Dagger component that assembles a LogoutDependencies implementation from six upstream component
 * APIs. LogoutComponentProvider.initDependencies fills its generated builder and passes the result
 * to LogoutComponent. It shares the LogoutFeature scope.
 */
package net.calmelor.library.logout_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi

@LogoutFeature
@Component(
    dependencies = [
        CommonApi::class, AnalyticsApi::class, RemoteSettingsApi::class,
        NetworkApi::class, NavigationApi::class, ServicesLibraryApi::class
    ]
)
abstract class LogoutComponentDependencies : LogoutDependencies
