/*
 * Dagger component for the navigation module. Its builder takes the Application, bound as an
 * instance that NavigationModule turns into a Context, and a NavigationDependencies, before
 * build().
 */
package net.calmelor.library.core_navigation.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [NavigationDependencies::class], modules = [NavigationModule::class])
@Navigation
interface NavigationComponent : NavigationApi {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: NavigationDependencies): Builder

        fun build(): NavigationComponent
    }
}
