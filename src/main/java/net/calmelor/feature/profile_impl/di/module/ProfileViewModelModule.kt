/*
 * Registers ten profile view models into a Dagger map keyed by ViewModel class. It also binds
 * ProfileViewModelFactory as the ViewModelFactory that fragments injected by ProfileComponent
 * receive.
 */
package net.calmelor.feature.profile_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.profile_impl.di.ProfileFeature
import net.calmelor.feature.profile_impl.presenter.address.ProfileAddressViewModel
import net.calmelor.feature.profile_impl.presenter.confirm_access_code.ConfirmAccessCodeViewModel
import net.calmelor.feature.profile_impl.presenter.edit.ProfileEditViewModel
import net.calmelor.feature.profile_impl.presenter.factory.ProfileViewModelFactory
import net.calmelor.feature.profile_impl.presenter.grant_access.GrantAccessViewModel
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainViewModel
import net.calmelor.feature.profile_impl.presenter.manage_address.ManageAddressViewModel
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.RequestAccessByCodeViewModel
import net.calmelor.feature.profile_impl.presenter.request_access_by_login.RequestAccessByLoginViewModel
import net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsViewModel
import net.calmelor.feature.profile_impl.presenter.sharing.SharingViewModel

/**
 * The map entries are unscoped, so Dagger builds a new view model each time an entry is resolved.
 * Each bound class needs a constructor Dagger can call, and two entries with the same key fail at
 * compile time.
 */
@Module
internal abstract class ProfileViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProfileMainViewModel::class)
    abstract fun bindProfileMainViewModel(viewModel: ProfileMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    abstract fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditViewModel::class)
    abstract fun bindProfileEditViewModel(viewModel: ProfileEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageAddressViewModel::class)
    abstract fun bindManageAddressViewModel(viewModel: ManageAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmAccessCodeViewModel::class)
    abstract fun bindConfirmAccessCodeViewModel(viewModel: ConfirmAccessCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestAccessByCodeViewModel::class)
    abstract fun bindRequestAccessByCodeViewModel(viewModel: RequestAccessByCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestAccessByLoginViewModel::class)
    abstract fun bindRequestAccessByLoginViewModel(viewModel: RequestAccessByLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GrantAccessViewModel::class)
    abstract fun bindCGrantAccessViewModel(viewModel: GrantAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileAddressViewModel::class)
    abstract fun bindProfileAddressViewModel(viewModel: ProfileAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharingViewModel::class)
    abstract fun bindSharingViewModel(viewModel: SharingViewModel): ViewModel

    /**
     * Scoped, so every fragment injected from the same ProfileComponent receives the same
     * ProfileViewModelFactory instance.
     */
    @Binds
    @ProfileFeature
    abstract fun bindProfileViewFactory(viewModelFactory: ProfileViewModelFactory): ViewModelFactory
}
