/*
 * Registers the feature's three view models in a Dagger multibinding map keyed by class through
 * @ViewModelKey. A view-model factory receiving that map can then create each model by its class.
 * Every bound view model must be constructible by Dagger.
 */
package net.calmelor.feature.keys_activation_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationViewModel
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationViewModel
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationViewModel

@[Module]
interface KeysActivationViewModelModule {

    // Each entry needs a distinct key; two bindings with the same class key make Dagger fail.
    @ViewModelKey(NfcActivationViewModel::class)
    @[Binds IntoMap]
    fun bindNfcActivationViewModel(viewModel: NfcActivationViewModel): ViewModel

    @ViewModelKey(AppActivationViewModel::class)
    @[Binds IntoMap]
    fun bindAppActivationViewModel(viewModel: AppActivationViewModel): ViewModel

    @ViewModelKey(IntercomActivationViewModel::class)
    @[Binds IntoMap]
    fun bindIntercomActivationViewModel(viewModel: IntercomActivationViewModel): ViewModel
}
