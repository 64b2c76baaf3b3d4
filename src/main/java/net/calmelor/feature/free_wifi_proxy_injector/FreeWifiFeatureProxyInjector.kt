/*
 * Gives callers one static entry point to the free Wi-Fi feature. getFeature hands the Application
 * to FreeWifiComponentProvider.initAndGet and returns the API it yields, and resetFeature forwards
 * to the provider's reset.
 */
package net.calmelor.feature.free_wifi_proxy_injector

import android.app.Application
import net.calmelor.feature.free_wifi_api.FreeWifiFeatureApi
import net.calmelor.feature.free_wifi_impl.di.FreeWifiComponentProvider

object FreeWifiFeatureProxyInjector {

    fun getFeature(app: Application): FreeWifiFeatureApi {
        return FreeWifiComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        FreeWifiComponentProvider.reset()
    }

}
