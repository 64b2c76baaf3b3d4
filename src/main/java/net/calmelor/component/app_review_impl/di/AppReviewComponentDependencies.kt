/*
 * Builds AppReviewDependencies as a Dagger component from the analytics and remote settings APIs,
 * so the review component gets both as one dependency.
 */
package net.calmelor.component.app_review_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@AppReviewFeature
@Component(
    dependencies = [
        RemoteSettingsApi::class,
        AnalyticsApi::class
    ]
)
internal abstract class AppReviewComponentDependencies : AppReviewDependencies
