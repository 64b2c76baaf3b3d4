/*
 * Registers the tariffs screens through Dagger map multibindings. Every method except one adds its
 * parameter class to a map of Fragments keyed by @FragmentKey or to a map of ViewModels keyed by
 * @ViewModelKey, and each key is the same class that is bound. Five fragments and nine view models
 * are entered. The archive management view models and the two main-variant view models have no
 * fragment entry in this module. The remaining method is a plain binding of TariffsPagesFactory to
 * its implementation.
 */
package net.calmelor.feature.tariffs_impl.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.calmelor.di.core.fragment.FragmentKey
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveViewModel
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.ArchiveManagementViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.AvailableTariffMainViewModel
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsPagesFactory
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.impl.TariffsPagesFactoryImpl
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsViewModel

@Module
internal interface TariffsUIModule {

    @Binds
    @IntoMap
    @FragmentKey(TariffsRootFragment::class)
    fun bindTariffsRootFragment(fragment: TariffsRootFragment): Fragment

    /**
     * The key names the class being bound. A key that did not match its parameter would file one
     * view model under another's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TariffsRootViewModel::class)
    fun bindTariffsRootViewModel(viewModel: TariffsRootViewModel): ViewModel

    @Binds
    @IntoMap
    @FragmentKey(ActiveTariffsFragment::class)
    fun bindActiveTariffsFragment(fragment: ActiveTariffsFragment): Fragment

    @Binds
    @IntoMap
    @ViewModelKey(ActiveTariffsViewModel::class)
    fun bindActiveTariffsViewModel(viewModel: ActiveTariffsViewModel): ViewModel

    @Binds
    @IntoMap
    @FragmentKey(RecommendedTariffsFragment::class)
    fun bindRecommendedTariffsFragment(fragment: RecommendedTariffsFragment): Fragment

    @Binds
    @IntoMap
    @ViewModelKey(AvailableTariffMainViewModel::class)
    fun bindAvailableTariffMainViewModel(vm: AvailableTariffMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AvailableTariffsViewModel::class)
    fun bindAvailableTariffsViewModel(vm: AvailableTariffsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedTariffsViewModel::class)
    fun bindRecommendedTariffsViewModel(viewModel: RecommendedTariffsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectTariffViewModel::class)
    fun bindConnectTariffViewModel(vm: ConnectTariffViewModel): ViewModel

    /**
     * Not part of either map: TariffsPagesFactory is requested directly by its interface type.
     */
    @Binds
    fun bindTariffsPagesFactory(factory: TariffsPagesFactoryImpl): TariffsPagesFactory

    @Binds
    @IntoMap
    @FragmentKey(AvailableTariffsFragment::class)
    fun bindAvailableTariffsFragment(fragment: AvailableTariffsFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ConnectTariffFragment::class)
    fun bindConnectTariffFragment(fragment: ConnectTariffFragment): Fragment

    @Binds
    @IntoMap
    @ViewModelKey(ConnectTariffMainViewModel::class)
    fun bindConnectTariffMainViewModel(viewModel: ConnectTariffMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArchiveManagementViewModel::class)
    fun bindArchiveManagementViewModel(vm: ArchiveManagementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsArchiveViewModel::class)
    fun bindDetailsArchiveViewModel(vm: DetailsArchiveViewModel): ViewModel
}
