/*
 * Supplies the streets feature API by passing both calls straight to StreetsComponentProvider,
 * with getFeature handing the Application to initAndGet and resetFeature calling reset.
 */
package net.calmelor.feature.streets_proxy_injector

import android.app.Application
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_impl.di.StreetsComponentProvider

object StreetsFeatureProxyInjector {

    fun getFeature(app: Application): StreetsFeatureApi =
        StreetsComponentProvider.initAndGet(app)

    fun resetFeature() = StreetsComponentProvider.reset()
}
