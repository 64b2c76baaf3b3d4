/*
 * Binds the order call repository interface to its implementation and builds the order call
 * Retrofit service. The service takes its HTTP client from the shared network component and its
 * base URL from Endpoints.
 */
package net.calmelor.feature.call_impl.di.module

import android.app.Application

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.call_impl.api.OrderCallApiService
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.feature.call_impl.domain.order_call.OrderCallRepository
import net.calmelor.feature.call_impl.domain.order_call.OrderCallRepositoryImpl
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface OrderCallModule {

    @Binds
    fun bindOrderCallRepository(impl: OrderCallRepositoryImpl): OrderCallRepository

    companion object {

        @Provides
        @CallFeature
        fun provideOrderCallApiService(application: Application): OrderCallApiService {
            // The network component is looked up from the Application each time this provider
            // runs.
            val coreProxyProvider = CoreProxyInjector.getNetworkComponent(application).networkClientApi()
            return Retrofit.Builder()
                .baseUrl(Endpoints.orderCallApiUrl)
                .client(coreProxyProvider.httpClientProvider.appHttpClient)
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(OrderCallApiService::class.java)
        }
    }
}
