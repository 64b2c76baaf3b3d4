/*
 * Dagger module for the sector bonus feature: it maps the handler and storage interfaces to their
 * implementations and builds the Retrofit client behind PublicApiService.
 */
package net.calmelor.library.services_impl.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.library.core_common.utils.http.LiveDataAdapter
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.services_api.PrivateSectorBonusHandler
import net.calmelor.library.services_impl.data.api.PublicApiService
import net.calmelor.library.services_impl.data.storage.bonus.PrivateSectorBonusInfoStorage
import net.calmelor.library.services_impl.data.storage.bonus.PrivateSectorBonusInfoStorageImpl
import net.calmelor.library.services_impl.domain.bonus.PrivateSectorBonusHandlerImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface SectorBonusModule {

    @Binds
    fun providePrivateSectorBonusHandler(
        privateSectorBonusHandler: PrivateSectorBonusHandlerImpl,
    ): PrivateSectorBonusHandler

    @Binds
    fun bindPrivateSectorBonusInfoStorage(
        privateSectorBonusInfoStorage: PrivateSectorBonusInfoStorageImpl,
    ): PrivateSectorBonusInfoStorage

    companion object {
        /**
         * This method is not scoped, so Dagger runs the builder for every injection. It reuses the
         * OkHttp client from NetworkClientApi and the base URL from Endpoints. Retrofit asks
         * converter factories in the order they were added, so NullOrEmptyConverterFactory is
         * asked first and Gson is used only when it declines. LiveDataAdapter supplies the call
         * adapter.
         */
        @Provides
        fun providePublicApiService(networkClientApi: NetworkClientApi): PublicApiService =
            Retrofit.Builder()
                .baseUrl(Endpoints.apiBaseUrl)
                .client(networkClientApi.okHttpClient)
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataAdapter())
                .build()
                .create(PublicApiService::class.java)
    }
}
