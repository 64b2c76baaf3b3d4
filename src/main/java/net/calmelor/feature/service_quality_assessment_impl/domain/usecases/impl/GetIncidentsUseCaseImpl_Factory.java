/*
 * Builds GetIncidentsUseCaseImpl around a ServiceQualityAssessmentRepository. The repository is
 * taken from its provider on each get call and passed to newInstance.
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
public final class GetIncidentsUseCaseImpl_Factory implements Factory<GetIncidentsUseCaseImpl> {
  private final Provider<ServiceQualityAssessmentRepository> repositoryProvider;

  private GetIncidentsUseCaseImpl_Factory(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIncidentsUseCaseImpl get() {
    // Nothing is held between calls, so every call returns a new use case wrapping whatever
    // repository the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static GetIncidentsUseCaseImpl_Factory create(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    return new GetIncidentsUseCaseImpl_Factory(repositoryProvider);
  }

  // This static path lets a caller that already holds a repository build the use case without a
  // provider.
  public static GetIncidentsUseCaseImpl newInstance(ServiceQualityAssessmentRepository repository) {
    return new GetIncidentsUseCaseImpl(repository);
  }
}
