/*
 * Supplies UpdateTariffInfoUseCaseImpl for Dagger; the factory keeps a
 * ProcessingConnectionRepository provider that get() resolves and passes to newInstance(), which
 * calls the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateTariffInfoUseCaseImpl_Factory implements Factory<UpdateTariffInfoUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private UpdateTariffInfoUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTariffInfoUseCaseImpl get() {
    // The provider is asked on every call, and every call constructs a new use case around the
    // repository it returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateTariffInfoUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new UpdateTariffInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case directly from a repository.
   */
  public static UpdateTariffInfoUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new UpdateTariffInfoUseCaseImpl(repository);
  }
}
