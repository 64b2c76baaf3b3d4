/*
 * Provides CheckTariffUseCaseImpl backed by the processing connection repository. create stores
 * the repository provider, and get resolves it and builds the use case through newInstance, so
 * construction goes through a single path.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class CheckTariffUseCaseImpl_Factory implements Factory<CheckTariffUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> connectionRepositoryProvider;

  private CheckTariffUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public CheckTariffUseCaseImpl get() {
    // The repository is obtained here rather than in the constructor, so creating the factory
    // alone never touches it.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static CheckTariffUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider) {
    return new CheckTariffUseCaseImpl_Factory(connectionRepositoryProvider);
  }

  public static CheckTariffUseCaseImpl newInstance(
      ProcessingConnectionRepository connectionRepository) {
    return new CheckTariffUseCaseImpl(connectionRepository);
  }
}
