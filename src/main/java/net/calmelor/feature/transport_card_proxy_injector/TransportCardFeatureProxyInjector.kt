/*
 * Hands out the transport card feature API by delegating to TransportCardComponentProvider, which
 * initializes with the Application and can be reset.
 */
package net.calmelor.feature.transport_card_proxy_injector

import android.app.Application
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider

object TransportCardFeatureProxyInjector {


    fun getFeature(app: Application): TransportCardFeatureApi {

        return TransportCardComponentProvider.initAndGet(app)

    }

    /**
     * After this, a further getFeature call goes through initAndGet again.
     */
    fun resetFeature() {

        TransportCardComponentProvider.reset()

    }
}
