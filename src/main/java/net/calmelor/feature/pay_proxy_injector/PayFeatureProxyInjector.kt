/*
 * Exposes the pay feature API and its reset by delegating to PayComponentProvider's initAndGet and
 * reset.
 */
package net.calmelor.feature.pay_proxy_injector

import android.app.Application
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_impl.di.PayComponentProvider

object PayFeatureProxyInjector {

    fun getFeature(app: Application): PayFeatureApi = PayComponentProvider.initAndGet(app)

    fun resetFeature() = PayComponentProvider.reset()
}
