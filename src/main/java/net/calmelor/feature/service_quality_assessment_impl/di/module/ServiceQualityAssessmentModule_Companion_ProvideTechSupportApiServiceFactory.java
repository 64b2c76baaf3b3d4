/*
 * Supplies the ServiceQualityAssessmentApiService to Dagger. It takes a NetworkClientApi from its
 * provider and delegates building the service to
 * ServiceQualityAssessmentModule.Companion.provideTechSupportApiService. Instances come only from
 * create.
 */
package net.calmelor.feature.service_quality_assessment_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory implements Factory<ServiceQualityAssessmentApiService> {
  // Despite the field name, this provider yields a NetworkClientApi, which is passed through
  // unchanged to the companion method.
  private final Provider<NetworkClientApi> httpClientProvider;

  private ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ServiceQualityAssessmentApiService get() {
    // The network client is fetched at request time, and the service is not stored here, so
    // repeated calls return whatever the companion method gives each time.
    return provideTechSupportApiService(httpClientProvider.get());
  }

  public static ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory(httpClientProvider);
  }

  public static ServiceQualityAssessmentApiService provideTechSupportApiService(
      NetworkClientApi httpClient) {
    // The result goes through checkNotNullFromProvides, which throws if the companion method
    // returned null.
    return Preconditions.checkNotNullFromProvides(ServiceQualityAssessmentModule.Companion.provideTechSupportApiService(httpClient));
  }
}
