package net.calmelor.feature.pay_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.pay_api.PayServiceApi
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.feature.pay_impl.api.NspkApiService
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilderImpl
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilder
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilderImpl
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilder
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilderImpl
import net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder.SbpPayStateBuilder
import net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder.SbpPayStateBuilderImpl
import net.calmelor.feature.pay_impl.data.cache.PayPaymentDataCacheImpl
import net.calmelor.feature.pay_impl.data.db.PayPlaceDao
import net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase
import net.calmelor.feature.pay_impl.data.repository.nspk.NspkRepository
import net.calmelor.feature.pay_impl.data.repository.nspk.NspkRepositoryImpl
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepositoryImpl
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepository
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepositoryImpl
import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorage
import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorageImpl
import net.calmelor.feature.pay_impl.di.PayFeature
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCase
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCaseImpl
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCase
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCaseImpl
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCase
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getAccountPay.GetAccountSearchUseCase
import net.calmelor.feature.pay_impl.domain.getAccountPay.GetAccountSearchUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getBanks.GetBankListUseCase
import net.calmelor.feature.pay_impl.domain.getBanks.GetBankListUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCase
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCase
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getPayMethods.GetAvailablePaymentMethodsUseCase
import net.calmelor.feature.pay_impl.domain.getPayMethods.GetAvailablePaymentMethodsUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCase
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCaseImpl
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCaseImpl
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCaseImpl
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCase
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCaseImpl
import net.calmelor.feature.pay_impl.domain.setPayMethod.SetPayMethodUseCase
import net.calmelor.feature.pay_impl.domain.setPayMethod.SetPayMethodUseCaseImpl
import net.calmelor.feature.pay_impl.domain.updatePaymentMethods.UpdatePaymentMethodsUseCase
import net.calmelor.feature.pay_impl.domain.updatePaymentMethods.UpdatePaymentMethodsUseCaseImpl
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCase
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCaseImpl
import net.calmelor.feature.pay_impl.presenter.domain.PayServiceApiImpl
import net.calmelor.feature.pay_impl.presenter.factory.PayViewModelFactory
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.maps.utils.GeoPositionUtils

/**
 * Модуль для внедрения компонентов оплаты
 */
@Module
interface PayModule {

    companion object {
        /**
         * Предоставляет сервис для работы с API оплаты
         *
         * @return сервис для API оплаты
         */
        @PayFeature
        @Provides
        fun providePayApiService(httpClientFactory: NetworkClientApi): PayApiService {
            // These API calls use Endpoints.apiBaseUrl, while the payment client in
            // PayClientConfigModule uses Endpoints.paymentsApiUrl. The two addresses are
            // configured separately.
            return ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(PayApiService::class.java)
        }

        /**
         * Предоставляет сервис для работы с API NSPK
         */
        @PayFeature
        @Provides
        fun provideNspkApiService(httpClientFactory: NetworkClientApi): NspkApiService {
            // NSPK requests go to a fixed host rather than to Endpoints, so changing Endpoints
            // does not move them. They still use the shared HTTP client factory, so whatever that
            // factory configures also applies to this host.
            return ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl("https://qr.nspk.ru")
                .build(NspkApiService::class.java)
        }

        /**
         * Предоставляет DAO для кэширования мест оплаты
         *
         * @param payPlacesDatabase база данных для кэширования мест оплаты
         *
         * @return DAO для кэширования мест оплаты
         */
        @PayFeature
        @Provides
        fun providePayPlacesPayDao(payPlacesDatabase: PayPlacesDatabase): PayPlaceDao {
            // Depends on providePayPlacesDatabase. The DAO is taken from that database object, so
            // both always refer to the same database.
            return payPlacesDatabase.payPlaceDao()
        }

        /**
         * Предоставляет базу данных для кэширования мест оплаты
         *
         * @param context контекст
         *
         * @return база данных для кэширования мест оплаты
         */
        @PayFeature
        @Provides
        fun providePayPlacesDatabase(context: Context): PayPlacesDatabase {
            // The context comes from provideContext, so the database is opened on an
            // application-lifetime context. Whether repeated calls share one instance is decided
            // by getDatabase.
            return PayPlacesDatabase.getDatabase(context)
        }

        /**
         * Предоставляет контекст приложения
         */
        @PayFeature
        @Provides
        fun provideContext(app: Application): Context {
            // Every Context injected in this graph resolves here, including the database and
            // geolocation providers. They all hold the application's base context and never an
            // Activity.
            return app.baseContext
        }

        /**
         * Предоставляет маппер результатов
         */
        @PayFeature
        @Provides
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            // Taken from CommonApi rather than constructed here, so its behaviour is set in the
            // common module.
            return commonApi.resultMapper()
        }

        /**
         * Предоставляет утилиту геолокации
         */
        @PayFeature
        @Provides
        fun provideGeoPositionUtils(context: Context): GeoPositionUtils {
            // Built with the injected Context, which is the application's base context from
            // provideContext.
            return GeoPositionUtils(context)
        }

        /**
         * Предоставляет api сессии пользователя
         */
        @PayFeature
        @Provides
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // Resolved through the proxy injector from the Application, not from a component
            // dependency like CommonApi or NavigationApi.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * Предоставляет api для работы с удаленной конфигурацией
         */
        @PayFeature
        @Provides
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode())

        /**
         * Предоставляет api для работы с ресурсами
         */
        @PayFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // Exposed as ResourceProvider.Extension, so consumers must inject that nested type.
            // This module gives no binding for ResourceProvider itself.
            return commonApi.resourceProvider()
        }

        /**
         * Предоставляет сценарий работы со списком лицевых счетов
         */
        @Provides
        fun provideGetAccountListUseCase(commonApi: CommonApi): GetAccountListUseCase {
            // Unlike the providers around it, this one has no @PayFeature annotation, so Dagger
            // calls it again for every injection. Whether callers share one use case depends on
            // what commonApi.accountsList() returns.
            return commonApi.accountsList()
        }

        /**
         *  Предоставляет навигатор секций приложения
         */
        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            // This one has no @PayFeature annotation either. Each injection calls
            // sectionNavigator() again instead of reusing one result inside this component.
            return navigationApi.sectionNavigator()
        }

        /**
         * Предоставляет кеш платежных данных
         */
        @PayFeature
        @Provides
        fun providePayPaymentDataCache(impl: PayPaymentDataCacheImpl): PayPaymentDataCacheApi {
            // This provider caches only the PayPaymentDataCacheApi binding. Code that injects
            // PayPaymentDataCacheImpl directly does not pass through here. It gets whatever the
            // impl's own binding yields, which may be a separate instance holding separate data.
            return impl
        }
    }

    /**
     * Отдает реализацию методов оплаты
     *
     * @param repository методы оплаты
     *
     * @return репозиторий методов оплаты
     */
    @Binds
    fun bindPayMethodRepository(repository: PayMethodRepositoryImpl): PayMethodRepository

    /**
     * Отдает хранилище метода оплаты
     *
     * @param storage хранилище метода оплаты
     *
     * @return хранилище метода оплаты
     */
    @Binds
    fun bindPayMethodStorage(storage: PayMethodStorageImpl): PayMethodStorage

    /**
     * Отдает реализацию услуг оплаты
     *
     * @param repository услуга оплаты
     *
     * @return услуга оплаты
     */
    @PayFeature
    @Binds
    fun bindPayRepository(repository: PayRepositoryImpl): PayRepository

    /**
     * Отдает реализацию билдера для получения объекта оплаты связкой
     *
     * @param useCase билдер для получения объекта оплаты связкой
     *
     * @return нужный билдер
     */
    @Binds
    fun bindPayLinkStateBuilder(useCase: PayLinkStateBuilderImpl): PayLinkStateBuilder

    /**
     * Отдает реализацию репозитория платежей по qr коду
     *
     * @param repository репозиторий платежей по qr коду
     *
     * @return репозиторий платежей по qr коду
     */
    @Binds
    fun bindNspkRepository(repository: NspkRepositoryImpl): NspkRepository

    /**
     * Отдает реализацию билдера для получения объекта оплаты СберПей
     *
     * @param builder билдер для получения объекта оплаты СберПей
     *
     * @return нужный билдер
     */
    @Binds
    fun bindSberPayStateBuilder(builder: SberPayStateBuilderImpl): SberPayStateBuilder

    /**
     * Отдает реализацию билдера для создания объекта метода оплаты
     *
     * @param useCase обработчик метода
     *
     * @return нужный билдер
     */
    @Binds
    fun bindPaymentMethodBuilder(useCase: PaymentMethodBuilderImpl): PaymentMethodBuilder

    /**
     * Отдает реализацию сценария установки метода оплаты
     *
     * @param useCase используемый сценарий
     *
     * @return нужный сценарий
     */
    @Binds
    fun bindSetPayMethodUseCase(useCase: SetPayMethodUseCaseImpl): SetPayMethodUseCase

    /**
     * Отдает реализацию билдера для создания объекта оплаты через СБП
     *
     * @param useCase обработчик СБП оплаты
     *
     * @return нужный билдер
     */
    @Binds
    fun bindSbpPayStateBuilder(useCase: SbpPayStateBuilderImpl): SbpPayStateBuilder

    /**
     * Отдает сценарий получения текущего метода оплаты
     *
     * @param useCase сценарий получения текущего метода оплаты
     *
     * @return сценарий получения текущего метода оплаты
     */
    @Binds
    fun bindGetCurrentPaymentMethodUseCase(useCase: GetCurrentPaymentMethodUseCaseImpl): GetCurrentPaymentMethodUseCase

    /**
     * Отдает сценарий получения состояния оплаты
     *
     * @param useCase сценарий получения состояния оплаты
     *
     * @return сценарий получения состояния оплаты
     */
    @Binds
    fun bindGetPayStateUseCase(useCase: GetPayStateUseCaseImpl): GetPayStateUseCase

    /**
     * Отдает сценарий отзыва разрешения автоматических платежей
     *
     * @param useCase сценарий отзыва разрешения автоматических платежей
     *
     * @return сценарий отзыва разрешения автоматических платежей
     */
    @Binds
    fun bindCancelAutoPayUseCase(useCase: CancelAutoPayUseCaseImpl): CancelAutoPayUseCase

    /**
     * Отдает сценарий подключения автоматических платежей
     *
     * @param impl сценарий подключения автоматических платежей
     *
     * @return сценарий подключения автоматических платежей
     */
    @Binds
    fun bindConnectAutoPayUseCase(impl: ConnectAutoPayUseCaseImpl): ConnectAutoPayUseCase

    /**
     * Отдает сценарий получения информации по автоплатежу
     *
     * @param useCase сценарий получения информации по автоплатежу
     *
     * @return сценарий получения информации по автоплатежу
     */
    @Binds
    fun bindGetAutoPayInfoUseCase(useCase: GetAutoPayInfoUseCaseImpl): GetAutoPayInfoUseCase

    /**
     * Отдает сценарий проверки статуса и результата платежа через СберПей
     *
     * @param useCase сценарий проверки статуса и результата платежа через СберПей
     *
     * @return сценарий проверки статуса и результата платежа через СберПей
     */
    @Binds
    fun bindCheckSberPayStateResultUseCase(useCase: CheckSberPayStateResultUseCaseImpl): CheckSberPayStateResultUseCase

    /**
     * Отдаeт сценарий для получения платежной информации о лс
     *
     * @param useCase сценарий для получения платежной информации о лс
     *
     * @return сценарий для получения платежной информации о лс
     */
    @Binds
    fun bindGetAccountPay(useCase: GetAccountSearchUseCaseImpl): GetAccountSearchUseCase

    /**
     * Отдает сценарий получения списка банков
     *
     * @param useCase сценарий получения списка банков
     *
     * @return сценарий получения списка банков
     */
    @Binds
    fun bindGetBankListUseCase(useCase: GetBankListUseCaseImpl): GetBankListUseCase

    /**
     * Отдает сценарий получения ссылки на оплату картой
     *
     * @param useCase сценарий получения ссылки на оплату картой
     *
     * @return сценарий получения ссылки на оплату картой
     */
    @Binds
    fun bindGetCardPayLinkUseCase(useCase: GetCardPayLinkUseCaseImpl): GetCardPayLinkUseCase

    /**
     * Отдает сценарий получения списка доступных методов оплаты
     *
     * @param useCase сценарий получения списка доступных методов оплаты
     *
     * @return сценарий получения списка доступных методов оплаты
     */
    @Binds
    fun bindGetAvailablePayMethodsUseCase(useCase: GetAvailablePaymentMethodsUseCaseImpl): GetAvailablePaymentMethodsUseCase

    /**
     * Отдает сценарий обновления методов оплаты
     *
     * @param useCase сценарий обновления методов оплаты
     *
     * @return сценарий обновления методов оплаты
     */
    @Binds
    fun bindUpdatePaymentMethodsUseCase(useCase: UpdatePaymentMethodsUseCaseImpl): UpdatePaymentMethodsUseCase

    /**
     * Отдает сценарий обновления данных об автоплатеже
     *
     * @param useCase сценарий обновления данных об автоплатеже
     *
     * @return сценарий обновления данных об автоплатеже
     */
    @Binds
    fun bindRefreshPaymentMethod(useCase: RefreshAutoPayDataUseCaseImpl): RefreshAutoPayDataUseCase

    /**
     * Отдает сценарий загрузки списка мест оплаты
     *
     * @param usecase сценарий загрузки списка мест оплаты
     *
     * @return сценарий загрузки списка мест оплаты
     */
    @PayFeature
    @Binds
    fun bindLoadPayPlacesUseCase(usecase: LoadPayPlacesUseCaseImpl): LoadPayPlacesUseCase

    /**
     * Отдает сценарий получения списка мест оплаты
     *
     * @param usecase сценарий получения списка мест оплаты
     *
     * @return сценарий получения списка мест оплаты
     */
    @PayFeature
    @Binds
    fun bindGetPayPlacesUseCase(usecase: GetPayPlacesUseCaseImpl): GetPayPlacesUseCase

    /**
     * Отдает сценарий получения адреса пользователя
     *
     * @param usecase сценарий получения адреса пользователя
     *
     * @return сценарий получения адреса пользователя
     */
    @PayFeature
    @Binds
    fun bindGetUserAddressUseCase(usecase: GetUserAddressUseCaseImpl): GetUserAddressUseCase

    /**
     * Отдает фабрику для создания вью моделей
     *
     * @param factory фабрика для создания вью моделей
     *
     * @return фабрика для создания вью моделей
     */
    @Binds
    fun bindPayVewModelFactory(factory: PayViewModelFactory): ViewModelFactory

    /**
     * Отдает api сервис оплаты
     *
     * @param api api сервис оплаты
     *
     * @return api сервис оплаты
     */
    @Binds
    fun bindPayServiceApi(api: PayServiceApiImpl): PayServiceApi
}
