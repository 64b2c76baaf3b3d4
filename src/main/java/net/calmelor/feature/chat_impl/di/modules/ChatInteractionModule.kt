/*
 * Binds the chat implementations to the interfaces the rest of the graph asks for. Because each
 * binding is ChatFeature-scoped, there is one instance per ChatComponent.
 */
package net.calmelor.feature.chat_impl.di.modules

import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module

import net.calmelor.common.Clear
import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.feature.chat_impl.di.factory.ChatViewModelFactory
import net.calmelor.feature.chat_impl.domain.ChatLogoutImpl
import net.calmelor.feature.chat_impl.domain.ChatUploaderImpl
import net.calmelor.feature.chat_impl.domain.worker.ChatUploader

@Module
internal abstract class ChatInteractionModule {
    /**
     * Anyone who injects Clear from this graph gets ChatLogoutImpl.
     */
    @Binds
    @ChatFeature
    abstract fun bindChatLogout(logout: ChatLogoutImpl): Clear

    @Binds
    @ChatFeature
    abstract fun bindChatUploader(uploader: ChatUploaderImpl): ChatUploader

    /**
     * Injection sites ask for the general ViewModelFactory type and receive the chat factory that
     * holds the ChatViewModel map.
     */
    @Binds
    @ChatFeature
    abstract fun bindStreetsViewModelFactory(factory: ChatViewModelFactory): ViewModelFactory
}
