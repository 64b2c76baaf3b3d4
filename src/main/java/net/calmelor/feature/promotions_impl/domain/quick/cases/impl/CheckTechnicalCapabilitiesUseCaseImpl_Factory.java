/*
 * Builds CheckTechnicalCapabilitiesUseCaseImpl for Dagger from two providers: a
 * QuickConnectionRepository and a ProcessingInfo. create stores the providers, get resolves both
 * and passes them to newInstance, and newInstance is the only place that calls the constructor, so
 * ready instances can also be passed to it directly.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.storage.ProcessingInfo;
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository;

public final class CheckTechnicalCapabilitiesUseCaseImpl_Factory implements Factory<CheckTechnicalCapabilitiesUseCaseImpl> {
  private final Provider<QuickConnectionRepository> repositoryProvider;

  private final Provider<ProcessingInfo> processingInfoProvider;

  private CheckTechnicalCapabilitiesUseCaseImpl_Factory(
      Provider<QuickConnectionRepository> repositoryProvider,
      Provider<ProcessingInfo> processingInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.processingInfoProvider = processingInfoProvider;
  }

  /**
   * Each call resolves both providers again and builds a new use case. Whether the two arguments
   * are shared across calls depends on how their providers are bound.
   */
  @Override
  public CheckTechnicalCapabilitiesUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), processingInfoProvider.get());
  }

  public static CheckTechnicalCapabilitiesUseCaseImpl_Factory create(
      Provider<QuickConnectionRepository> repositoryProvider,
      Provider<ProcessingInfo> processingInfoProvider) {
    return new CheckTechnicalCapabilitiesUseCaseImpl_Factory(repositoryProvider, processingInfoProvider);
  }

  public static CheckTechnicalCapabilitiesUseCaseImpl newInstance(QuickConnectionRepository repository,
      ProcessingInfo processingInfo) {
    return new CheckTechnicalCapabilitiesUseCaseImpl(repository, processingInfo);
  }
}
