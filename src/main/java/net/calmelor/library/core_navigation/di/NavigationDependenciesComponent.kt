/*
 * Dagger builds this from an AnalyticsApi and a RemoteSettingsApi, yielding the
 * NavigationDependencies that NavigationProvider hands to NavigationComponent.
 */
package net.calmelor.library.core_navigation.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(dependencies = [AnalyticsApi::class, RemoteSettingsApi::class])
@Navigation
interface NavigationDependenciesComponent : NavigationDependencies
