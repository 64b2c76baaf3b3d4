/*
 * Builds GetLocalTariffUseCaseImpl objects for Dagger by pulling a ProcessingConnectionRepository
 * from a stored provider on demand; create() wraps the provider and get() turns it into a new use
 * case.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetLocalTariffUseCaseImpl_Factory implements Factory<GetLocalTariffUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private GetLocalTariffUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalTariffUseCaseImpl get() {
    // The repository is fetched from the provider at this call, not at create(), and each call
    // constructs a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocalTariffUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new GetLocalTariffUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLocalTariffUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new GetLocalTariffUseCaseImpl(repository);
  }
}
