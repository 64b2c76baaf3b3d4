/*
 * Lazily builds and keeps one AddressComponent and hands it out as AddressFeatureApi. initAndGet
 * first creates a dependencies component from the core network and common components and stores
 * the app's base context in FeatureAddress. get and getComponent then return that component, and
 * they throw if initAndGet has not run or reset has cleared it.
 */
package net.calmelor.component.address_impl.di.components

import android.app.Application

import androidx.annotation.VisibleForTesting

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object AddressComponentProvider : ComponentProvider<AddressFeatureApi, AddressDependencies> {

    /**
     * Volatile, so the unlocked null check sees a component written by another thread inside the
     * lock.
     */
    @Volatile
    private var component: AddressComponent? = null

    override fun initAndGet(app: Application): AddressFeatureApi {
        if (null == component) {
            synchronized(AddressComponentProvider::class.java) {
                // Checked again under the lock so two racing threads cannot both build a
                // component.
                if (null == component) {
                    reset()
                    FeatureAddress.appContext = app.baseContext
                    component = DaggerAddressComponent
                        .builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun reset() {
        component = null
    }

    override fun get(): AddressFeatureApi {
        return getComponent()
    }

    @VisibleForTesting
    internal fun getComponent(): AddressComponent {
        // requireNotNull throws IllegalArgumentException while no component exists.
        return requireNotNull(component)
    }

    private fun initDependencies(app: Application): AddressDependencies {
        return DaggerAddressComponentDependencies
            .builder()
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .build()
    }
}
