/*
 * Dagger component for the chat feature, built from ChatDependencies and the Application and
 * combining seven modules under the ChatFeature scope. Other modules see it as ChatFeatureApi, and
 * inside this module it also injects ChatContentFragment.
 */
package net.calmelor.feature.chat_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.chat_impl.di.modules.ChatInteractionModule
import net.calmelor.feature.chat_impl.di.modules.ChatModule
import net.calmelor.feature.chat_impl.di.modules.ChatStorageModule
import net.calmelor.feature.chat_impl.di.modules.ChatViewModelModule
import net.calmelor.feature.chat_impl.di.modules.ChatWorkerModule
import net.calmelor.feature.chat_impl.di.modules.HintModule
import net.calmelor.feature.chat_impl.di.modules.HintModuleInterfaces
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment

@ChatFeature
@Component(
    dependencies = [ChatDependencies::class],
    modules = [
        ChatInteractionModule::class,
        HintModule::class,
        HintModuleInterfaces::class,
        ChatModule::class,
        ChatStorageModule::class,
        ChatViewModelModule::class,
        ChatWorkerModule::class
    ]
)
abstract class ChatComponent : ChatFeatureApi {

    /**
     * Internal, so only code in this module can call the fragment injector; ChatFeatureApi users
     * cannot reach it.
     */
    internal abstract fun inject(chatContentFragment: ChatContentFragment)


    /**
     * The Application is bound directly as an instance, and the getters of ChatDependencies become
     * bindings that the modules can request by type.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: ChatDependencies
        ): ChatComponent
    }
}
