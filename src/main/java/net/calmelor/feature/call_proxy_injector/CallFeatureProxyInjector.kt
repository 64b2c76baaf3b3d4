/*
 * Lets other modules obtain or reset the call feature by delegating to CallComponentProvider's
 * initAndGet and reset.
 */
package net.calmelor.feature.call_proxy_injector

import android.app.Application
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_impl.di.CallComponentProvider

object CallFeatureProxyInjector {

    fun getFeature(app: Application): CallFeatureApi {
        return CallComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        CallComponentProvider.reset()
    }
}
