/*
 * Implements the sync contract by handing each call straight to the injected Analytics instance's
 * setUserProperties.
 */
package net.calmelor.library.core_analytics.di

import javax.inject.Inject

import net.calmelor.analytics.Analytics

internal class AnalyticsSynchronizerImpl @Inject constructor(
    private val analytics: Analytics
) : AnalyticsSynchronizer {
    override fun syncAnalyticsUserData() = analytics.setUserProperties()
}
