/*
 * Hands out the yard data feature API from YardDataComponentProvider.initAndGet with the
 * application; resetFeature delegates to YardDataComponentProvider.reset.
 */
package net.calmelor.feature.yard_data_proxy_injector

import android.app.Application

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_impl.di.YardDataComponentProvider

object YardDataFeatureProxyInjector {

    fun getFeature(app: Application): YardDataFeatureApi = YardDataComponentProvider
        .initAndGet(app)

    fun resetFeature() {
        YardDataComponentProvider.reset()
    }
}
