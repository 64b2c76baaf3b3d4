/*
 * Public entry point that forwards to UserSessionNetworkComponentProvider, so callers get the
 * feature API without touching the impl's DI classes.
 */
package net.calmelor.library.user_session_network_proxy_injector

import android.app.Application
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_impl.di.UserSessionNetworkComponentProvider

object UserSessionNetworkFeatureProxyInjector {

    fun getFeature(app: Application): UserSessionNetworkFeatureApi {
        return UserSessionNetworkComponentProvider.initAndGet(app)
    }

    /**
     * The next getFeature call builds a fresh component.
     */
    fun resetFeature() {
        UserSessionNetworkComponentProvider.reset()
    }
}
