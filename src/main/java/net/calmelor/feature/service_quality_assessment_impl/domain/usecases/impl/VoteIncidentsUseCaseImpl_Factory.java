/*
 * Builds VoteIncidentsUseCaseImpl from a ServiceQualityAssessmentRepository. The repository is
 * taken from its provider on each get call and passed to newInstance, which calls the constructor.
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
public final class VoteIncidentsUseCaseImpl_Factory implements Factory<VoteIncidentsUseCaseImpl> {
  // The field is named techSupportRepositoryProvider, but the provider it holds yields a
  // ServiceQualityAssessmentRepository.
  private final Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider;

  private VoteIncidentsUseCaseImpl_Factory(
      Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider) {
    this.techSupportRepositoryProvider = techSupportRepositoryProvider;
  }

  @Override
  public VoteIncidentsUseCaseImpl get() {
    // Resolving at call time means the repository is looked up only when a use case is requested.
    // A new use case is created on every call.
    return newInstance(techSupportRepositoryProvider.get());
  }

  public static VoteIncidentsUseCaseImpl_Factory create(
      Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider) {
    return new VoteIncidentsUseCaseImpl_Factory(techSupportRepositoryProvider);
  }

  // This static path builds the use case from a repository the caller already holds, without a
  // provider.
  public static VoteIncidentsUseCaseImpl newInstance(
      ServiceQualityAssessmentRepository techSupportRepository) {
    return new VoteIncidentsUseCaseImpl(techSupportRepository);
  }
}
