/*
 * Builds GetReceiverForTipsUseCaseImpl from a ServiceQualityAssessmentRepository. Dagger obtains
 * the factory through create, because the constructor is private, and each get call goes through
 * newInstance.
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
public final class GetReceiverForTipsUseCaseImpl_Factory implements Factory<GetReceiverForTipsUseCaseImpl> {
  private final Provider<ServiceQualityAssessmentRepository> repositoryProvider;

  private GetReceiverForTipsUseCaseImpl_Factory(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReceiverForTipsUseCaseImpl get() {
    // The repository is resolved at call time, and a new use case is built on every call. Nothing
    // is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetReceiverForTipsUseCaseImpl_Factory create(
      Provider<ServiceQualityAssessmentRepository> repositoryProvider) {
    return new GetReceiverForTipsUseCaseImpl_Factory(repositoryProvider);
  }

  // This static path builds the use case from a repository the caller already holds, without going
  // through a provider.
  public static GetReceiverForTipsUseCaseImpl newInstance(
      ServiceQualityAssessmentRepository repository) {
    return new GetReceiverForTipsUseCaseImpl(repository);
  }
}
