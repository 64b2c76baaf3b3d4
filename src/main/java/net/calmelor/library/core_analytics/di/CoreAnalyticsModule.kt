/*
 * Binds the component's public interfaces to their implementations and supplies the Android and
 * shared objects they need. It also pulls in the native and interface modules, so a single module
 * entry brings in every analytics binding.
 */
package net.calmelor.library.core_analytics.di

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_analytics.analytics.crashlytics.SetUserInfoToCrashlyticsUseCaseImpl
import net.calmelor.library.core_analytics.crashlytics.SetUserInfoToCrashlyticsUseCase
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module(
    includes = [CoreAnalyticsModuleNative::class, CoreAnalyticsModuleInterfaces::class]
)
/**
 * Each Binds method needs no body; Dagger answers a request for the return type with the
 * parameter's implementation.
 */
internal interface CoreAnalyticsModule {
    @Binds
    fun bindSetUserInfoToCrashlyticsUseCase(useCase: SetUserInfoToCrashlyticsUseCaseImpl): SetUserInfoToCrashlyticsUseCase

    @Binds
    fun bindAnalyticsSynchronizer(useCase: AnalyticsSynchronizerImpl): AnalyticsSynchronizer

    @Binds
    fun bindTrackApi(api: TrackApiImpl): TrackApi

    companion object {
        @Provides
        @Singleton
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * The user session feature is fetched from its proxy injector with the Application once
         * per component.
         */
        @Provides
        @Singleton
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(app)

        /**
         * AppConfig is resolved elsewhere in the graph. DeviceInfo takes the base context plus its
         * version name and precise version code.
         */
        @Provides
        @Singleton
        fun provideDeviceInfo(
            application: Application,
            appConfig: AppConfig
        ): DeviceInfo = DeviceInfo(
            application.baseContext,
            appConfig.versionName,
            appConfig.preciseVersionCode,
        )

        /**
         * One Gson instance is shared across the component.
         */
        @Singleton
        @Provides
        fun provideGson(): Gson = Gson()
    }
}
