/*
 * Puts the feature's two view models into Dagger's multibound ViewModel map, each keyed by its own
 * class, so a factory can look them up by class.
 */
package net.calmelor.component.address_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.component.address_impl.ui.AddressViewModel
import net.calmelor.component.address_impl.ui.page.list.AddressPageViewModel

@Module
interface ViewModelModules {
    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    fun bindAddressViewModel(viewModel: AddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressPageViewModel::class)
    fun bindListViewModel(viewModel: AddressPageViewModel): ViewModel
}
