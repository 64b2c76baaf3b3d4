/*
 * Provides the payment stack, the Context binding and thin adapters that pull single services out
 * of the dependency APIs. Data flows from RemoteSettingsApi to RemoteSettingsConfigManager, then
 * to PaymentConfig and finally to PaymentClient. AppConfig's debug flag is passed along when the
 * config manager is fetched. Every provider carries the feature scope, so each value is computed
 * once per component and then reused.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules

import android.app.Application
import android.content.Context

import com.calmelor.payments.PaymentClient
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.core.data.AcquiringType

import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingFeature
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.useremails.UserEmailsLoader
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * This is an interface module. All its providers sit in the companion object, which Dagger calls
 * without creating a module instance.
 */
@Module
internal interface SubscriptionsSellingModule {

    companion object {

        @Provides
        @SubscriptionsSellingFeature
        fun providePaymentConfiguration(remoteConfigManager: RemoteSettingsConfigManager): PaymentConfig {
            // The Google Pay card networks are read from remote config once, when PaymentConfig is
            // first requested. Because the binding is scoped, later remote config changes reach it
            // only after the component is rebuilt.
            return PaymentConfig(
                Endpoints.paymentsApiUrl,
                "m_app",
                AcquiringType.SBERBANK,
                remoteConfigManager.getGooglePayCardsNetwork(),
            )
        }

        @Provides
        @SubscriptionsSellingFeature
        fun providePaymentClient(
            application: Application,
            paymentConfig: PaymentConfig,
            networkClientApi: NetworkClientApi,
        ): PaymentClient {
            // Passes the Application's base context rather than the Application itself. It reuses
            // the same HTTP client factory that NetworkModule uses.
            return PaymentClient(
                application.baseContext,
                paymentConfig,
                networkClientApi.httpClientFactory
            )
        }

        @Provides
        @SubscriptionsSellingFeature
        fun provideUserEmailsLoader(commonApi: CommonApi): UserEmailsLoader {
            return commonApi.userEmailsLoader()
        }

        @Provides
        @SubscriptionsSellingFeature
        fun provideContext(app: Application): Context {
            // DatabaseModule uses this Context binding to open the database.
            return app.baseContext
        }

        /**
         * Ресурсы базового модуля.
         */
        @Provides
        @SubscriptionsSellingFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * Конфигурация Remote Config.
         */
        @Provides
        @SubscriptionsSellingFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager {
            // The debug flag from AppConfig is passed to getRC. The manager it returns is kept for
            // the component's lifetime and feeds providePaymentConfiguration.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        /**
         * Отслеживание для аналитики.
         */
        @Provides
        @SubscriptionsSellingFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi {
            return analyticsApi.trackApi()
        }

        @Provides
        @SubscriptionsSellingFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }
    }
}
