/*
 * Exposes the promotions feature as PromotionsFeatureApi: getFeature passes the Application to
 * PromotionsComponentProvider.initAndGet, and resetFeature calls its reset.
 */
package net.calmelor.feature.promotions_proxy_injector

import android.app.Application
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider

object PromotionsFeatureProxyInjector {

    fun getFeature(app: Application): PromotionsFeatureApi {
        return PromotionsComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        PromotionsComponentProvider.reset()
    }
}
