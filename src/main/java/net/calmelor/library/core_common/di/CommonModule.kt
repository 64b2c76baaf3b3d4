/*
 * Dagger bindings for the common component. The interface's @Binds methods map each public service
 * type to its implementation class, while the companion's @Provides methods build objects that
 * need setup: the main API service on the shared HTTP client, a separate IP lookup service, the
 * notification sender, device info, a Context and resource access. Within this module only
 * DeviceInfo carries the @Common scope; the other provided objects are created anew on each
 * request.
 */
package net.calmelor.library.core_common.di

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCaseImpl
import net.calmelor.library.core_common.api.ExternalIpService
import net.calmelor.library.core_common.api.PublicApiService
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGeneratorImpl
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandlerImpl
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder
import net.calmelor.library.core_common.phoneemail.DataValidator
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegateImpl
import net.calmelor.library.core_common.phoneemail.EmailValidator
import net.calmelor.library.core_common.phoneemail.PhoneValidator
import net.calmelor.library.core_common.useremails.UserEmailsLoader
import net.calmelor.library.core_common.useremails.UserEmailsLoaderImpl
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
internal interface CommonModule {

    @Binds
    @Named("phoneValidator")
    fun bindPhoneValidator(validator: PhoneValidator): DataValidator

    @Binds
    @Named("emailValidator")
    fun bindEmailValidator(validator: EmailValidator): DataValidator

    @Binds
    fun bindEditingPhoneEmailDelegate(validator: EditingPhoneEmailDelegateImpl): EditingPhoneEmailDelegate

    @Binds
    fun bindUserEmailsLoader(loader: UserEmailsLoaderImpl): UserEmailsLoader

    @Binds
    fun bindDynamicLinkHandler(handler: DynamicLinkHandlerImpl): DynamicLinkHandler

    @Binds
    fun bindDynamicLinkGenerator(generator: DynamicLinkGeneratorImpl): DynamicLinkGenerator

    @Binds
    fun bindGetAccountNumUseCase(usecase: GetAccountListUseCaseImpl): GetAccountListUseCase

    @Binds
    fun bindResultMapper(mapper: ResultMapperImpl): ResultMapper

    companion object {

        /**
         * Re-exposes the network module's client API as its own binding so the providers below can
         * take NetworkClientApi directly.
         */
        @Provides
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi {
            return networkApi.networkClientApi()
        }

        /**
         * Built from the shared HTTP client factory against the configured API base URL; CommonApi
         * does not export it, so only bindings inside this component can receive it.
         */
        @Provides
        fun providePublicApiService(httpClient: NetworkClientApi): PublicApiService {
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(PublicApiService::class.java)
        }

        /**
         * A standalone Retrofit with its own default OkHttp client and a fixed ipify base URL,
         * bypassing the shared client factory; because the binding is unscoped, every request
         * builds a new Retrofit and client.
         */
        @Provides
        fun provideExternalIpService(): ExternalIpService {
            return Retrofit.Builder()
                .baseUrl("https://api.ipify.org/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create()
        }

        /**
         * Assembled by hand, passing the intent builder and channel initializer to the sender's
         * named constructor parameters.
         */
        @Provides
        fun provideLocalNotificationSender(
            notificationIntentBuilder: NotificationIntentBuilder,
            notificationChannelInitializer: NotificationChannelInitializer,
        ): LocalNotificationSender {
            return LocalNotificationSender(
                notificationIntentBuilder = notificationIntentBuilder,
                channelInitializer = notificationChannelInitializer,
            )
        }

        @Common
        @Provides
        fun provideDeviceInfo(
            application: Application,
            appConfig: AppConfig,
        ): DeviceInfo {
            return DeviceInfo(
                context = application.baseContext,
                appVersionName = appConfig.versionName,
                appVersionCode = appConfig.preciseVersionCode,
            )
        }

        /**
         * The Context binding is the Application's base context, not the Application itself;
         * ResourceProvider.Extension and any other Context consumer here receive it.
         */
        @Provides
        fun provideContext(application: Application): Context {
            return application.baseContext
        }

        @Provides
        fun provideResourceProvider(context: Context): ResourceProvider.Extension {
            return ResourceProvider.Extension(context = context)
        }

        @Provides
        fun provideEmailValidator(): EmailValidator {
            return EmailValidator()
        }

        @Provides
        fun providePhoneValidator(): PhoneValidator {
            return PhoneValidator()
        }
    }
}
