/*
 * Passes calls straight through to AdvertisingComponentProvider, so callers can fetch the
 * advertising component or reset it through this one object.
 */
package net.calmelor.component.advertising_proxy_injector

import android.app.Application
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider

object AdvertisingFeatureProxyInjector {

    fun getFeature(app: Application): AdvertisingComponentApi {
        return AdvertisingComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        AdvertisingComponentProvider.reset()
    }
}
