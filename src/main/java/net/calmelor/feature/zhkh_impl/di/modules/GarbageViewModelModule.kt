/*
 * Contributes six garbage-screen view models to a Dagger multibound map of ViewModel, each keyed
 * by its own class through ViewModelKey. Code that reads the map can look up a screen's view model
 * by class and have Dagger construct it with dependencies from this component.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealViewModel

@Module
internal abstract class GarbageViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GarbageViewModel::class)
    abstract fun bindGarbageViewModel(viewModel: GarbageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GarbageNewAppealViewModel::class)
    abstract fun bindGarbageNewAppealViewModel(viewModel: GarbageNewAppealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GarbageAppealsMapViewModel::class)
    abstract fun bindGarbageAppealsMapViewModel(viewModel: GarbageAppealsMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GarbageAppealDetailsViewModel::class)
    abstract fun bindGarbageAppealDetailsViewModel(viewModel: GarbageAppealDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GarbageReopenAppealViewModel::class)
    abstract fun bindGarbageReopenAppealViewModel(viewModel: GarbageReopenAppealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GarbageAppealSetRatingViewModel::class)
    abstract fun bindGarbageAppealSetRatingViewModel(viewModel: GarbageAppealSetRatingViewModel): ViewModel
}
