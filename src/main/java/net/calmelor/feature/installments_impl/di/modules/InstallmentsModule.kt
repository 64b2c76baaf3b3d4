/*
 * Supplies the installments graph with its repository, use case, navigator and HTTP service. The
 * interface binds map implementations onto domain types. The companion providers pull the network
 * client and the navigator out of the core APIs, and the service is built on that client, so
 * NetworkApi is the root of the data path.
 */
package net.calmelor.feature.installments_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.feature.installments_impl.data.api.InstallmentsApiService
import net.calmelor.feature.installments_impl.data.repository.InstallmentsRepositoryImpl
import net.calmelor.feature.installments_impl.di.components.InstallmentsFeature
import net.calmelor.feature.installments_impl.domain.repository.InstallmentsRepository
import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCase
import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCaseImpl
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
internal interface InstallmentsModule {

    /**
     * Scoped, so every request for the repository within one component gets the same instance.
     */
    @Binds
    @InstallmentsFeature
    fun bindInstallmentsRepository(impl: InstallmentsRepositoryImpl): InstallmentsRepository

    /**
     * The same scoping applies to the use case binding.
     */
    @Binds
    @InstallmentsFeature
    fun bindGetInstallmentsUseCase(impl: GetInstallmentsUseCaseImpl): GetInstallmentsUseCase

    companion object {
        @Provides
        @InstallmentsFeature
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi {
            return networkApi.networkClientApi()
        }

        @Provides
        @InstallmentsFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Builds the service on the shared client's HTTP factory, aimed at the configured API base
         * URL.
         */
        @Provides
        @InstallmentsFeature
        fun provideInstallmentsApiService(httpClient: NetworkClientApi): InstallmentsApiService {
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(InstallmentsApiService::class.java)
        }
    }
}
