/*
 * Lists what the review component needs from outside: the analytics API and the remote settings
 * API.
 */
package net.calmelor.component.app_review_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface AppReviewDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val remoteConfigManager: RemoteSettingsApi
}
