/*
 * Supplies CheckUserUseCaseImpl for injection. It keeps a provider of
 * ProcessingConnectionRepository, resolves it in get, and passes the result through newInstance to
 * the use case constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class CheckUserUseCaseImpl_Factory implements Factory<CheckUserUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> connectionRepositoryProvider;

  private CheckUserUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public CheckUserUseCaseImpl get() {
    // A new use case is created on each call. Only the repository may be reused, depending on how
    // its provider was bound.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static CheckUserUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    return new CheckUserUseCaseImpl_Factory(connectionRepositoryProvider);
  }

  public static CheckUserUseCaseImpl newInstance(
      ProcessingConnectionRepository connectionRepository) {
    return new CheckUserUseCaseImpl(connectionRepository);
  }
}
