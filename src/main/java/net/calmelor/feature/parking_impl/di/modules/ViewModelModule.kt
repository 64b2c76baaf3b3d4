/*
 * Registers the parking feature's twelve view models into one Dagger map of ViewModel entries,
 * each keyed by its class through ViewModelKey. Dagger gathers every @IntoMap binding of the same
 * map type into that map, so code holding the map can create a view model by looking up its class.
 * A view model class with no entry here cannot be found in the map.
 */
package net.calmelor.feature.parking_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.parking_impl.ui.ParkingViewModel
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemViewModel
import net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationViewModel
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingViewModel
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchViewModel
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsViewModel
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteViewModel
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListViewModel
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapViewModel
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringViewModel
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringViewModel
import net.calmelor.feature.parking_impl.ui.yard.YardParkingListViewModel

@Module
internal abstract class ViewModelModule {

    /**
     * Each entry pairs a key with a parameter of the same class. If the two differ, the view model
     * is stored under another class's key, and Dagger fails the build when two entries share one
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParkingViewModel::class)
    abstract fun bindParkingViewModel(viewModel: ParkingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingListViewModel::class)
    abstract fun bindParkingListViewModel(viewModel: ParkingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingMapViewModel::class)
    abstract fun bindParkingMapViewModel(viewModel: ParkingMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingFavoriteViewModel::class)
    abstract fun bindParkingFavoriteViewModel(viewModel: ParkingFavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingMonitoringViewModel::class)
    abstract fun bindParkingMonitoringViewModel(viewModel: ParkingMonitoringViewModel): ViewModel

    /**
     * The list monitoring view model has its own entry, separate from ParkingMonitoringViewModel,
     * so each one is looked up by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParkingListMonitoringViewModel::class)
    abstract fun bindParkingListMonitoringViewModel(viewModel: ParkingListMonitoringViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingSettingsViewModel::class)
    abstract fun bindParkingSettingsViewModel(viewModel: ParkingSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingItemViewModel::class)
    abstract fun bindParkingItemViewModel(viewModel: ParkingItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingOnboardingViewModel::class)
    abstract fun bindParkingOnboardingViewModel(viewModel: ParkingOnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingNotificationViewModel::class)
    abstract fun bindParkingNotificationViewModel(viewModel: ParkingNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingSearchViewModel::class)
    abstract fun bindParkingSearchViewModel(viewModel: ParkingSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardParkingListViewModel::class)
    abstract fun bindYardParkingListViewModel(viewModel: YardParkingListViewModel): ViewModel
}
