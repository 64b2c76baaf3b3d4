/*
 * Dagger component that implements SynchronizationFeatureApi in the SynchronizationFeature scope,
 * building its graph from SynchronizationModule and a SynchronizationDependencies instance. Its
 * Builder needs both the Application and the dependencies before build(), and the component can
 * also inject SynchronizationFragment.
 */
package net.calmelor.feature.synchronization_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationFragment

@SynchronizationFeature
@Component(
    dependencies = [
        SynchronizationDependencies::class
    ],
    modules = [
        SynchronizationModule::class
    ]
)
internal abstract class SynchronizationComponent : SynchronizationFeatureApi {

    internal abstract fun inject(fragment: SynchronizationFragment)

    @Component.Builder
    interface Builder {
        // Binds the Application directly into the graph so module providers can request it.
        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(dependencies: SynchronizationDependencies): Builder

        fun build(): SynchronizationComponent
    }
}
