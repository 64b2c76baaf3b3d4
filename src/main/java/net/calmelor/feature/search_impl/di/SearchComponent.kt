/*
 * Dagger component for the search feature, built from an Application and SearchDependencies; it
 * doubles as the public SearchFeatureApi and injects SearchFragment.
 */
package net.calmelor.feature.search_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.feature.search_impl.di.modules.SearchModule
import net.calmelor.feature.search_impl.presentation.SearchFragment

@SearchFeature
@Component(dependencies = [SearchDependencies::class], modules = [SearchModule::class])
interface SearchComponent : SearchFeatureApi {

    fun inject(fragment: SearchFragment)

    @Component.Builder
    interface Builder {
        // Puts the Application into the graph, where SearchModule uses it to provide Context.
        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(dependencies: SearchDependencies): Builder

        fun build(): SearchComponent
    }
}
