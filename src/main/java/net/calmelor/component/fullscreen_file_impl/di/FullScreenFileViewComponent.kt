/*
 * Dagger component for the viewer, scoped to FullScreenFileViewFeature and built by its factory
 * from the Application and a dependencies object. Because it implements the feature API, the
 * provider can hand it out under that interface.
 */
package net.calmelor.component.fullscreen_file_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.fullscreen_file_api.FullScreenFileViewFeatureApi
import net.calmelor.component.fullscreen_file_impl.presentation.FullScreenViewFragment

@FullScreenFileViewFeature
@Component(
    modules = [
        FullScreenFileViewModule::class,
    ],
    dependencies = [
        FullScreenFileViewDependencies::class
    ]
)
abstract class FullScreenFileViewComponent : FullScreenFileViewFeatureApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: FullScreenFileViewDependencies
        ): FullScreenFileViewComponent
    }

    /**
     * Injects the fragment; it is reached through the provider's getComponent, which returns the
     * concrete component type.
     */
    internal abstract fun inject(freeWifiConnectFragment: FullScreenViewFragment)
}
