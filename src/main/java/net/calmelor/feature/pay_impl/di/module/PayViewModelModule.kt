/*
 * Registers the pay feature's eleven screen ViewModels into a Dagger multibound map keyed by
 * ViewModel class. Each entry is an abstract @Binds, so Dagger builds the concrete ViewModel
 * through its injectable constructor and stores it typed as ViewModel. Code that injects this map
 * can then create any of these screens' ViewModels by looking up its class.
 */
package net.calmelor.feature.pay_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountViewModel
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendViewModel
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodViewModel
import net.calmelor.feature.pay_impl.presenter.payplaces.GeoPositionViewModel
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersViewModel
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListViewModel
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapViewModel
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationViewModel
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListViewModel
import net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingViewModel

@Module
abstract class PayViewModelModule {

    /**
     * Dagger does not check that the key class matches the parameter type. A mismatched pair would
     * put one ViewModel under another's class, and a by-class lookup would return the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GeoPositionViewModel::class)
    abstract fun bindGeoPositionViewModel(viewModel: GeoPositionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountViewModel::class)
    abstract fun bindPayAccountViewModel(viewModel: PayAccountViewModel): ViewModel

    /**
     * This binding adds no scope of its own, so sharing an instance between screens depends on
     * where the map lookup is done, not on this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharedPayViewModel::class)
    abstract fun bindSharedPayViewModel(viewModel: SharedPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayFriendViewModel::class)
    abstract fun bindPayFriendViewModel(viewModel: PayFriendViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayMethodViewModel::class)
    abstract fun bindPayMethodViewModel(viewModel: PayMethodViewModel): ViewModel

    /**
     * The list and map tabs have separate keys, so each one is created as its own instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayPlacesListViewModel::class)
    abstract fun bindPayPlacesListViewModel(viewModel: PayPlacesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayPlacesMapViewModel::class)
    abstract fun bindPayPlacesMapViewModel(viewModel: PayPlacesMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayPlacesFiltersViewModel::class)
    abstract fun bindPayPlacesFiltersViewModel(viewModel: PayPlacesFiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayQRCodeGenerationViewModel::class)
    abstract fun bindPayQRCodeGenerationViewModel(viewModel: PayQRCodeGenerationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SbpListViewModel::class)
    abstract fun bindSbpListViewModel(viewModel: SbpListViewModel): ViewModel

    /**
     * The SBP waiting screen's ViewModel has its own key, separate from the SBP bank list's
     * ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SbpPaymentWaitingViewModel::class)
    abstract fun bindSbpPaymentWaitingViewModel(viewModel: SbpPaymentWaitingViewModel): ViewModel
}
