/*
 * Produces GetServiceStatusUseCaseImpl objects from a ServiceStatusRepository Provider held in a
 * final field. get() resolves the provider and hands the repository to newInstance, which runs the
 * constructor.
 */
package net.calmelor.library.status_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository;

public final class GetServiceStatusUseCaseImpl_Factory implements Factory<GetServiceStatusUseCaseImpl> {
  private final Provider<ServiceStatusRepository> repositoryProvider;

  private GetServiceStatusUseCaseImpl_Factory(Provider<ServiceStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServiceStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetServiceStatusUseCaseImpl_Factory create(
      Provider<ServiceStatusRepository> repositoryProvider) {
    return new GetServiceStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * This method is static and does not use the provider, so a repository obtained elsewhere can be
   * passed in directly. get() also builds through this method.
   */
  public static GetServiceStatusUseCaseImpl newInstance(ServiceStatusRepository repository) {
    return new GetServiceStatusUseCaseImpl(repository);
  }
}
