/*
 * Registers the feature's two ViewModels into a Dagger multibound map of ViewModel keyed by class.
 * Each entry requires an injectable constructor on the ViewModel, and the map is resolved within
 * HistoryCallComponent.
 */
package net.calmelor.feature.history_call_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryViewModel
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenViewModel

@Module
internal abstract class ViewModelModule {

    /**
     * IntoMap with a ViewModelKey adds one entry per class; two bindings with the same key fail at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntercomHistoryViewModel::class)
    abstract fun bindIntercomHistoryViewModel(viewModel: IntercomHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryFullScreenViewModel::class)
    abstract fun bindFullScreenViewModel(viewModel: HistoryFullScreenViewModel): ViewModel

}
