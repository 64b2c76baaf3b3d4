/*
 * Builds GetServiceInfoUseCaseImpl objects for Dagger. create keeps a Provider of
 * ServiceManagementRepository, and every get call reads a repository from it and wraps it in a new
 * use case via newInstance.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository;

public final class GetServiceInfoUseCaseImpl_Factory implements Factory<GetServiceInfoUseCaseImpl> {
  private final Provider<ServiceManagementRepository> repositoryProvider;

  private GetServiceInfoUseCaseImpl_Factory(Provider<ServiceManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServiceInfoUseCaseImpl get() {
    // The provider is read on every call, so each use case gets whatever repository the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetServiceInfoUseCaseImpl_Factory create(
      Provider<ServiceManagementRepository> repositoryProvider) {
    return new GetServiceInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetServiceInfoUseCaseImpl newInstance(ServiceManagementRepository repository) {
    return new GetServiceInfoUseCaseImpl(repository);
  }
}
