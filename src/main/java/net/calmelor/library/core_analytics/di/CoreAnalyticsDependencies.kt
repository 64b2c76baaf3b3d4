/*
 * Outside services the analytics component needs: the shared network client, on top of
 * BaseDependencies.
 */
package net.calmelor.library.core_analytics.di

import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi

interface CoreAnalyticsDependencies : BaseDependencies {
    fun networkClient(): NetworkClientApi
}
