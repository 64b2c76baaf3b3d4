/*
 * Wires the home screen's dependencies through one interface binding plus companion providers,
 * which Dagger calls as static methods. No provider is scoped, so each injection runs them again.
 */
package com.calmelor.lk.di.module

import android.app.Application

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.lk.model.home.HomeTitleCreator
import com.calmelor.lk.model.home.HomeTitleCreatorImpl
import com.calmelor.lk.ui.root.screens.home.banner.state.BannerStateFactory
import com.calmelor.lk.ui.root.screens.home.blocked.api.BlockedApiService

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
interface HomeModule {

    /**
     * Any HomeTitleCreator request receives HomeTitleCreatorImpl, which needs an injectable
     * constructor.
     */
    @Binds
    fun bindHomeSubtitleCreator(homeSubtitleCreatorImpl: HomeTitleCreatorImpl): HomeTitleCreator

    companion object {

        /**
         * Passes the session API straight through; each injection builds a new BannerStateFactory.
         */
        @Provides
        fun provideBannerStateFactory(userSessionFeatureApi: UserSessionFeatureApi): BannerStateFactory {
            return BannerStateFactory(userSessionFeatureApi)
        }

        /**
         * Builds the service on the network component's http client factory, aimed at whatever
         * base URL Endpoints reports when this runs.
         */
        @Provides
        fun provideBlockedApiService(application: Application): BlockedApiService {
            return ApiServiceBuilder(
                    CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory
            )
                    .setTargetUrl(Endpoints.getApiBaseUrl())
                    .build(BlockedApiService::class.java)
        }

        /**
         * The advertising API is fetched from its proxy injector rather than built here.
         */
        @Provides
        fun provideAdvertisingComponentApi(app: Application): AdvertisingComponentApi {
            return AdvertisingFeatureProxyInjector.getFeature(app)
        }
    }
}
