/*
 * Registers the favorites view model in the multibound map and exposes FavoritesViewModelFactory
 * as the general ViewModelFactory type, with one instance per component because of its scope.
 */
package net.calmelor.feature.favorites.di

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.favorites.presentation.main.FavoritesViewModel

@Module
abstract class FavoritesViewModelModule {

    @Binds
    @FavoritesFeature
    abstract fun bindViewModelFactory(vmFactory: FavoritesViewModelFactory): ViewModelFactory

    /**
     * The map key is the view model class, so a lookup with FavoritesViewModel::class finds this
     * provider, which builds the view model through Dagger.
     */
    @ViewModelKey(FavoritesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel
}
