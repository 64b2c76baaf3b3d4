/*
 * Supplies UpdateKtvInfoUseCaseImpl to Dagger; create() keeps a ProcessingConnectionRepository
 * provider, and get() resolves it and builds the use case via newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateKtvInfoUseCaseImpl_Factory implements Factory<UpdateKtvInfoUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private UpdateKtvInfoUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateKtvInfoUseCaseImpl get() {
    // The repository is fetched here rather than at create(), and a new use case is constructed on
    // every call.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateKtvInfoUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new UpdateKtvInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already available.
   */
  public static UpdateKtvInfoUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new UpdateKtvInfoUseCaseImpl(repository);
  }
}
