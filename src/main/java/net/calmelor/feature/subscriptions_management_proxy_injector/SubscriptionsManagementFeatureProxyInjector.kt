/*
 * Hands out the subscriptions management feature's API and clears its DI state by forwarding both
 * calls to the component provider. getFeature initializes the feature's DI modules before
 * returning the API, and resetFeature discards them.
 */
package net.calmelor.feature.subscriptions_management_proxy_injector

import android.app.Application

import net.calmelor.feature.subscriptions_management_api.SubscriptionsManagementFeatureApi
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementComponentProvider

object SubscriptionsManagementFeatureProxyInjector {

    /**
     * Получение Api фичи
     **/
    fun getFeature(app: Application): SubscriptionsManagementFeatureApi {

        // Инициализация di-модулей фичи и получение Api фичи
        return SubscriptionsManagementComponentProvider.initAndGet(app)
    }

    /**
     * Сброс di-модулей фичи
     **/
    fun resetFeature() {
        SubscriptionsManagementComponentProvider.reset()
    }
}
