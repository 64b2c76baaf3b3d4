/*
 * Adds UserPeerCallViewModel to the Dagger map of ViewModel bindings, keyed by its class, so code
 * that injects that map can look it up by class.
 */
package net.calmelor.feature.peer_call_impl.di

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallViewModel

@Module
abstract class PeerViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(UserPeerCallViewModel::class)
    abstract fun bindUserPeerCall(viewModel: UserPeerCallViewModel): ViewModel
}
