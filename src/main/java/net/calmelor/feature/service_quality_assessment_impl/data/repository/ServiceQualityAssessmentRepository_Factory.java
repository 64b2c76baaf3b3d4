/*
 * Supplies ServiceQualityAssessmentRepository instances built from an API service and a
 * ResultMapper. create stores a provider for each. get() resolves both, in that order, and passes
 * them to newInstance, which calls the repository constructor.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ServiceQualityAssessmentRepository_Factory implements Factory<ServiceQualityAssessmentRepository> {
  /**
   * Holds the ServiceQualityAssessmentApiService provider, whose value becomes the first argument
   * to the repository constructor.
   */
  private final Provider<ServiceQualityAssessmentApiService> techSupportApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private ServiceQualityAssessmentRepository_Factory(
      Provider<ServiceQualityAssessmentApiService> techSupportApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.techSupportApiServiceProvider = techSupportApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public ServiceQualityAssessmentRepository get() {
    // Both providers are queried on every call, so each repository gets whatever instances they
    // return at that moment, with no caching in this factory.
    return newInstance(techSupportApiServiceProvider.get(), resultMapperProvider.get());
  }

  public static ServiceQualityAssessmentRepository_Factory create(
      Provider<ServiceQualityAssessmentApiService> techSupportApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new ServiceQualityAssessmentRepository_Factory(techSupportApiServiceProvider, resultMapperProvider);
  }

  public static ServiceQualityAssessmentRepository newInstance(
      ServiceQualityAssessmentApiService techSupportApiService, ResultMapper resultMapper) {
    return new ServiceQualityAssessmentRepository(techSupportApiService, resultMapper);
  }
}
