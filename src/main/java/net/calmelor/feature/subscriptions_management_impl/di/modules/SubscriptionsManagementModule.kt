/*
 * Binds the feature's UI handler, getter and card-loader interfaces to their implementations, and
 * provides the shared objects those implementations depend on. Most providers only forward to an
 * API object exposed by another module. The payment path is a chain: AppConfig's debug flag
 * selects the remote settings manager, that manager supplies card networks to PaymentConfig, and
 * PaymentConfig plus the shared HTTP client factory build the PaymentClient. Every binding and
 * provider here carries the SubscriptionsManagementFeature annotation.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules

import android.app.Application
import android.content.Context

import com.calmelor.payments.PaymentClient
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.core.data.AcquiringType

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementFeature
import net.calmelor.feature.subscriptions_management_impl.handlers.CardInfoLoaderImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.CardInfoUIHandlerImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.InfoGetterImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.StatusGetterImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionInfoHandlerImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionStatusButtonHandlerImpl
import net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionStatusHandlerImpl
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionInfoGetter
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoLoader
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoUIHandler
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionButtonUIHandler
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionInfoUIHandler
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionStatusUIHandler
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.useremails.UserEmailsLoader
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
interface SubscriptionsManagementModule {
    /**
     * Each binding maps an interface to its implementation, so consumers inject the interface.
     * Each implementation needs an injectable constructor, and binding the same interface twice is
     * a compile-time error.
     */
    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionStatusUIHandler(handler: SubscriptionStatusHandlerImpl): SubscriptionStatusUIHandler

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionStatusGetter(getter: StatusGetterImpl): SubscriptionStatusGetter

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionInfoGetter(getter: InfoGetterImpl): SubscriptionInfoGetter

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionCardHandler(handler: CardInfoUIHandlerImpl): CardInfoUIHandler

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionCardLoader(loader: CardInfoLoaderImpl): CardInfoLoader

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionButtonUIHandler(handler: SubscriptionStatusButtonHandlerImpl): SubscriptionButtonUIHandler

    @SubscriptionsManagementFeature
    @Binds
    fun bindSubscriptionInfoUIHandler(handler: SubscriptionInfoHandlerImpl): SubscriptionInfoUIHandler


    companion object {
        /**
         * Creates a new parser through its no-argument constructor. The return type is inferred as
         * SubscriptionDataParser.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun provideSubDataParser() = SubscriptionDataParser()

        @SubscriptionsManagementFeature
        @Provides
        fun provideUserEmailsLoader(commonApi: CommonApi): UserEmailsLoader = commonApi.userEmailsLoader()

        /**
         * Binds Context to the application's base context rather than to the Application object
         * itself. In a component that also installs DatabaseModule, the database is built with
         * this context.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * Both the email loader and the resource provider come from CommonApi. The bound type is
         * ResourceProvider.Extension, so consumers must request that nested type, not
         * ResourceProvider.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * The debug flag from AppConfig is passed to getRC, so the manager returned follows the
         * build's debug mode.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Card networks are read from the remote settings manager when this provider runs, so the
         * config holds the values present at that moment. The target URL, source string and
         * acquiring type are fixed.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun providePaymentConfiguration(
            remoteConfigManager: RemoteSettingsConfigManager
        ): PaymentConfig {
            return PaymentConfig(
                targetUrl = Endpoints.paymentsApiUrl,
                source = "m_app",
                acquiringType = AcquiringType.SBERBANK,
                cardNetworks = remoteConfigManager.getGooglePayCardsNetwork()
            )
        }

        /**
         * Takes its context straight from Application.baseContext, matching provideContext. It
         * uses the same httpClientFactory property of NetworkClientApi that NetworkModule's
         * services use.
         */
        @SubscriptionsManagementFeature
        @Provides
        fun providePaymentClient(
            application: Application,
            paymentConfig: PaymentConfig,
            networkClientApi: NetworkClientApi
        ): PaymentClient {
            return PaymentClient(
                application.baseContext,
                paymentConfig,
                networkClientApi.httpClientFactory
            )
        }

        @SubscriptionsManagementFeature
        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }
    }
}
