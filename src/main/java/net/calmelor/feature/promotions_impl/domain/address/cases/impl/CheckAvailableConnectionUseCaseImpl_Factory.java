/*
 * Supplies CheckAvailableConnectionUseCaseImpl instances through Dagger's Factory interface.
 * create() wraps a ProcessingConnectionRepository provider, and each get() resolves that provider
 * and hands the result to newInstance(), which invokes the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class CheckAvailableConnectionUseCaseImpl_Factory implements Factory<CheckAvailableConnectionUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private CheckAvailableConnectionUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckAvailableConnectionUseCaseImpl get() {
    // Each call builds a new use case, which receives whatever repository the provider returns on
    // that call.
    return newInstance(repositoryProvider.get());
  }

  public static CheckAvailableConnectionUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new CheckAvailableConnectionUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckAvailableConnectionUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new CheckAvailableConnectionUseCaseImpl(repository);
  }
}
