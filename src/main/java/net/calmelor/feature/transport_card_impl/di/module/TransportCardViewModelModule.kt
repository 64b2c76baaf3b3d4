/*
 * Registers each transport card screen ViewModel in a Dagger multibound map keyed by its class, so
 * a single factory can look up any of them by class. Dagger generates the map entries, and each
 * ViewModel's own dependencies are resolved from the feature component.
 */
package net.calmelor.feature.transport_card_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.transport_card_impl.presenter.activationnfc.ActivationNfcViewModel
import net.calmelor.feature.transport_card_impl.presenter.addingcard.KeysAddingCardViewModel
import net.calmelor.feature.transport_card_impl.presenter.addresscheck.CheckAddressViewModel
import net.calmelor.feature.transport_card_impl.presenter.detalization.KeysDetalizationViewModel
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.KeysPaymentViewModel
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainViewModel
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheetViewModel
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.KeysMoneyTransferViewModel

@Module
internal abstract class TransportCardViewModelModule {

    @Binds @IntoMap
    @ViewModelKey(AddTransportCardBottomSheetViewModel::class)
    abstract fun bindAddBottomSheetViewModel(viewModel: AddTransportCardBottomSheetViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(KeysAddingCardViewModel::class)
    abstract fun bindKeysAddingCardViewModel(viewModel: KeysAddingCardViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(KeysMoneyTransferViewModel::class)
    abstract fun bindKeysMoneyTransferViewModel(viewModel: KeysMoneyTransferViewModel): ViewModel

    /**
     * Two map entries with the same key are a Dagger compile error, so each ViewModel class may
     * appear only once in this module.
     */
    @Binds @IntoMap
    @ViewModelKey(KeysDetalizationViewModel::class)
    abstract fun bindKeysDetalizationViewModel(viewModel: KeysDetalizationViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(KeysPaymentViewModel::class)
    abstract fun bindKeysPaymentViewModel(viewModel: KeysPaymentViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(ActivationNfcViewModel::class)
    abstract fun bindActivationNfcViewModel(viewModel: ActivationNfcViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(CheckAddressViewModel::class)
    abstract fun bindCheckAddressViewModel(viewModel: CheckAddressViewModel): ViewModel

    /**
     * A new screen's ViewModel needs its own entry here. Without one, the map has no way to create
     * it.
     */
    @Binds @IntoMap
    @ViewModelKey(KeysNewMainViewModel::class)
    abstract fun bindKeysNewMainViewModel(viewModel: KeysNewMainViewModel): ViewModel
}
