/*
 * Single-call contract for synchronizing analytics user data on demand.
 */
package net.calmelor.library.core_analytics.di

interface AnalyticsSynchronizer {
    fun syncAnalyticsUserData()
}
