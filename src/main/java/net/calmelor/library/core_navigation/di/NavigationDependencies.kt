/*
 * Lists what the navigation component takes from other modules, analytics and remote settings,
 * which Dagger reads as component dependencies.
 */
package net.calmelor.library.core_navigation.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface NavigationDependencies : BaseDependencies {

    val analyticsApi: AnalyticsApi

    val remoteSettingsApi: RemoteSettingsApi
}
