/*
 * Sets up the Dagger graph for the address-search feature. The three bindings map the repository
 * and the two use-case interfaces to their implementations. The companion provider builds
 * AddressApiService through ApiServiceBuilder, aimed at Endpoints.simpleAddressUrl, with an OkHttp
 * client that logs every call.
 */
package net.calmelor.simpleaddress.di

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.library.core_config.Endpoints
import net.calmelor.simpleaddress.domain.SearchAddressUseCase
import net.calmelor.simpleaddress.domain.SearchAddressUseCaseImpl
import net.calmelor.simpleaddress.domain.SearchBuildingUseCase
import net.calmelor.simpleaddress.domain.SearchBuildingUseCaseImpl
import net.calmelor.simpleaddress.model.network.AddressApiService
import net.calmelor.simpleaddress.model.repository.AddressRepository
import net.calmelor.simpleaddress.model.repository.AddressRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal interface FeatureModule {

    @Binds
    fun bindAddressRepository(impl: AddressRepositoryImpl): AddressRepository

    @Binds
    fun bindSearchAddressUseCase(impl: SearchAddressUseCaseImpl): SearchAddressUseCase

    @Binds
    fun bindSearchBuildingUseCase(impl: SearchBuildingUseCaseImpl): SearchBuildingUseCase

    companion object {
        /**
         * The SimpleAddressFeature scope makes each component build this service once and then
         * reuse it.
         */
        @Provides
        @SimpleAddressFeature
        fun provideApi(): AddressApiService =
            ApiServiceBuilder(object : HttpClientFactory {

                override fun create() = OkHttpClient.Builder().apply {
                    HttpLoggingInterceptor().apply {
                        // BODY is OkHttp's most verbose logging level: it writes headers and full
                        // request and response bodies.
                        level = HttpLoggingInterceptor.Level.BODY
                    }.also { addInterceptor(it) }
                }.build()
            })
                .setTargetUrl(Endpoints.simpleAddressUrl)
                .build(AddressApiService::class.java)

    }
}
