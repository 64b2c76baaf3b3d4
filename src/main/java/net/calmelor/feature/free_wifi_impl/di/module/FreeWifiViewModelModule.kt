/*
 * Registers FreeWifiViewModel in Dagger's multibound map of ViewModels.
 */
package net.calmelor.feature.free_wifi_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiViewModel

@Module
abstract class FreeWifiViewModelModule {

    /**
     * Keyed by the ViewModel's class, so code that reads the map can look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FreeWifiViewModel::class)
    abstract fun bindFreeWifiViewModel(viewModel: FreeWifiViewModel): ViewModel
}
