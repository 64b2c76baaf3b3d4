/*
 * Defines the feature-scoped Dagger component that builds tech support objects from four modules
 * plus an external TechSupportDependencies object, and exposes them as TechSupportFeatureApi. It
 * is created through its Factory, which binds the Application directly, and its two inject methods
 * fill the injected members of the main and appeal fragments.
 */
package net.calmelor.feature.tech_support_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.tech_support_impl.di.module.TechSupportApiModule
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule
import net.calmelor.feature.tech_support_impl.di.module.TechSupportViewModelModule
import net.calmelor.feature.tech_support_impl.di.module.TechSupportWorkerModule
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment

@Component(
    dependencies = [
        TechSupportDependencies::class
    ],
    modules = [
        TechSupportViewModelModule::class,
        TechSupportModule::class,
        TechSupportApiModule::class,
        TechSupportWorkerModule::class
    ]
)
@TechSupportFeature
internal abstract class TechSupportComponent : TechSupportFeatureApi {

    @Component.Factory
    interface Factory {

        /**
         * The Application becomes a binding in the graph, while the dependencies object offers its
         * property getters as bindings to the modules.
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: TechSupportDependencies
        ): TechSupportComponent
    }

    /**
     * Each fragment must call its matching inject before it reads injected fields; the overload is
     * chosen by the fragment's static type.
     */
    internal abstract fun inject(fragment: TechSupportFragment)
    internal abstract fun inject(fragment: AppealFragment)
}
