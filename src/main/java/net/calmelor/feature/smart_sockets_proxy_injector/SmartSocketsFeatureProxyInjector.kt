/*
 * Forwards both calls to SmartSocketsComponentProvider: getFeature passes the Application to
 * initAndGet and returns its result, and resetFeature calls reset.
 */
package net.calmelor.feature.smart_sockets_proxy_injector

import android.app.Application
import net.calmelor.feature.smart_sockets_api.SmartSocketsFeatureApi
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider

object SmartSocketsFeatureProxyInjector {

    fun getFeature(app: Application): SmartSocketsFeatureApi {
        return SmartSocketsComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        SmartSocketsComponentProvider.reset()
    }
}
