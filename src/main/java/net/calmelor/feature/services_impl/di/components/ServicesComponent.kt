/*
 * Dagger component for the services feature. It combines the view model and services modules with
 * the bindings exposed by ServicesDependencies. Because it extends ServicesFeatureApi, the built
 * component is also the object other features receive, and fragments are filled through its two
 * inject methods.
 */
package net.calmelor.feature.services_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.services_api.ServicesFeatureApi
import net.calmelor.feature.services_impl.di.modules.ServicesModule
import net.calmelor.feature.services_impl.di.modules.ServicesViewModelModule
import net.calmelor.feature.services_impl.presentation.ServicesFragment
import net.calmelor.feature.services_impl.presentation.services.ServicesNewFragment

@ServicesFeature
@Component(
    modules = [ServicesViewModelModule::class, ServicesModule::class],
    dependencies = [ServicesDependencies::class],
)
interface ServicesComponent : ServicesFeatureApi {

    /**
     * The Application is bound directly into the graph, while the dependencies object contributes
     * its properties as bindings.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: ServicesDependencies,
        ): ServicesComponent
    }

    fun inject(servicesFragment: ServicesFragment)
    fun inject(servicesNewFragment: ServicesNewFragment)
}
