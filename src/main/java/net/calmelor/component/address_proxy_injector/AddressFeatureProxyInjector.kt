/*
 * Hands out the address feature through AddressComponentProvider. getFeature returns whatever
 * initAndGet yields for the given Application, and resetFeature forwards to the provider's reset.
 */
package net.calmelor.component.address_proxy_injector

import android.app.Application

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_impl.di.components.AddressComponentProvider

object AddressFeatureProxyInjector {
    fun getFeature(app: Application): AddressFeatureApi {
        return AddressComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        AddressComponentProvider.reset()
    }
}
