/*
 * Supplies Dagger bindings for app-wide helpers: three interface-to-implementation bindings, plus
 * providers that either construct a helper directly or fetch one from a component obtained through
 * CoreProxyInjector with the Application. Methods marked Singleton yield one shared instance per
 * component, and the rest build a fresh object on each injection. Only the clearCache lambda and
 * the remote config service do more than call a constructor or a component lookup.
 */
package com.calmelor.lk.di.module

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCaseImpl
import com.calmelor.lk.model.root.SessionInfoProvider
import com.calmelor.lk.model.root.SessionInfoProviderImpl
import com.calmelor.lk.section.OnDirectionToFeatureImpl
import com.calmelor.lk.util.ScreenManager
import com.calmelor.lk.util.balance.BalanceSeparator
import com.calmelor.lk.util.logger.timber.CrashReportTree
import com.calmelor.lk.util.logger.timber.TimberConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.io.deleteRecursively
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.app_info.AppInfoUtils
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.OnDirectionToFeature
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * The abstract Binds methods let Dagger hand out the implementation wherever the interface is
 * requested, with no provider body. The companion object holds the Provides methods that need a
 * body.
 */
@Module
interface UtilsModule {

    @Binds
    fun bindGetNotificationsFeatureApiUseCase(
        useCase: GetNotificationsFeatureApiUseCaseImpl
    ): GetNotificationsFeatureApiUseCase

    @Binds
    fun bindSessionInfoProvider(provider: SessionInfoProviderImpl): SessionInfoProvider

    @Binds
    fun bindDirectionToFeature(directionImpl: OnDirectionToFeatureImpl): OnDirectionToFeature

    companion object {

        @Provides
        @Singleton
        fun provideUrlUtils(userSessionFeatureApi: UserSessionFeatureApi): UrlUtils =
            UrlUtils(userSessionFeatureApi)

        /**
         * These three share one pattern: the common component is looked up from the Application on
         * each call, and Singleton makes each lookup run once per component.
         */
        @Provides
        @Singleton
        fun provideResources(app: Application): ResourceProvider =
            CoreProxyInjector.getCommonComponent(app).resourceProvider()

        @Provides
        @Singleton
        fun provideResultMapper(app: Application): ResultMapper =
            CoreProxyInjector.getCommonComponent(app).resultMapper()

        @Provides
        @Singleton
        fun provideDynamicLinkHandler(app: Application): DynamicLinkHandler =
            CoreProxyInjector.getCommonComponent(app).getDynamicLinkHandler()

        /**
         * Unscoped and named, so an injection point must ask for a Named("clearCache") () -> Unit.
         * Nothing is deleted until the returned function is invoked. deleteRecursively removes
         * each cache directory along with its contents. Entries of externalCacheDirs can be null
         * when a storage volume is unavailable, hence the safe call.
         */
        @Provides
        @Named("clearCache")
        fun provideClearCache(
            context: Context,
        ): (() -> Unit) = {
            context.cacheDir.deleteRecursively()
            context.externalCacheDirs.forEach { it?.deleteRecursively() }
        }

        @Provides
        @Singleton
        fun provideScreenManager(
            context: Context
        ): ScreenManager = ScreenManager(context)

        /**
         * Unscoped, so each injection receives its own BalanceSeparator.
         */
        @Provides
        fun provideBalanceSeparator(): BalanceSeparator = BalanceSeparator()

        @Provides
        @Singleton
        fun provideTimberConfig(
            crashReportTree: CrashReportTree,
            appConfig: AppConfig,
            remoteConfigManager: RemoteSettingsConfigManager
        ): TimberConfig = TimberConfig(crashReportTree, appConfig, remoteConfigManager)

        @Provides
        fun provideClipboardHelper(context: Context): ClipboardHelper {
            return ClipboardHelper(context)
        }

        /**
         * Builds an ISRemoteConfigService proxy on the network component's HTTP client factory,
         * aimed at the base URL that Endpoints returns at creation time. Because it is Singleton,
         * that URL is read only once for the component's life.
         */
        @Provides
        @Singleton
        fun provideRemoteConfigApiService(
            application: Application
        ): ISRemoteConfigService {
            return ApiServiceBuilder(CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(ISRemoteConfigService::class.java)
        }

        /**
         * The return type is inferred as AppInfoUtils. The constructor takes appConfig before
         * deviceInfo, the reverse of the parameter order here.
         */
        @Provides
        fun provideAppInfoUtils(
            userSessionFeatureApi: UserSessionFeatureApi,
            deviceInfo: DeviceInfo,
            appConfig: AppConfig
        ) = AppInfoUtils(
            userSessionFeatureApi,
            appConfig,
            deviceInfo
        )
    }
}
