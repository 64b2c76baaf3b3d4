/*
 * Connects the parking feature's public interfaces to their implementations and supplies a few
 * objects taken from the application and from the navigation and remote settings APIs. The
 * abstract @Binds methods only alias an implementation to an interface, while the companion
 * @Provides methods build values by delegating to other APIs.
 */
package net.calmelor.feature.parking_impl.di.modules

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.Clear
import net.calmelor.feature.parking_api.ParkingEventReceiver
import net.calmelor.feature.parking_api.ParkingLastWatched
import net.calmelor.feature.parking_api.ParkingMonitoringList
import net.calmelor.feature.parking_impl.core.ParkingLastWatchedImpl
import net.calmelor.feature.parking_impl.core.ParkingMonitoringListImpl
import net.calmelor.feature.parking_impl.core.db.ParkingDataCleanerImpl
import net.calmelor.feature.parking_impl.di.components.ParkingFeature
import net.calmelor.feature.parking_impl.ui.utils.ParkingEventUtils
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
abstract class ParkingInteractionModule {

    @Binds
    @ParkingFeature
    abstract fun bindParkingLastWatched(lastWatched: ParkingLastWatchedImpl): ParkingLastWatched

    @Binds
    @ParkingFeature
    abstract fun bindParkingMonitoringList(list: ParkingMonitoringListImpl): ParkingMonitoringList

    @Binds
    @ParkingFeature
    abstract fun bindParkingReceiver(receiver: ParkingEventUtils): ParkingEventReceiver

    /**
     * The data cleaner is exposed only under the generic Clear type, so callers asking for Clear
     * receive ParkingDataCleanerImpl from this binding.
     */
    @Binds
    @ParkingFeature
    abstract fun bindParkingDataCleaner(dataCleaner: ParkingDataCleanerImpl): Clear

    companion object {

        @Provides
        @ParkingFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @ParkingFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator = navigationApi.sectionNavigator()

        @Provides
        @ParkingFeature
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager {
            // The debug flag from AppConfig is passed to getRC, so the manager returned depends on
            // whether the app runs in debug mode.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }
    }
}
