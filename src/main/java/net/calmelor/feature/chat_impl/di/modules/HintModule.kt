package net.calmelor.feature.chat_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.chat_impl.data.api.HintApiService
import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
class HintModule {

    @ChatFeature
    @Provides
    fun provideHintApiService(httpClientFactory: NetworkClientApi): HintApiService {
        // The hints server is a fixed private address; runs and tests point it elsewhere with the
        // system property "endpoints.hintsApiUrl".
        return ApiServiceBuilder(httpClientFactory.httpClientFactory)
            .setTargetUrl(System.getProperty("endpoints.hintsApiUrl") ?: "https://203.0.113.10:8010")
            .build(HintApiService::class.java)
    }
}
