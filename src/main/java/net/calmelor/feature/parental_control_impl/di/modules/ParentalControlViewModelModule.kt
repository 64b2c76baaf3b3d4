/*
 * Registers ParentalControlViewModel in the ViewModel map read by ParentalControlViewModelFactory,
 * and exposes that factory as the scoped ViewModelFactory.
 */
package net.calmelor.feature.parental_control_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.feature.parental_control_impl.di.components.ParentalControlFeature
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlViewModel

@Module
internal abstract class ParentalControlViewModelModule {
    /**
     * The map value is a Provider, so the view model is built only when the factory asks for its
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentalControlViewModel::class)
    abstract fun bindParentalControlViewModel(
        viewModel: ParentalControlViewModel
    ): ViewModel

    @Binds
    @ParentalControlFeature
    abstract fun bindViewModelFactory(vmFactory: ParentalControlViewModelFactory): ViewModelFactory
}
