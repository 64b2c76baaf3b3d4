/*
 * Builds the network Dagger graph from NetworkModule plus an empty dependencies component, and
 * hands out one process-wide instance as NetworkApi.
 */
package net.calmelor.library.core_network.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [CoreNetworkDependencies::class],
    modules = [NetworkModule::class]
)
abstract class CoreNetworkComponent : NetworkApi {
    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: CoreNetworkDependencies): Builder
        fun build(): CoreNetworkComponent

        /**
         * Binds the Application into the graph, where NetworkModule uses it for Context, the
         * user-session feature and DeviceInfo.
         */
        @BindsInstance
        fun application(application: Application): Builder
    }

    companion object {
        @Volatile
        private var component: CoreNetworkComponent? = null

        fun get(application: Application): NetworkApi {
            // Double-checked locking on the volatile field means only the first call builds the
            // graph, so the application passed on later calls is ignored.
            if (component == null) synchronized(CoreNetworkComponent::class.java) {
                if (component == null) component =
                    DaggerCoreNetworkComponent.builder().application(application)
                        .dependencies(initDependencies())
                        .build()
            }
            return component!!
        }

        private fun initDependencies(): CoreNetworkDependencies =
            DaggerCoreNetworkComponentDependencies.builder()
                .build()
    }
}
