/*
 * Dagger component that assembles OnBoardingDependencies from the remote settings and analytics
 * APIs passed to its builder.
 */
package net.calmelor.component.onboarding_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        RemoteSettingsApi::class,
        AnalyticsApi::class,
    ]
)
@OnBoardingFeature
internal interface OnBoardingComponentDependencies : OnBoardingDependencies
