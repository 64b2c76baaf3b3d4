/*
 * Contributes each auth view model to a Dagger map keyed by the class named in its @ViewModelKey;
 * the map holds the six entries below.
 */
package net.calmelor.feature.auth_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.auth_impl.presenter.address.SelectAddressViewModel
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthViewModel
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneViewModel
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel
import net.calmelor.feature.auth_impl.presenter.login.AuthByLoginViewModel
import net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthViewModel

@Module
internal abstract class AuthViewModelModule {

    /**
     * Each map value goes through the view model's own binding, so a new instance is created on
     * each request unless that class is scoped. Two entries with the same key fail at compile
     * time.
     */
    @ViewModelKey(BaseAuthViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindBaseAuthViewModel(viewModel: BaseAuthViewModel): ViewModel

    @ViewModelKey(AuthByLoginViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAuthByLogin(viewModel: AuthByLoginViewModel): ViewModel

    @ViewModelKey(ConfirmPhoneViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindConfirmPhone(viewModel: ConfirmPhoneViewModel): ViewModel

    @ViewModelKey(SelectAddressViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSelectAddress(viewModel: SelectAddressViewModel): ViewModel

    @ViewModelKey(PickerTypeAuthViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPickerTypeAuth(viewModel: PickerTypeAuthViewModel): ViewModel

    /**
     * ConfirmByUserViewModel is registered under its own class key, whatever the method is named.
     */
    @ViewModelKey(ConfirmByUserViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindNewConfirmPhoneViewModel(viewModel: ConfirmByUserViewModel): ViewModel
}
