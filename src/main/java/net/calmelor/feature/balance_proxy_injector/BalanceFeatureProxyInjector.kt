/*
 * Delegates to BalanceComponentProvider: getFeature passes the application to initAndGet and
 * returns its BalanceFeatureApi, while resetFeature forwards to the provider's reset.
 */
package net.calmelor.feature.balance_proxy_injector

import android.app.Application

import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.feature.balance_impl.di.BalanceComponentProvider

object BalanceFeatureProxyInjector {
    fun getFeature(app: Application): BalanceFeatureApi {
        return BalanceComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        BalanceComponentProvider.reset()
    }
}
