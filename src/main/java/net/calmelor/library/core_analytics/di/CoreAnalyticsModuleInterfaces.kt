/*
 * Maps analytics library interfaces to this module's classes: user data, the configurator, an
 * EventTracker backed by GoogleVariantAnalytics, and a ScreenAnalytics backed by
 * CoreClickHouseAnalytics. It also supplies one Crashlytics reference.
 */
package net.calmelor.library.core_analytics.di

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.analytics.interfaces.AnalyticsConfigurator
import net.calmelor.analytics.interfaces.EventTracker
import net.calmelor.analytics.interfaces.ScreenAnalytics
import net.calmelor.analytics.model.AnalyticsUserData
import net.calmelor.library.core_analytics.CoreAnalyticsConfigurator
import net.calmelor.library.core_analytics.analytics.GoogleVariantAnalytics
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault
import net.calmelor.library.core_analytics.data.CoreClickHouseAnalytics

@Module
internal interface CoreAnalyticsModuleInterfaces {
    /**
     * AnalyticsUserData requests resolve to AnalyticsUserDataDefault, which
     * CoreAnalyticsModuleNative builds from the user session feature.
     */
    @Binds
    fun bindAanalyticsUserData(userData: AnalyticsUserDataDefault): AnalyticsUserData

    @Binds
    fun bindConfiguratorAnalytics(configurator: CoreAnalyticsConfigurator): AnalyticsConfigurator

    @Binds
    fun bindGoogleAnalytics(googleVariantAnalytics: GoogleVariantAnalytics): EventTracker

    @Binds
    fun bindClickHouseAnalytics(clickHouseAnalytics: CoreClickHouseAnalytics): ScreenAnalytics

    companion object {
        /**
         * getInstance returns the default Firebase app's Crashlytics, and Singleton keeps that
         * reference per component.
         */
        @Provides
        @Singleton
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
