/*
 * Registers the two services view models in Dagger's ViewModel multibinding map, each keyed by its
 * own class through ViewModelKey, so code receiving that map can create either one by class.
 * Neither binding is scoped here.
 */
package net.calmelor.feature.services_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.feature.services_impl.presentation.services.ServicesNewViewModel
import net.calmelor.feature.services_impl.presentation.services.ServicesViewModel

@Module
internal interface ServicesViewModelModule {

    @ViewModelKey(ServicesViewModel::class)
    @Binds
    @IntoMap
    fun bindServicesViewModel(viewModel: ServicesViewModel): ViewModel

    @ViewModelKey(ServicesNewViewModel::class)
    @Binds
    @IntoMap
    fun bindServicesNewViewModel(viewModel: ServicesNewViewModel): ViewModel
}
