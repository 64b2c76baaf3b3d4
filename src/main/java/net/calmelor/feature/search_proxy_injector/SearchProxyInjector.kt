/*
 * Hands out the search feature API by delegating to SearchComponentProvider.initAndGet with the
 * Application, and resetFeature forwards a reset to it.
 */
package net.calmelor.feature.search_proxy_injector

import android.app.Application
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.feature.search_impl.di.SearchComponentProvider

object SearchProxyInjector {

    fun getFeature(app: Application): SearchFeatureApi {
        return SearchComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        SearchComponentProvider.reset()
    }
}
