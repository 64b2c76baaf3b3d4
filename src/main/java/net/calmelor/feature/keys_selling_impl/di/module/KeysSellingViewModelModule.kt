/*
 * Registers the three keys-selling view models in Dagger's ViewModel multibinding map, keyed by
 * class through @ViewModelKey, so code injecting that map can create each one by its class.
 */
package net.calmelor.feature.keys_selling_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainViewModel
import net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedViewModel
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsViewModel

@Module
internal interface KeysSellingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(KeysSellingMainViewModel::class)
    fun bindKeysSellingMainViewModel(viewModel: KeysSellingMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeyDetailsViewModel::class)
    fun bindKeyDetailsViewModel(viewModel: KeyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeyAddedViewModel::class)
    fun bindKeyAddedViewModel(viewModel: KeyAddedViewModel): ViewModel
}
