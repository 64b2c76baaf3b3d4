/*
 * Wires the synchronization feature into Dagger. Abstract bindings map interfaces such as
 * Synchronizer, the repository, the use cases and the worker factory onto their implementations,
 * and add the view model and the worker to class-keyed maps. The companion object supplies values
 * taken from other library and feature APIs, such as tracking, HTTP client factory, navigation,
 * remote settings, user session and calls. Most of them carry the SynchronizationFeature
 * qualifier, so consumers must ask with that same qualifier or Dagger reports a missing binding.
 * The named clearCache lambda is only built here; nothing is deleted until a consumer calls it.
 */
package net.calmelor.feature.synchronization_impl.di.module

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey
import com.calmelor.di.core.worker.WorkerKey
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

import net.calmelor.analytics.model.AnalyticsUserData
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.synchronization_api.Synchronizer
import net.calmelor.feature.synchronization_api.WorkerFactoryUseCase
import net.calmelor.feature.synchronization_impl.api.SynchronizationApiService
import net.calmelor.feature.synchronization_impl.di.SynchronizationFeature
import net.calmelor.feature.synchronization_impl.domain.repository.SynchronizationRepository
import net.calmelor.feature.synchronization_impl.domain.repository.impl.SynchronizationRepositoryImpl
import net.calmelor.feature.synchronization_impl.domain.usecases.GetLaunchScreenUseCase
import net.calmelor.feature.synchronization_impl.domain.usecases.ValidationTokenUseCase
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.GetLaunchScreenUseCaseImpl
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.ValidationTokenUseCaseImpl
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.WorkerFactoryUseCaseImpl
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationViewModel
import net.calmelor.feature.synchronization_impl.presentation.factory.SynchronizationViewModelFactory
import net.calmelor.feature.synchronization_impl.synchronizer.impl.DataSynchronizer
import net.calmelor.feature.synchronization_impl.workers.MigrationFactory
import net.calmelor.feature.synchronization_impl.workers.SynchronizationWorker
import net.calmelor.feature.synchronization_impl.workers.SynchronizationWorkerFactory
import net.calmelor.feature.synchronization_impl.workers.WorkerMigrationExecutorCreator
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface SynchronizationModule {

    @Binds
    fun bindsDataSynchronizer(synchronizer: DataSynchronizer): Synchronizer

    /**
     * Adds SynchronizationViewModel to the Map<Class, ViewModel> multibinding under its own class
     * key; a second binding with the same key in one graph fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SynchronizationViewModel::class)
    fun bindSynchronizationViewModel(viewModel: SynchronizationViewModel): ViewModel

    @Binds
    fun bindSynchronizationRepository(scenario: SynchronizationRepositoryImpl): SynchronizationRepository

    /**
     * Every unqualified ViewModelFactory request in this graph resolves to
     * SynchronizationViewModelFactory.
     */
    @Binds
    fun bindTvViewModelFactory(viewModelFactory: SynchronizationViewModelFactory): ViewModelFactory

    @Binds
    fun bindValidationTokenUseCase(useCase: ValidationTokenUseCaseImpl): ValidationTokenUseCase

    @Binds
    fun bindLaunchImageUseCase(useCase: GetLaunchScreenUseCaseImpl): GetLaunchScreenUseCase

    /**
     * This is a Binds alias despite the provide prefix: any AnalyticsUserData injection here
     * receives AnalyticsUserDataDefault.
     */
    @Binds
    fun provideAnalyticsUserDataDefault(analyticsUserData: AnalyticsUserDataDefault): AnalyticsUserData

    /**
     * Because of the qualifier, only injection points also marked SynchronizationFeature get this
     * implementation; a plain WorkerFactoryUseCase request is not satisfied by this module.
     */
    @Binds
    @SynchronizationFeature
    fun bindWorkerFactoryUseCase(impl: WorkerFactoryUseCaseImpl): WorkerFactoryUseCase

    @Binds
    @SynchronizationFeature
    fun bindWorkerFactory(vmFactory: SynchronizationWorkerFactory): WorkerFactory

    /**
     * Registers the worker's nested Factory as the WorkerMaker stored under
     * SynchronizationWorker's class in the worker multibinding map.
     */
    @Binds
    @IntoMap
    @WorkerKey(SynchronizationWorker::class)
    fun bindSynchronizationWorker(maker: SynchronizationWorker.Factory): WorkerMaker<out ListenableWorker>

    companion object {
        @Provides
        @SynchronizationFeature
        fun provideContext(app: Application): Context {
            // Hands out the Application's base context, not the Application object itself, under
            // the feature qualifier.
            return app.baseContext
        }

        @Provides
        @SynchronizationFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        @Provides
        @SynchronizationFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @SynchronizationFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        // Has no qualifier and no scope, so every WorkerMigrationExecutor request builds a new
        // executor from MigrationFactory through WorkerMigrationExecutorCreator.
        @Provides
        fun provideMigrationFactory(impl: MigrationFactory): WorkerMigrationExecutor {
            return WorkerMigrationExecutorCreator(impl).create()
        }

        // Builds the service interface from its class object, targeting Endpoints.apiBaseUrl. The
        // parameter is the NetworkClientApi itself, not a factory, and its httpClientFactory
        // supplies the client; the factory provided above is not used here.
        @SynchronizationFeature
        @Provides
        internal fun synchronizationApiService(httpClientFactory: NetworkClientApi): SynchronizationApiService =
            ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(SynchronizationApiService::class.java)

        // The user session, user session network and call feature APIs are fetched from the
        // Application through their proxy injectors rather than constructed in this module.
        @Provides
        @SynchronizationFeature
        fun provideUserSessionFeatureApiService(application: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(application)

        @Provides
        @SynchronizationFeature
        fun provideUserSessionNetworkFeatureApi(application: Application): UserSessionNetworkFeatureApi =
            UserSessionNetworkFeatureProxyInjector.getFeature(application)

        @Provides
        @SynchronizationFeature
        fun provideCallFeatureApi(application: Application): CallFeatureApi =
            CallFeatureProxyInjector.getFeature(application)

        @Provides
        @SynchronizationFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        @Provides
        @SynchronizationFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        // Passes appConfig.isDebugMode into getRC, so the debug flag decides which remote settings
        // manager is requested.
        @Provides
        @SynchronizationFeature
        fun provideRemoteConfig(remoteConfigApi: RemoteConfigApi, appConfig: AppConfig): RemoteSettingsConfigManager =
            remoteConfigApi.getRC(appConfig.isDebugMode)

        // Returning a lambda defers the work: cache directories are deleted only when a holder of
        // the @Named("clearCache") value invokes it.
        @Provides
        @Named("clearCache")
        fun provideClearCache(context: Context): () -> Unit {
            return {
                val cacheDir = context.cacheDir
                // deleteRecursively removes the directory itself together with its contents, and
                // its Boolean result is not checked.
                cacheDir.deleteRecursively()
                context.externalCacheDirs.forEach {
                    // externalCacheDirs can contain null entries for unavailable storage, hence
                    // the safe call; each present directory is removed the same way.
                    it?.deleteRecursively()
                }
            }
        }

    }
}
