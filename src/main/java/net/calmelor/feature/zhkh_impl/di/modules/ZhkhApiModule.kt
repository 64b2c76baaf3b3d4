/*
 * Builds the feature's two HTTP service interfaces. Both use the client factory that NetworkApi
 * exposes. The two providers differ only in the base URL that each service is given.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import dagger.Module
import dagger.Provides
import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

@Module
class ZhkhApiModule {

    @Provides
    @ZhkhFeature
    fun provideZhkhApiService(
        networkApi: NetworkApi
    ): ZhkhApiService {
        // ZhkhApiService is pointed at Endpoints.zhkhBaseUrl. RatingIncidentApiService below uses
        // the same client factory but targets Endpoints.apiBaseUrl.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.zhkhBaseUrl)
            .build(ZhkhApiService::class.java)
    }

    @Provides
    @ZhkhFeature
    fun provideRatingIncidentApiService(
        networkApi: NetworkApi
    ): RatingIncidentApiService {
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(RatingIncidentApiService::class.java)
    }
}
