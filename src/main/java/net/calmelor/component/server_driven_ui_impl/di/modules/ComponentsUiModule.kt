package net.calmelor.component.server_driven_ui_impl.di.modules

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.component.server_driven_ui_api.usecase.CreateScreenParamsUseCase
import net.calmelor.component.server_driven_ui_api.usecase.GetUiComponentsUseCase
import net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService
import net.calmelor.component.server_driven_ui_impl.di.ComponentsUiFeature
import net.calmelor.component.server_driven_ui_impl.domain.usecase.CreateScreenParamsUseCaseImpl
import net.calmelor.component.server_driven_ui_impl.domain.usecase.GetUiComponentsUseCaseImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * Dagger модуль компонентов SDUI
 *
 * Предоставляет реализации use-case'ов и необходимые зависимости
 */
@Module
interface ComponentsUiModule {

   /** Bind'инг для CreateScreenParamsUseCase */
   @Binds
   fun bindCreateScreenParamsUseCase(
      usecase: CreateScreenParamsUseCaseImpl,
   ): CreateScreenParamsUseCase

   /** Bind'инг для GetUiComponentsUseCase */
   @Binds
   fun bindGetUiComponentsUseCase(
      usecase: GetUiComponentsUseCaseImpl,
   ): GetUiComponentsUseCase

   /**
    * Every provider is scoped to ComponentsUiFeature, so each UiComponents instance creates one
    * API service, mapper and so on, and UiProvider.reset discards them. The API base URL is read
    * from Endpoints only when the service is first built, so a later change is not picked up until
    * the graph is rebuilt. The Context binding is the Application's base context rather than the
    * Application itself. The user session feature is fetched from its proxy injector with the
    * bound Application instead of coming through UiDependencies.
    */
   companion object {
      /**
       * Предоставляет ApiService для получения компонентов с сервера
       *
       * @param httpClient Сетевой API из core-network
       * @return Реализация ComponentsUiApiService
       */
      @Provides
      @ComponentsUiFeature
      fun provideComponentsUiApiService(
         httpClient: NetworkClientApi
      ): ComponentsUiApiService = ApiServiceBuilder(httpClient.httpClientFactory)
         .setTargetUrl(Endpoints.getApiBaseUrl())
         .build(ComponentsUiApiService::class.java)

      /**
       * Предоставление базового контекста приложения
       */
      @Provides
      @ComponentsUiFeature
      fun provideContext(app: Application): Context = app.baseContext

      /**
       * Предоставление ResultMapper для преобразования результатов API
       */
      @Provides
      @ComponentsUiFeature
      fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

      /**
       * Предоставление ResourceProvider для работы с ресурсами
       */
      @Provides
      @ComponentsUiFeature
      fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
         commonApi.resourceProvider()

      /**
       * Предоставление UserSessionFeatureApi для доступа к пользовательской сессии
       */
      @Provides
      @ComponentsUiFeature
      fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
         UserSessionFeatureProxyInjector.getFeature(app)

      /**
       * Предоставление DeviceInfo для получения информации об устройстве
       */
      @Provides
      @ComponentsUiFeature
      fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()
   }
}
