/*
 * Defines the feature's Dagger graph, combining six modules with an external ParkingDependencies
 * object. Callers reach its bindings through the ParkingFeatureApi it extends. It also offers
 * member-injection entry points for two services and twelve fragments. A graph is created through
 * Builder, which needs both the Application and the dependencies before build().
 * ParkingComponentProvider creates it and keeps the one instance.
 */
package net.calmelor.feature.parking_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService
import net.calmelor.feature.parking_impl.core.services.StopTrackingService
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule
import net.calmelor.feature.parking_impl.di.modules.EventModule
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule
import net.calmelor.feature.parking_impl.di.modules.ParkingInteractionModule
import net.calmelor.feature.parking_impl.di.modules.ParkingModule
import net.calmelor.feature.parking_impl.di.modules.ViewModelModule
import net.calmelor.feature.parking_impl.ui.ParkingFragment
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationFragment
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchFragment
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsFragment
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteFragment
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListFragment
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapFragment
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringFragment
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringFragment
import net.calmelor.feature.parking_impl.ui.yard.YardParkingListFragment

@Component(
    dependencies = [ParkingDependencies::class],
    modules = [
        ViewModelModule::class,
        DatabaseModule::class,
        EventModule::class,
        MonitoringModule::class,
        ParkingInteractionModule::class,
        ParkingModule::class,
    ]
)
/**
 * Bindings marked with ParkingFeature are created once per component instance, so they live as
 * long as the provider keeps this component.
 */
@ParkingFeature
internal abstract class ParkingComponent : ParkingFeatureApi {

    internal abstract fun inject(service: GeoFollowParkingService)

    internal abstract fun inject(stopTrackingService: StopTrackingService)

    internal abstract fun inject(parkingFragment: ParkingFragment)

    internal abstract fun inject(parkingItemFragment: ParkingItemFragment)

    internal abstract fun inject(parkingNotificationFragment: ParkingNotificationFragment)

    internal abstract fun inject(parkingOnboardingFragment: ParkingOnboardingFragment)

    internal abstract fun inject(parkingSearchFragment: ParkingSearchFragment)

    internal abstract fun inject(parkingSettingsFragment: ParkingSettingsFragment)

    internal abstract fun inject(parkingFavoriteFragment: ParkingFavoriteFragment)

    internal abstract fun inject(parkingListFragment: ParkingListFragment)

    internal abstract fun inject(parkingMapFragment: ParkingMapFragment)

    internal abstract fun inject(parkingMonitoringFragment: ParkingMonitoringFragment)

    internal abstract fun inject(parkingListMonitoringFragment: ParkingListMonitoringFragment)

    internal abstract fun inject(yardParkingListFragment: YardParkingListFragment)

    /**
     * Dagger generates the implementation of this builder. Calling build() before both application
     * and dependencies are supplied throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        // Makes the given Application instance injectable anywhere in this graph.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ParkingComponent

        // Required because ParkingDependencies is a component dependency. Its provisions become
        // bindings available to the six modules.
        fun dependencies(dependencies: ParkingDependencies): Builder
    }
}
