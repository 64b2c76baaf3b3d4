/*
 * Builds GetSingleIncidentUseCaseImpl around a ServiceQualityAssessmentRepository. The repository
 * is pulled from its provider whenever get runs and is handed to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSingleIncidentUseCaseImpl_Factory implements Factory<GetSingleIncidentUseCaseImpl> {
  private final Provider<ServiceQualityAssessmentRepository> repositoryProvider;

  private GetSingleIncidentUseCaseImpl_Factory(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSingleIncidentUseCaseImpl get() {
    // Each call yields a new use case. Sharing one instance would have to be arranged outside this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetSingleIncidentUseCaseImpl_Factory create(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    return new GetSingleIncidentUseCaseImpl_Factory(repositoryProvider);
  }

  // This static path lets a caller with a resolved repository construct the use case without a
  // provider.
  public static GetSingleIncidentUseCaseImpl newInstance(
      ServiceQualityAssessmentRepository repository) {
    return new GetSingleIncidentUseCaseImpl(repository);
  }
}
