/*
 * Supplies UpdatePromoInfoUseCaseImpl for Dagger by holding a ProcessingConnectionRepository
 * provider, resolving it in get() and passing the repository to newInstance() for construction.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdatePromoInfoUseCaseImpl_Factory implements Factory<UpdatePromoInfoUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  /**
   * Private, so create() is how callers obtain the factory.
   */
  private UpdatePromoInfoUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePromoInfoUseCaseImpl get() {
    // Each call resolves the provider anew and returns a fresh use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePromoInfoUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new UpdatePromoInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdatePromoInfoUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new UpdatePromoInfoUseCaseImpl(repository);
  }
}
