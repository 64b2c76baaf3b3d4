/*
 * Builds the feature's two HTTP service interfaces with ApiServiceBuilder, taking both client
 * factories from the injected NetworkApi. Each service is scoped to the component, so one instance
 * is shared across the graph. SchedulerService uses the network client's httpClientFactory.
 */
package net.calmelor.component.scheduler_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService
import net.calmelor.component.scheduler_impl.data.network.SchedulerService
import net.calmelor.component.scheduler_impl.di.components.SchedulerFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

@Module
internal class SchedulerApiModule {

    @SchedulerFeature
    @Provides
    fun provideParentalSchedulerService(networkApi: NetworkApi): SchedulerService {
        // Endpoints.getApiBaseUrl is read when this provider runs, which under the scope is once
        // per component; later changes to the base URL do not reach the built service.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.getApiBaseUrl())
            .build(SchedulerService::class.java)
    }

    @SchedulerFeature
    @Provides
    fun provideIntercomSchedulerService(networkApi: NetworkApi): IntercomSchedulerService {
        // Built on the app client factory with the schedules service's own URL, not the base URL
        // from Endpoints.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientProvider.appHttpClientFactory)
            .setTargetUrl(Endpoints.schedulerCrmUrl)
            .build(IntercomSchedulerService::class.java)
    }

}
