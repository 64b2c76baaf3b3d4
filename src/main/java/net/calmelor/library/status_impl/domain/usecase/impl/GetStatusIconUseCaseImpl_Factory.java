/*
 * Supplies GetStatusIconUseCaseImpl objects, each built around the ServiceStatusRepository that
 * the stored provider yields when get() runs. create() makes the factory and newInstance does the
 * construction.
 */
package net.calmelor.library.status_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository;

public final class GetStatusIconUseCaseImpl_Factory implements Factory<GetStatusIconUseCaseImpl> {
  private final Provider<ServiceStatusRepository> statusRepositoryProvider;

  private GetStatusIconUseCaseImpl_Factory(
      Provider<ServiceStatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public GetStatusIconUseCaseImpl get() {
    // Because the provider is resolved here and not in the constructor, the repository is fetched
    // only when a use case is actually requested.
    return newInstance(statusRepositoryProvider.get());
  }

  public static GetStatusIconUseCaseImpl_Factory create(
      Provider<ServiceStatusRepository> statusRepositoryProvider) {
    return new GetStatusIconUseCaseImpl_Factory(statusRepositoryProvider);
  }

  public static GetStatusIconUseCaseImpl newInstance(ServiceStatusRepository statusRepository) {
    return new GetStatusIconUseCaseImpl(statusRepository);
  }
}
