/*
 * Provides CheckAddressUseCaseImpl instances for injection. The single dependency, a
 * ProcessingConnectionRepository, is held as a provider and resolved on each get call, then passed
 * through newInstance to the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class CheckAddressUseCaseImpl_Factory implements Factory<CheckAddressUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> connectionRepositoryProvider;

  private CheckAddressUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public CheckAddressUseCaseImpl get() {
    // Every call constructs a fresh use case. The repository behind it may be the same object each
    // time if its provider is scoped.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static CheckAddressUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    return new CheckAddressUseCaseImpl_Factory(connectionRepositoryProvider);
  }

  public static CheckAddressUseCaseImpl newInstance(ProcessingConnectionRepository connectionRepository) {
    return new CheckAddressUseCaseImpl(connectionRepository);
  }
}
