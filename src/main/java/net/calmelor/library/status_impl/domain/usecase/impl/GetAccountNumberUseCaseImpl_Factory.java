/*
 * Creates GetAccountNumberUseCaseImpl instances wired to a ServiceStatusRepository. create() wraps
 * a repository Provider in a new factory, and get() resolves that provider and delegates to
 * newInstance.
 */
package net.calmelor.library.status_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository;

public final class GetAccountNumberUseCaseImpl_Factory implements Factory<GetAccountNumberUseCaseImpl> {
  private final Provider<ServiceStatusRepository> repositoryProvider;

  private GetAccountNumberUseCaseImpl_Factory(
      Provider<ServiceStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountNumberUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountNumberUseCaseImpl_Factory create(
      Provider<ServiceStatusRepository> repositoryProvider) {
    return new GetAccountNumberUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAccountNumberUseCaseImpl newInstance(ServiceStatusRepository repository) {
    return new GetAccountNumberUseCaseImpl(repository);
  }
}
