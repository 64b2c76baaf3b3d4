/*
 * Dagger component for the promos feature. It combines the external APIs from PromosDependencies
 * with the bindings in PromosModule, exposes PromosFeatureApi and injects PromosFragment. Its
 * builder needs both the Application and the dependencies before build() can run.
 */
package net.calmelor.feature.promos_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.promos_api.PromosFeatureApi
import net.calmelor.feature.promos_impl.di.modules.PromosModule
import net.calmelor.feature.promos_impl.presenter.PromosFragment

@Component(
    dependencies = [
        PromosDependencies::class,
    ],
    modules = [
        PromosModule::class,
    ],
)
@PromosFeature
interface PromosComponent : PromosFeatureApi {

    fun inject(fragment: PromosFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(promosDependencies: PromosDependencies): Builder

        fun build(): PromosComponent
    }
}
