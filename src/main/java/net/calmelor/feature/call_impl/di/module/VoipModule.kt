/*
 * Wires the call feature's dependency graph for Dagger. The interface's @Binds methods point the
 * abstractions other classes ask for at concrete implementations. The companion's @Provides
 * methods either take shared services from the core API components (analytics, network,
 * navigation, remote settings, common) or build feature objects directly. Several providers feed
 * one another: the Context and device-id providers supply VoipDeviceInfo. VoipDeviceInfo and
 * TdCrmApiService supply TdCrmApiManager, and TdCrmApiManager supplies TdCrmHelper.
 */
package net.calmelor.feature.call_impl.di.module

import android.app.Application
import android.content.Context
import android.provider.Settings

import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.call.MissedCallCleaner
import net.calmelor.feature.call_api.voiplib.VoipLibInitializer
import net.calmelor.feature.call_api.voiplib.VoipLogger
import net.calmelor.feature.call_impl.api.TdCrmApiService
import net.calmelor.feature.call_impl.crm.TdCrmApiManager
import net.calmelor.feature.call_impl.crm.TdCrmHelper
import net.calmelor.feature.call_impl.crm.TdSipActualizerImpl
import net.calmelor.feature.call_impl.crm.VoipDeviceInfo
import net.calmelor.feature.call_impl.crm.worker.TdSipActualizer
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.feature.call_impl.presenter.VoipViewModelFactory
import net.calmelor.feature.call_impl.voiplib.IntercomPreferencesCleaner
import net.calmelor.feature.call_impl.voiplib.IntercomPreferencesCleanerImpl
import net.calmelor.feature.call_impl.voiplib.MissedCallCleanerImpl
import net.calmelor.feature.call_impl.voiplib.VoipLibInitializerImpl
import net.calmelor.feature.call_impl.voiplib.VoipLoggerImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.voiplib.VoipPhotoLoader

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface VoipModule {

    /**
     * Any request for the generic ViewModelFactory in this graph resolves to VoipViewModelFactory.
     */
    @Binds
    fun bindVoipViewModelFactory(factory: VoipViewModelFactory): ViewModelFactory

    @Binds
    fun bindVoipLogger(impl: VoipLoggerImpl): VoipLogger

    @Binds
    fun bindVoipLibInitializer(impl: VoipLibInitializerImpl): VoipLibInitializer

    @Binds
    fun bindIntercomPreferencesCleanerImpl(impl: IntercomPreferencesCleanerImpl): IntercomPreferencesCleaner

    @Binds
    fun bindTdSipActualizer(impl: TdSipActualizerImpl): TdSipActualizer

    @Binds
    fun bindMissedCallCleaner(impl: MissedCallCleanerImpl): MissedCallCleaner

    companion object {

        /**
         * Hands out the application's base context, not the Application object itself. Every
         * provider below that takes a Context receives this value.
         */
        @Provides
        @CallFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @CallFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        @Provides
        @CallFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @CallFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * The user-session API comes from its proxy injector, keyed by the Application, rather
         * than from a component dependency like the other core APIs.
         */
        @Provides
        @CallFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @CallFeature
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi): RemoteConfigApi {
            return remoteSettingsApi.remoteConfigApi
        }

        @Provides
        @CallFeature
        fun provideVoipDeviceInfo(
            context: Context,
            trackApi: TrackApi,
            @DeviceId deviceId: String,
            appConfig: AppConfig,
            appPreferences: AppPreferences
        ): VoipDeviceInfo {
            return VoipDeviceInfo(context, trackApi, deviceId, appConfig, appPreferences)
        }

        /**
         * Dagger fills these parameters by type, so their declared order does not matter. The
         * constructor call below passes voipDeviceInfo before userSessionFeatureApi, and that
         * order must match TdCrmApiManager's own signature.
         */
        @Provides
        @CallFeature
        fun provideTdCrmApiManager(
            tdCrmApiService: TdCrmApiService,
            trackApi: TrackApi,
            userSessionFeatureApi: UserSessionFeatureApi,
            voipDeviceInfo: VoipDeviceInfo
        ): TdCrmApiManager {
            return TdCrmApiManager(tdCrmApiService, trackApi, voipDeviceInfo, userSessionFeatureApi)
        }

        /**
         * Builds the CRM Retrofit service on Endpoints.tdCrmApiUrl. Retrofit rejects a base URL
         * without a trailing slash when build() runs. The HTTP client is fetched from
         * CoreProxyInjector's network component rather than from the injected HttpClientFactory.
         */
        @Provides
        @CallFeature
        fun provideTdCrmApiService(application: Application): TdCrmApiService {
            val retrofit = Retrofit.Builder()
                .baseUrl(Endpoints.tdCrmApiUrl)
                .client(CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientProvider.appHttpClient)
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(TdCrmApiService::class.java)
        }

        @Provides
        @CallFeature
        fun provideTdCrmHelper(
            userSessionFeatureApi: UserSessionFeatureApi,
            tdCrmApiManager: TdCrmApiManager,
            trackApi: TrackApi,
            appPreferences: AppPreferences
        ): TdCrmHelper {
            return TdCrmHelper(userSessionFeatureApi, tdCrmApiManager, trackApi, appPreferences)
        }

        @Provides
        @CallFeature
        fun provideVoipPhoto(context: Context): VoipPhotoLoader {
            return VoipPhotoLoader(context)
        }

        @Provides
        @DeviceId
        fun provideDeviceId(context: Context): String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        @Provides
        fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()

    }

}
