/*
 * Supplies the app-wide OkHttpClient and HttpClientFactory from the core network component found
 * through the Application. It also supplies a UserAgent assembled from AppConfig. Each is
 * @Singleton, so the lookup happens once per component.
 */
package com.calmelor.lk.di.module

import android.app.Application

import com.calmelor.api.http.HttpClientFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

import okhttp3.OkHttpClient

@Module
class HttpModule {

    @Provides
    @Singleton
    fun provideHttpClient(application: Application): OkHttpClient =
        CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientProvider.appHttpClient

    @Provides
    @Singleton
    fun provideHttpClientFactory(application: Application): HttpClientFactory =
        CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory

    @Provides
    @Singleton
    fun provideUserAgent(appConfig: AppConfig): UserAgent {
        // The version field is a fixed literal, while appId, versionName and versionCode come from
        // AppConfig; the precise code is stored in its string form.
        val agent = UserAgent()
        agent.version = "4.12.0"
        agent.appId = appConfig.packageName
        agent.versionName = appConfig.versionName
        agent.versionCode = appConfig.preciseVersionCode.toString()
        return agent
    }
}
