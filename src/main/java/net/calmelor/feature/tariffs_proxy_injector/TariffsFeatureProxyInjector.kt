/*
 * Gives callers one entry point to the tariffs feature, passing setup and teardown straight to
 * TariffsComponentProvider.
 */
package net.calmelor.feature.tariffs_proxy_injector

import android.app.Application

import net.calmelor.feature.tariffs_api.TariffsFeatureApi
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider

object TariffsFeatureProxyInjector {

    fun getFeature(app: Application): TariffsFeatureApi {
        return TariffsComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        TariffsComponentProvider.reset()
    }

}
