/*
 * Registers the feature's four ViewModels into a Dagger map through @IntoMap, keyed by each
 * ViewModel's class via @ViewModelKey. It also exposes PersonalizationViewModelFactory, whose
 * constructor receives that map, as the ViewModelFactory. A ViewModel not listed here has no
 * Provider in the factory's map.
 */
package net.calmelor.component.personalization_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.component.personalization_impl.di.component.PersonalizationFeature
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasViewModel
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingViewModel
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheetViewModel
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAccessViewModel

@Module
internal abstract class PersonalizationViewModelModule {

    @Binds
    @PersonalizationFeature
    abstract fun bindViewModelFactory(vmFactory: PersonalizationViewModelFactory): ViewModelFactory

    /**
     * Each key must be unique, because binding the same class twice is a duplicate-key error. The
     * map value is a Provider, so the ViewModel is built from its own bindings only when the
     * factory asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeAddressBottomSheetViewModel::class)
    abstract fun bindChangeAddressBottomSheetViewModel(viewModel: ChangeAddressBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GrantAccessViewModel::class)
    abstract fun bindGrantAccessViewModel(viewModel: GrantAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressAliasViewModel::class)
    abstract fun bindAddressAliasViewModel(viewModel: AddressAliasViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AliasOnboardingViewModel::class)
    abstract fun bindAliasOnboardingViewModel(viewModel: AliasOnboardingViewModel): ViewModel
}
