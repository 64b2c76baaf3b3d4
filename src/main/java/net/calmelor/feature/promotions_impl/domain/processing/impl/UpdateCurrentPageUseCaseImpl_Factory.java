/*
 * Supplies UpdateCurrentPageUseCaseImpl to Dagger: create() wraps a ProcessingConnectionRepository
 * provider, and get() resolves it and constructs the use case through newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateCurrentPageUseCaseImpl_Factory implements Factory<UpdateCurrentPageUseCaseImpl> {
  /**
   * Stored unresolved, so the repository is only requested when get() runs.
   */
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private UpdateCurrentPageUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCurrentPageUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCurrentPageUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new UpdateCurrentPageUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be built from an existing repository without any factory or
   * provider.
   */
  public static UpdateCurrentPageUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new UpdateCurrentPageUseCaseImpl(repository);
  }
}
