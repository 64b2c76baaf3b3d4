/*
 * Supplies UpdateConnectionFormUseCaseImpl to Dagger from one ProcessingConnectionRepository
 * provider: create() captures the provider, and get() resolves it and builds the use case through
 * newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateConnectionFormUseCaseImpl_Factory implements Factory<UpdateConnectionFormUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider;

  /**
   * Private, so external code obtains this factory only through create().
   */
  private UpdateConnectionFormUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    this.processingConnectionRepositoryProvider = processingConnectionRepositoryProvider;
  }

  @Override
  public UpdateConnectionFormUseCaseImpl get() {
    // The repository is requested from the provider on each call, and each call yields a new use
    // case object.
    return newInstance(processingConnectionRepositoryProvider.get());
  }

  public static UpdateConnectionFormUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    return new UpdateConnectionFormUseCaseImpl_Factory(processingConnectionRepositoryProvider);
  }

  /**
   * Direct path when a repository is already at hand.
   */
  public static UpdateConnectionFormUseCaseImpl newInstance(
      ProcessingConnectionRepository processingConnectionRepository) {
    return new UpdateConnectionFormUseCaseImpl(processingConnectionRepository);
  }
}
