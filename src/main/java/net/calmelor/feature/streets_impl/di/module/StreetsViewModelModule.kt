/*
 * Registers the three streets view models in a Dagger map of ViewModel providers keyed by class
 * with @ViewModelKey. A factory that injects that map can then create any of them by class. Each
 * view model needs an @Inject constructor, and a duplicate key fails at compile time.
 */
package net.calmelor.feature.streets_impl.di.module

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.feature.streets_impl.presentation.main.StreetsMainViewModel
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapViewModel
import net.calmelor.feature.streets_impl.presentation.search.StreetsSearchViewModel

@Module
abstract class StreetsViewModelModule {

    /**
     * Binding the concrete class as ViewModel puts its provider under its own class key.
     */
    @ViewModelKey(StreetsMainViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindStreetsMainViewModel(viewModel: StreetsMainViewModel): ViewModel

    @ViewModelKey(StreetsMapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindStreetsMapViewModel(viewModel: StreetsMapViewModel): ViewModel

    @ViewModelKey(StreetsSearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindStreetsSearchViewModel(viewModel: StreetsSearchViewModel): ViewModel
}
