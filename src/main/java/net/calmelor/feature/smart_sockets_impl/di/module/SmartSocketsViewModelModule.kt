/*
 * Registers the smart-socket screens' view models with Dagger. Each abstract method adds one view
 * model to a map multibinding, keyed by its own class. Whatever reads that map can then look up
 * any of these view models by class. There are four entries.
 */
package net.calmelor.feature.smart_sockets_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsViewModel
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorViewModel
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationViewModel
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SmartSocketTuningViewModel

/**
 * Adding a screen needs one more binding of this shape. Dagger rejects a graph at compile time if
 * two bindings in the same map use the same key.
 */
@Module
internal abstract class SmartSocketsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SocketImitationViewModel::class)
    abstract fun bindSocketImitationViewModel(viewModel: SocketImitationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartSocketsViewModel::class)
    abstract fun bindSmartSocketsViewModel(viewModel: SmartSocketsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartSocketTuningViewModel::class)
    abstract fun bindSmartSocketTuningViewModel(viewModel: SmartSocketTuningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocketEditorViewModel::class)
    abstract fun bindSocketEditorViewModel(viewModel: SocketEditorViewModel): ViewModel
}
