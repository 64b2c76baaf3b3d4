/*
 * Wires the feature's object graph. The interface methods map each use-case, repository and
 * view-model-factory abstraction to its Impl class, and the companion object provides the HTTP
 * services, the Context, the MQTT client and thin adapters over the core APIs. Providers scoped
 * with SmartSocketsFeature run once per component, so everything injected from the same component
 * shares one device API, one socket API and one MqttAndroidClient.
 */
package net.calmelor.feature.smart_sockets_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import info.mqtt.android.service.MqttAndroidClient

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService
import net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsFeature
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepositoryImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttCheckConnectUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttClientScenario
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttConnectUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttPublishUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSetCallbackUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSubscribeUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.UpdateSmartDeviceStatusUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.UpdateSmartDeviceStatusUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttCheckConnectUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttClientScenarioImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttConnectUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttPublishUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttSetCallbackUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttSubscribeUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.AddSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.DeleteSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetControlHashUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetSmartDevicesUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.RegisterSocketUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.AddSmartDeviceUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.DeleteSmartDeviceUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.EditSmartDeviceUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.GetControlHashUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.GetSmartDevicesUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.RegisterSocketUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.UpdateSmartDevicesListUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.CheckWifiPermissionsUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.ConnectToWifiUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.DisconnectFormWifiUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.FindSocketFromScansUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetCurrentWifiNameUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetWifiListUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.CheckWifiPermissionsUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.ConnectToWifiUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.DisconnectFromWifiUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.FindSocketFromScansUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.GetCurrentWifiNameUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.GetWifiListUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.presentation.factory.SmartSocketsViewModelFactory
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

import org.eclipse.paho.client.mqttv3.MqttClient

@Module
internal interface SmartSocketModule {

    @Binds
    fun bindSmartSocketsViewModelFactory(viewModelFactory: SmartSocketsViewModelFactory): ViewModelFactory

    @Binds
    fun bindAddNewSocketUseCase(useCase: AddSmartDeviceUseCaseImpl): AddSmartDeviceUseCase

    @Binds
    fun bindDeleteSmartDeviceUseCase(useCase: DeleteSmartDeviceUseCaseImpl): DeleteSmartDeviceUseCase

    @Binds
    fun bindEditSmartDeviceUseCase(useCase: EditSmartDeviceUseCaseImpl): EditSmartDeviceUseCase

    @Binds
    fun bindGetSmartSocketsUseCase(useCase: GetSmartDevicesUseCaseImpl): GetSmartDevicesUseCase

    @Binds
    fun bindUpdateSmartDevicesListUseCase(useCase: UpdateSmartDevicesListUseCaseImpl): UpdateSmartDevicesListUseCase

    /**
     * The status-update use case sits in the mqtt package but is bound here next to the
     * device-list use cases.
     */
    @Binds
    fun bindUpdateSmartDeviceStatusUseCase(useCase: UpdateSmartDeviceStatusUseCaseImpl): UpdateSmartDeviceStatusUseCase

    @Binds
    fun registerSocketUseCase(useCase: RegisterSocketUseCaseImpl): RegisterSocketUseCase

    /**
     * Use cases that depend on SmartDeviceRepository receive SmartDeviceRepositoryImpl through
     * this binding.
     */
    @Binds
    fun bindSmartDeviceRepository(useCase: SmartDeviceRepositoryImpl): SmartDeviceRepository

    /**
     * The MQTT use cases and the scenario below all reach the same scoped MqttAndroidClient if
     * they inject it, so connect, callback, subscribe and publish act on one client object.
     */
    @Binds
    fun bindMqttCheckConnectUseCase(useCase: MqttCheckConnectUseCaseImpl): MqttCheckConnectUseCase

    @Binds
    fun bindMqttConnectUseCase(useCase: MqttConnectUseCaseImpl): MqttConnectUseCase

    @Binds
    fun bindMqttSetCallbackUseCase(useCase: MqttSetCallbackUseCaseImpl): MqttSetCallbackUseCase

    @Binds
    fun bindMqttPublishUseCase(useCase: MqttPublishUseCaseImpl): MqttPublishUseCase

    @Binds
    fun bindMqttSubscribeUseCase(useCase: MqttSubscribeUseCaseImpl): MqttSubscribeUseCase

    @Binds
    fun bindMqttScenario(scenario: MqttClientScenarioImpl): MqttClientScenario

    /**
     * The Wi-Fi use cases cover scanning, permission checks, connecting to and leaving a network,
     * and reading the current network name.
     */
    @Binds
    fun bindFindSocketScansUseCase(useCase: FindSocketFromScansUseCaseImpl): FindSocketFromScansUseCase

    @Binds
    fun bindGetWifiListUseCase(useCase: GetWifiListUseCaseImpl): GetWifiListUseCase

    @Binds
    fun bindCheckWifiPermissionsUseCase(useCase: CheckWifiPermissionsUseCaseImpl): CheckWifiPermissionsUseCase

    @Binds
    fun bindConnectToWifiUseCase(useCase: ConnectToWifiUseCaseImpl): ConnectToWifiUseCase

    /**
     * The interface name is used exactly as declared in its package, and the Impl is bound to it.
     */
    @Binds
    fun bindDisconnectFromWifiUseCase(useCase: DisconnectFromWifiUseCaseImpl): DisconnectFormWifiUseCase

    @Binds
    fun bindGetCurrentWifiNameUseCase(useCase: GetCurrentWifiNameUseCaseImpl): GetCurrentWifiNameUseCase

    /**
     * GetControlHashUseCase is also bound to its Impl here.
     */
    @Binds
    fun bindGetControlHashUseCase(useCase: GetControlHashUseCaseImpl): GetControlHashUseCase

    companion object {

        @SmartSocketsFeature
        @Provides
        fun provideSmartDeviceApi(httpClient: NetworkClientApi): SmartDevicesApiService =
            ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(SmartDevicesApiService::class.java)

        // The socket's own access point while it is being set up; runs and tests point it at this
        // machine with the system property "calmelor.socket.accessPoint".
        @SmartSocketsFeature
        @Provides
        fun provideSmartSocketApiService(httpClient: NetworkClientApi): SmartSocketApiService =
            ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(System.getProperty("calmelor.socket.accessPoint") ?: "http://192.168.4.1")
                .build(SmartSocketApiService::class.java)

        /**
         * The Context comes from the Application's base context and is what the MQTT client is
         * built with.
         */
        @SmartSocketsFeature
        @Provides
        fun provideContext(app: Application): Context =
            app.baseContext

        /**
         * This provider is unscoped, and generateClientId returns a new id on each call. Within
         * this module, only the scoped client below asks for the id, so each component ends up
         * with one id.
         */
        @Provides
        @MqttClientId
        fun provideMqttClientId(): String = MqttClient.generateClientId()

        /**
         * Scoped, so one client, with a fixed broker URI and the qualified id, serves the whole
         * component. Constructing the client does not connect it.
         */
        @SmartSocketsFeature
        @Provides
        fun provideMqttClient(
            context: Context,
            @MqttClientId clientId: String
        ): MqttAndroidClient = MqttAndroidClient(context, "tcp://203.0.113.10:1883", clientId)

        /**
         * Exposes CommonApi's result mapper as a direct binding, so classes can inject
         * ResultMapper without depending on CommonApi.
         */
        @SmartSocketsFeature
        @Provides
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        /**
         * Does the same for the resource provider extension.
         */
        @SmartSocketsFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * Passes the app's debug flag to getRC and keeps the returned manager for the life of the
         * component.
         */
        @SmartSocketsFeature
        @Provides
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Lets feature classes inject SectionNavigator directly instead of the whole
         * NavigationApi.
         */
        @SmartSocketsFeature
        @Provides
        fun provideNavigationApi(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()
    }
}
