/*
 * Adds ChatViewModel to the ViewModel multibinding map under its own class key, which is the map
 * ChatViewModelFactory receives.
 */
package net.calmelor.feature.chat_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.chat_impl.presentation.ChatViewModel

@Module
internal abstract class ChatViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChat(viewModel: ChatViewModel): ViewModel
}
