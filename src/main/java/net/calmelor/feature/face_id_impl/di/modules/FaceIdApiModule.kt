/*
 * Builds the face ID HTTP service from the shared network client's HTTP client factory, aimed at
 * the configured API base URL. It is scoped, so one service instance serves the whole component.
 */
package net.calmelor.feature.face_id_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import dagger.Module
import dagger.Provides
import net.calmelor.feature.face_id_impl.di.components.FaceIdFeature
import net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
class FaceIdApiModule {
    @Provides
    @FaceIdFeature
    fun provideFaceIdApiService(
        networkClientApi: NetworkClientApi
    ): FaceIdApiService =
        ApiServiceBuilder(networkClientApi.httpClientFactory).setTargetUrl(Endpoints.apiBaseUrl)
            .build(FaceIdApiService::class.java)
}
