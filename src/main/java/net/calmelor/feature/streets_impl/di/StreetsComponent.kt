/*
 * Dagger component for the streets feature. It combines the bindings from StreetsModule and
 * StreetsViewModelModule with what StreetsDependencies exposes. The component itself is the
 * StreetsFeatureApi handed to other code. Bindings scoped with @StreetsFeature live as long as one
 * instance of this component.
 */
package net.calmelor.feature.streets_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_impl.di.module.StreetsModule
import net.calmelor.feature.streets_impl.di.module.StreetsViewModelModule
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment
import net.calmelor.feature.streets_impl.presentation.main.group.StreetsGroupListFragment
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapFragment

@StreetsFeature
@Component(
    modules = [StreetsModule::class, StreetsViewModelModule::class],
    dependencies = [StreetsDependencies::class]
)
abstract class StreetsComponent : StreetsFeatureApi {
    internal abstract fun inject(fr: BaseStreetFragment)
    internal abstract fun inject(streetsGroupListFragment: StreetsGroupListFragment)
    internal abstract fun inject(streetsMapFragment: StreetsMapFragment)

    /**
     * dependencies and application must both be set before build. Otherwise the generated builder
     * throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun build(): StreetsComponent
        fun dependencies(dependencies: StreetsDependencies): Builder
        // Puts the Application itself into the graph. StreetsModule derives Context and the
        // proxy-injected features from it.
        @BindsInstance
        fun application(app: Application): Builder
    }
}
