/*
 * Dagger component for the feature, held to the SimpleAddressFeature scope, which exposes
 * SimpleAddressFeatureApi from FeatureModule bindings and needs an Application when built.
 */
package net.calmelor.simpleaddress.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [FeatureModule::class]
)
@SimpleAddressFeature
internal abstract class SimpleAddressComponent : SimpleAddressFeatureApi {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder
        fun build(): SimpleAddressComponent
    }
}
