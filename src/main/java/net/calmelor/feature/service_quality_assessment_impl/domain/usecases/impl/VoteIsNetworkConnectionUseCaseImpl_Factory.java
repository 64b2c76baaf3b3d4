/*
 * Builds VoteIsNetworkConnectionUseCaseImpl around a ServiceQualityAssessmentRepository. The
 * factory is obtained only through create, and each get call resolves the repository and hands it
 * to newInstance.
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
public final class VoteIsNetworkConnectionUseCaseImpl_Factory implements Factory<VoteIsNetworkConnectionUseCaseImpl> {
  // Despite the techSupport name, this provider yields the ServiceQualityAssessmentRepository, and
  // it is read on every get call.
  private final Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider;

  private VoteIsNetworkConnectionUseCaseImpl_Factory(
      Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider) {
    this.techSupportRepositoryProvider = techSupportRepositoryProvider;
  }

  @Override
  public VoteIsNetworkConnectionUseCaseImpl get() {
    // Nothing is stored between calls, so each request produces a new use case wrapping the
    // repository that the provider currently returns.
    return newInstance(techSupportRepositoryProvider.get());
  }

  public static VoteIsNetworkConnectionUseCaseImpl_Factory create(
      Provider<ServiceQualityAssessmentRepository> techSupportRepositoryProvider) {
    return new VoteIsNetworkConnectionUseCaseImpl_Factory(techSupportRepositoryProvider);
  }

  // This static path lets a caller that already holds a repository construct the use case
  // directly.
  public static VoteIsNetworkConnectionUseCaseImpl newInstance(
      ServiceQualityAssessmentRepository techSupportRepository) {
    return new VoteIsNetworkConnectionUseCaseImpl(techSupportRepository);
  }
}
