/*
 * Dagger component for the free Wi-Fi feature. It implements FreeWifiFeatureApi and is built from
 * an Application and a FreeWifiDependencies object. It takes its bindings from the two modules and
 * injects both Wi-Fi fragments. Objects scoped with @FreeWifiFeature live as long as one component
 * instance.
 */
package net.calmelor.feature.free_wifi_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.free_wifi_api.FreeWifiFeatureApi
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiViewModelModule
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiConnectFragment
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiMapFragment

@FreeWifiFeature
@Component(
    dependencies = [FreeWifiDependencies::class],
    modules = [
        FreeWifiModule::class,
        FreeWifiViewModelModule::class
    ]
)
internal abstract class FreeWifiComponent : FreeWifiFeatureApi {

    /**
     * Dagger generates this factory, and the Application is bound directly so module providers can
     * request it.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance application: Application,
            dependencies: FreeWifiDependencies
        ): FreeWifiComponent
    }

    internal abstract fun inject(freeWifiConnectFragment: FreeWifiConnectFragment)

    internal abstract fun inject(freeWifiConnectFragment: FreeWifiMapFragment)
}
