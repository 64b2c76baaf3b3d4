/*
 * Exposes what other modules get from the analytics component: crash user info, user-data sync and
 * event tracking.
 */
package net.calmelor.library.core_analytics.di

import net.calmelor.library.core_analytics.crashlytics.SetUserInfoToCrashlyticsUseCase

interface AnalyticsApi {
    fun setUserInfoToCrashlyticsUseCase(): SetUserInfoToCrashlyticsUseCase
    fun analyticsSynchronizer(): AnalyticsSynchronizer
    fun trackApi(): TrackApi
}
