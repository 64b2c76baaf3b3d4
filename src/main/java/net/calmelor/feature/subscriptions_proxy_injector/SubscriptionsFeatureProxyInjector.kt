package net.calmelor.feature.subscriptions_proxy_injector

import android.app.Application

import net.calmelor.feature.subscriptions_api.SubscriptionsFeatureApi
import net.calmelor.feature.subscriptions_impl.di.components.SubscriptionsComponentProvider

/**
 * Same delegation as the management injector, here to SubscriptionsComponentProvider; resetFeature
 * clears this feature's di modules.
 */
object SubscriptionsFeatureProxyInjector {

    /**
     * Получение Api фичи
     **/
    fun getFeature(app: Application): SubscriptionsFeatureApi {

        // Инициализация di-модулей фичи и получение Api фичи
        return SubscriptionsComponentProvider.initAndGet(app)
    }

    /**
     * Сброс di-модулей фичи
     **/
    fun resetFeature() {
        SubscriptionsComponentProvider.reset()
    }
}
