/*
 * Forwards to TvComponentProvider: getFeature passes the Application to initAndGet and returns its
 * TvFeatureApi, and resetFeature calls reset.
 */
package net.calmelor.feature.tv_proxy_injector

import android.app.Application
import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.feature.tv_impl.di.TvComponentProvider

object TvFeatureProxyInjector {

    fun getFeature(app: Application): TvFeatureApi {
        return TvComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        TvComponentProvider.reset()
    }

}
