/*
 * Builds the payment SDK's configuration and the PaymentClient that uses it. Dagger passes the
 * PaymentConfig from providePaymentConfiguration into providePaymentClient, so the config is
 * always built first. The card networks come from remote settings, and the HTTP stack comes from
 * the shared network API.
 */
package net.calmelor.feature.pay_impl.di.module

import android.app.Application

import com.calmelor.payments.PaymentClient
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.core.data.AcquiringType

import dagger.Module
import dagger.Provides

import net.calmelor.feature.pay_impl.di.PayFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * Модуль для конфигурации клиента оплаты
 * */
@Module
class PayClientConfigModule {

    @PayFeature
    @Provides
    fun providePaymentConfiguration(
        remoteConfigManager: RemoteSettingsConfigManager
    ): PaymentConfig {
        // Only the card networks vary here, read from remote settings when this provider runs. The
        // target URL, the "m_app" source and the SBERBANK acquiring type are fixed.
        return PaymentConfig(
            targetUrl = Endpoints.paymentsApiUrl,
            source = "m_app",
            acquiringType = AcquiringType.SBERBANK,
            cardNetworks = remoteConfigManager.getGooglePayCardsNetwork()
        )
    }

    @PayFeature
    @Provides
    fun providePaymentClient(
        application: Application,
        paymentConfig: PaymentConfig,
        networkApi: NetworkClientApi
    ): PaymentClient {
        // The client gets the application's baseContext and the same httpClientFactory that the
        // network API exposes to the rest of the app.
        return PaymentClient(
            application.baseContext,
            paymentConfig,
            networkApi.httpClientFactory
        )
    }
}
