/*
 * Supplies LoadBannersUseCaseImpl objects to the dependency graph. create wraps a provider of
 * ProcessingConnectionRepository, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class LoadBannersUseCaseImpl_Factory implements Factory<LoadBannersUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider;

  /**
   * Private, so factories come only from create. The provider is stored but not resolved, so no
   * repository is fetched until get runs.
   */
  private LoadBannersUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    this.processingConnectionRepositoryProvider = processingConnectionRepositoryProvider;
  }

  @Override
  public LoadBannersUseCaseImpl get() {
    return newInstance(processingConnectionRepositoryProvider.get());
  }

  public static LoadBannersUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    return new LoadBannersUseCaseImpl_Factory(processingConnectionRepositoryProvider);
  }

  public static LoadBannersUseCaseImpl newInstance(
      ProcessingConnectionRepository processingConnectionRepository) {
    return new LoadBannersUseCaseImpl(processingConnectionRepository);
  }
}
