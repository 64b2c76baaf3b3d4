/*
 * Declares the Dagger graph for the parental control feature. It takes the Application and a
 * ParentalControlDependencies object, draws its bindings from the three listed modules, and is
 * itself handed out as ParentalControlFeatureApi.
 */
package net.calmelor.feature.parental_control_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlModule
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlViewModelModule
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlFragment

@Component(
    dependencies = [
        ParentalControlDependencies::class
    ],
    modules = [
        ParentalControlApiModule::class,
        ParentalControlModule::class,
        ParentalControlViewModelModule::class
    ]
)
@ParentalControlFeature
internal abstract class ParentalControlComponent : ParentalControlFeatureApi {

    internal abstract fun inject(fragment: ParentalControlFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(dependencies: ParentalControlDependencies): Builder

        // Dagger's generated build() throws if application or dependencies was not set first.
        fun build(): ParentalControlComponent
    }
}
