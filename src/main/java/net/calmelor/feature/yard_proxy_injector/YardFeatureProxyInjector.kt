/*
 * Entry point for the yard feature: getFeature delegates to YardComponentProvider.initAndGet with
 * the application, and resetFeature delegates to its reset.
 */
package net.calmelor.feature.yard_proxy_injector

import android.app.Application

import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_impl.di.YardComponentProvider

object YardFeatureProxyInjector {

    fun getFeature(app: Application): YardFeatureApi {
        return YardComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        YardComponentProvider.reset()
    }
}
