/*
 * Declares the Dagger component for the yard data feature. It is built from the two modules plus
 * an external YardDataDependencies object and implements YardDataFeatureApi. Bindings marked
 * @YardDataFeature exist once per built component.
 */
package net.calmelor.feature.yard_data_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule

@Component(modules = [YardDataModule::class, DatabaseModule::class], dependencies = [YardDataDependencies::class])
@YardDataFeature
abstract class YardDataComponent : YardDataFeatureApi {

    /**
     * Both setters must be called before build(). Dagger's generated builder throws
     * IllegalStateException if either value is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: YardDataDependencies): Builder

        fun build(): YardDataComponent
    }

}
