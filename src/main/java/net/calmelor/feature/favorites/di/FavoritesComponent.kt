/*
 * Declares the Dagger component for the favorites feature, built from FavoritesDependencies and
 * two modules and scoped to FavoritesFeature, so scoped bindings live as long as one component
 * instance.
 */
package net.calmelor.feature.favorites.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.favorites.presentation.main.FavoritesFragment

@Component(
        dependencies = [FavoritesDependencies::class],
        modules = [
            FavoritesModule::class,
            FavoritesViewModelModule::class
        ]
)
@FavoritesFeature
internal interface FavoritesComponent : FavoritesFeatureApi {

    /**
     * Fills the fragment's injected fields, so the fragment must call it before it uses them.
     */
    fun inject(fragment: FavoritesFragment)

    @Component.Factory
    interface Factory {

        // The Application passed here becomes a binding, which FavoritesModule uses to supply the
        // Context.
        fun create(
                @BindsInstance application: Application,
                dependencies: FavoritesDependencies
        ): FavoritesComponent
    }
}
