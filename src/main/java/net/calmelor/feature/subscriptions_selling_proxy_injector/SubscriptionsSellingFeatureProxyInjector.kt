/*
 * Gives access to the subscriptions-selling feature API: getFeature passes the Application to
 * SubscriptionsSellingComponentProvider.initAndGet, and resetFeature calls that provider's reset.
 */
package net.calmelor.feature.subscriptions_selling_proxy_injector

import android.app.Application

import net.calmelor.feature.subscriptions_selling_api.SubscriptionsSellingFeatureApi
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider

object SubscriptionsSellingFeatureProxyInjector {

    fun getFeature(app: Application): SubscriptionsSellingFeatureApi = SubscriptionsSellingComponentProvider.initAndGet(app)

    fun resetFeature() {
        SubscriptionsSellingComponentProvider.reset()
    }
}
