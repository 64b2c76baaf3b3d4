/*
 * Hands out the services library API by passing the Application to
 * ServicesLibraryComponentProvider.initAndGet, and clears it through that provider's reset.
 */
package net.calmelor.library.services_proxy_injector

import android.app.Application

import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.services_impl.di.ServicesLibraryComponentProvider

object ServicesLibraryProxyInjector {

    fun getFeature(app: Application): ServicesLibraryApi {
        return ServicesLibraryComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        ServicesLibraryComponentProvider.reset()
    }
}
