/*
 * Wires the feature's object graph for UserDevicesComponent. The Binds methods map each domain and
 * data interface to its Impl class. The view model goes into a map keyed by its class, and
 * UserDevicesViewModelFactory receives that map as its creators. The companion's Provides methods
 * build objects from the Application and the external APIs. The Context feeds the database
 * together with the migrations factory, and the database yields the DAO. NetworkApi's HTTP client
 * factory, pointed at Endpoints.apiBaseUrl, yields the API service. CommonApi supplies the
 * resource provider and device info.
 */
package net.calmelor.feature.user_devices_impl.di.modules

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.Clear
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.ResultMapper
import net.calmelor.feature.user_devices_api.interactor.RefreshUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesMigrationsFactory
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepositoryImpl
import net.calmelor.feature.user_devices_impl.di.components.UserDevicesFeature
import net.calmelor.feature.user_devices_impl.domain.UserDevicesScenario
import net.calmelor.feature.user_devices_impl.domain.UserDevicesScenarioImpl
import net.calmelor.feature.user_devices_impl.domain.featureapi.RefreshUserDevicesUseCaseImpl
import net.calmelor.feature.user_devices_impl.domain.featureapi.UserDevicesDataCleanerImpl
import net.calmelor.feature.user_devices_impl.domain.getuserdevices.GetUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.getuserdevices.GetUserDevicesUseCaseImpl
import net.calmelor.feature.user_devices_impl.domain.loaduserdevices.LoadUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.loaduserdevices.LoadUserDevicesUseCaseImpl
import net.calmelor.feature.user_devices_impl.domain.revokeall.RevokeAllDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.revokeall.RevokeAllDevicesUseCaseImpl
import net.calmelor.feature.user_devices_impl.domain.revokebydevice.RevokeByDeviceUseCase
import net.calmelor.feature.user_devices_impl.domain.revokebydevice.RevokeByDeviceUseCaseImpl
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesViewModel
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

/**
 * Di модуль фичи
 */
@Module
internal interface UserDevicesModule {

    /**
     * Привязываем вьюмодель фичи
     */
    @ViewModelKey(value = UserDevicesViewModel::class)
    @Binds
    @IntoMap
    fun bindMainViewModel(viewModel: UserDevicesViewModel): ViewModel

    /**
     * Привязываем фабрику вью моделей фичи
     */
    @UserDevicesFeature
    @Binds
    fun bindUserDevicesViewModelFactory(factory: UserDevicesViewModelFactory): ViewModelFactory

    /**
     * Привязываем интерактор получения устройств пользователя
     */
    @Binds
    fun bindGetUserDevicesUseCase(useCase: GetUserDevicesUseCaseImpl): GetUserDevicesUseCase

    /**
     * Привязываем интерактор загрузки устройств пользователя
     */
    @Binds
    fun bindLoadUserDevicesUseCase(useCase: LoadUserDevicesUseCaseImpl): LoadUserDevicesUseCase

    /**
     * Привязываем интерактор сброса данных фичи
     */
    @Binds
    fun bindUserDevicesDataCleaner(useCase: UserDevicesDataCleanerImpl): Clear

    /**
     * Привязываем интерактор обновления девайсов пользователя
     */
    @Binds
    fun bindRefreshUserDevicesUseCase(useCase: RefreshUserDevicesUseCaseImpl): RefreshUserDevicesUseCase

    /**
     * Привязываем интерактор отзыва всех устройств пользователя
     */
    @Binds
    fun bindRevokeAllDevicesUseCase(useCase: RevokeAllDevicesUseCaseImpl): RevokeAllDevicesUseCase

    /**
     * Привязываем интерактор отзыва устройства
     */
    @Binds
    fun bindRevokeByDeviceUseCase(useCase: RevokeByDeviceUseCaseImpl): RevokeByDeviceUseCase

    /**
     * Привязываем сценарий с основной логикой фичи
     */
    @Binds
    fun bindUserDevicesScenario(scenario: UserDevicesScenarioImpl): UserDevicesScenario

    /**
     * Привязываем репозиторий данных
     */
    @Binds
    fun bindUserDevicesRepository(repository: UserDevicesRepositoryImpl): UserDevicesRepository

    /**
     * The Provides methods sit in a companion object because the module is an interface, which
     * holds only abstract Binds declarations. Each of these methods carries the UserDevicesFeature
     * scope, so one component creates its result at most once and reuses it. For example, one
     * ResultMapper.Base and one database serve every injection site of that component.
     */
    companion object {

        /**
         * Поставляет [Context]
         */
        @UserDevicesFeature
        @Provides
        fun provideContext(app: Application): Context {
            // Returns the Application's base context rather than the Application itself. Because
            // this provider is scoped, the same Context reaches the database every time.
            return app.baseContext
        }

        /**
         * Создает api-сервис устройств пользователя
         */
        @UserDevicesFeature
        @Provides
        fun provideUserDevicesApiService(networkApi: NetworkApi): UserDevicesApiService =
            ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(UserDevicesApiService::class.java)

        /**
         * Создание [ResultMapper]
         */
        @UserDevicesFeature
        @Provides
        fun provideResultMapper(): ResultMapper = ResultMapper.Base()

        /**
         * Малый провайдер ресурсов приложения
         */
        @UserDevicesFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * Информация о девайсе
         */
        @UserDevicesFeature
        @Provides
        fun provideDeviceInfo(api: CommonApi): DeviceInfo = api.deviceInfo()

        /**
         * Создание бд фичи
         */
        @UserDevicesFeature
        @Provides
        fun provideUserDevicesDatabase(
            context: Context,
            factory: UserDevicesMigrationsFactory
        ): UserDevicesDatabase = UserDevicesDatabase.getDatabase(context, factory)

        /**
         * Создание дао девайсов пользователя
         */
        @UserDevicesFeature
        @Provides
        fun provideUserDeviceDao(db: UserDevicesDatabase): UserDeviceDao {
            // Both this provider and the database provider are scoped, so all injections within
            // one component share a single DAO. A component created after
            // UserDevicesComponentProvider.reset calls getDatabase again.
            return db.userDeviceDao()
        }
    }
}
