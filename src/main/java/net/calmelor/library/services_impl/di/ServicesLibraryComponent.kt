/*
 * Root Dagger graph of the services library, built from ServicesLibraryModule, SectorBonusModule
 * and an external ServicesLibraryDependencies, and exposed through ServicesLibraryApi.
 */
package net.calmelor.library.services_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.library.services_api.ServicesLibraryApi

@ServicesLibrary
@Component(
    dependencies = [ServicesLibraryDependencies::class],
    modules = [
        ServicesLibraryModule::class,
        SectorBonusModule::class
    ]
)
interface ServicesLibraryComponent : ServicesLibraryApi {
    @Component.Factory
    interface Factory {
        /**
         * The Application is bound into the graph, and ServicesLibraryModule derives Context from
         * it.
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: ServicesLibraryDependencies
        ): ServicesLibraryComponent
    }
}
