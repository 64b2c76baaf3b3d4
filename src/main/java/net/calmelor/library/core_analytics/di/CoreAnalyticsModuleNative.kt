/*
 * Builds the library's Analytics object from the Application, user data, device info, event
 * tracker, screen analytics and configurator bound in the sibling modules.
 */
package net.calmelor.library.core_analytics.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.analytics.Analytics
import net.calmelor.analytics.DeviceInfo
import net.calmelor.analytics.interfaces.AnalyticsConfigurator
import net.calmelor.analytics.interfaces.EventTracker
import net.calmelor.analytics.interfaces.ScreenAnalytics
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
class CoreAnalyticsModuleNative {
    /**
     * Unscoped, so each request builds a new AnalyticsUserDataDefault. The singleton Analytics
     * keeps only the one it received first.
     */
    @Provides
    fun provideAnalyticsUserDataDefault(featureApi: UserSessionFeatureApi) =
        AnalyticsUserDataDefault(featureApi)

    /**
     * Singleton, so the synchronizer and TrackApiImpl share one Analytics. Arguments follow the
     * Analytics constructor's order.
     */
    @Provides
    @Singleton
    fun provideAnalytics(
        application: Application,
        analyticsUserData: AnalyticsUserDataDefault,
        deviceInfo: DeviceInfo,
        firebase: EventTracker,
        clickHouse: ScreenAnalytics,
        configurator: AnalyticsConfigurator,
    ) = Analytics(
        application,
        analyticsUserData,
        deviceInfo,
        firebase,
        clickHouse,
        configurator
    )
}
