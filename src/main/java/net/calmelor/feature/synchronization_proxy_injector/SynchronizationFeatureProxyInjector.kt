/*
 * Exposes the synchronization feature through one object: getFeature passes the application to
 * SynchronizationComponentProvider.initAndGet and returns its result, and resetFeature forwards to
 * the provider's reset.
 */
package net.calmelor.feature.synchronization_proxy_injector

import android.app.Application
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.synchronization_impl.di.SynchronizationComponentProvider

object SynchronizationFeatureProxyInjector {
    fun getFeature(
        app: Application,
    ): SynchronizationFeatureApi {
        return SynchronizationComponentProvider
            .initAndGet(app)
    }

    /**
     * Keeps no state of its own; it only delegates to the provider.
     */
    fun resetFeature() {
        SynchronizationComponentProvider.reset()
    }
}
