/*
 * Forwards feature access to PromosComponentProvider: getFeature initialises it with the
 * Application and returns its API, and resetFeature resets it.
 */
package net.calmelor.feature.promos_proxy_injector

import android.app.Application

import net.calmelor.feature.promos_api.PromosFeatureApi
import net.calmelor.feature.promos_impl.di.PromosComponentProvider

object PromosProxyInjector {

    fun getFeature(app: Application): PromosFeatureApi =
        PromosComponentProvider.initAndGet(app)

    fun resetFeature() {
        PromosComponentProvider.reset()
    }
}
