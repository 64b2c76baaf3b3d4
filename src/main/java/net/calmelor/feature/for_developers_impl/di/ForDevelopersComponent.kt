/*
 * Dagger graph of the feature: built from an Application and the outside APIs, it serves as
 * ForDevelopersFeatureApi and fills SettingsFragment.
 */
package net.calmelor.feature.for_developers_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersModule
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersViewModelModule
import net.calmelor.feature.for_developers_impl.presenter.SettingsFragment

@ForDevelopersFeature
@Component(
    modules = [
        ForDevelopersModule::class,
        ForDevelopersViewModelModule::class
    ],
    dependencies = [ForDevelopersDependencies::class]
)
abstract class ForDevelopersComponent : ForDevelopersFeatureApi {

    /**
     * Fills the fragment's injected members from this graph.
     */
    internal abstract fun inject(settingsFragment: SettingsFragment)

    @Component.Factory
    interface Factory {
        // The Application is bound directly into the graph, where ForDevelopersModule turns it
        // into the Context.
        fun create(
            @BindsInstance application: Application,
            dependencies: ForDevelopersDependencies
        ): ForDevelopersComponent
    }
}
