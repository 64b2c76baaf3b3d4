/*
 * getFeature passes the application to ServicesComponentProvider.initAndGet and returns its
 * result, and resetFeature calls that provider's reset, so both work on whatever state the
 * provider holds.
 */
package net.calmelor.feature.services_proxy_injector

import android.app.Application

import net.calmelor.feature.services_api.ServicesFeatureApi
import net.calmelor.feature.services_impl.di.components.ServicesComponentProvider

object ServicesFeatureProxyInjector {

    fun getFeature(app: Application): ServicesFeatureApi =
        ServicesComponentProvider.initAndGet(
            app = app
        )

    fun resetFeature() {
        ServicesComponentProvider.reset()
    }
}
