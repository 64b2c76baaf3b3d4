/*
 * Lets other modules get or reset the pay offer feature API, handing both calls to
 * PayOfferComponentProvider, which builds its component on first use.
 */
package net.calmelor.component.pay_offer_proxy_injector

import android.app.Application

import net.calmelor.component.pay_offer_api.PayOfferComponentApi
import net.calmelor.component.pay_offer_impl.di.component.PayOfferComponentProvider

object PayOfferFeatureProxyInjector {
    fun getFeature(app: Application): PayOfferComponentApi =
        PayOfferComponentProvider.initAndGet(app)

    fun resetFeature(): Unit = PayOfferComponentProvider.reset()
}
