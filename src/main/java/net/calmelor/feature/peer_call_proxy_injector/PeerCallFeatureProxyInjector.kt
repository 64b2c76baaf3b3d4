/*
 * Returns the peer-call feature API by passing the Application to
 * PeerCallComponentProvider.initAndGet; this object adds no logic or caching of its own.
 */
package net.calmelor.feature.peer_call_proxy_injector

import android.app.Application
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.feature.peer_call_impl.di.PeerCallComponentProvider

object PeerCallFeatureProxyInjector {

    fun getFeature(app: Application): PeerCallApi {
        return PeerCallComponentProvider.initAndGet(app)
    }
}
