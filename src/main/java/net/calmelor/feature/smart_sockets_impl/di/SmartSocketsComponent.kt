/*
 * Builds the smart-sockets feature graph from the view-model and socket modules plus the outside
 * SmartSocketsDependencies, and exposes SmartSocketsFeatureApi to the rest of the app. It also
 * injects the four feature fragments. It can only be created through Factory, which takes the
 * Application and the dependencies object. Bindings scoped with SmartSocketsFeature live as long
 * as one instance of this component.
 */
package net.calmelor.feature.smart_sockets_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.smart_sockets_api.SmartSocketsFeatureApi
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketsViewModelModule
import net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsFragment
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorFragment
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationFragment
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SocketTuningFragment

@SmartSocketsFeature
@Component(
    modules = [
        SmartSocketsViewModelModule::class,
        SmartSocketModule::class
    ],
    dependencies = [SmartSocketsDependencies::class]
)
internal abstract class SmartSocketsComponent : SmartSocketsFeatureApi {

    internal abstract fun inject(fragment: SocketEditorFragment)
    internal abstract fun inject(fragment: SmartSocketsFragment)
    internal abstract fun inject(fragment: SocketImitationFragment)
    internal abstract fun inject(fragment: SocketTuningFragment)

    @Component.Factory
    interface Factory {
        // Application is bound as an instance so that modules can ask for it directly, as
        // SmartSocketModule does when it provides Context.
        fun create(
            @BindsInstance application: Application,
            dependencies: SmartSocketsDependencies
        ): SmartSocketsComponent
    }
}
