/*
 * Dagger component for the home chat feature. It is built from the Application and a
 * HomeChatDependencies object, wires the HomeChatModule bindings, exposes HomeChatFeatureApi and
 * injects HomeChatFragment. Dagger's build() throws if either builder call was skipped.
 */
package net.calmelor.feature.home_chat_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.home_chat_impl.di.module.HomeChatModule
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment

@HomeChatFeature
@Component(
    modules = [
        HomeChatModule::class
    ],
    dependencies = [
        HomeChatDependencies::class
    ]
)
internal abstract class HomeChatComponent : HomeChatFeatureApi {

    internal abstract fun inject(fragment: HomeChatFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun dependencies(dependencies: HomeChatDependencies): Builder
        fun build(): HomeChatComponent
    }

}
