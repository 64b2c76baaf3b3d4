/*
 * Builds GetServiceManagementUseCaseImpl objects through Dagger's Factory interface, backed by a
 * single ServiceManagementRepository provider. create is the only entry point because the
 * constructor is private. Each get call reads the provider and hands the repository to
 * newInstance, which always builds a new use case.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository;

public final class GetServiceManagementUseCaseImpl_Factory implements Factory<GetServiceManagementUseCaseImpl> {
  private final Provider<ServiceManagementRepository> serviceManagementRepositoryProvider;

  private GetServiceManagementUseCaseImpl_Factory(
      Provider<ServiceManagementRepository> serviceManagementRepositoryProvider) {
    this.serviceManagementRepositoryProvider = serviceManagementRepositoryProvider;
  }

  @Override
  public GetServiceManagementUseCaseImpl get() {
    return newInstance(serviceManagementRepositoryProvider.get());
  }

  public static GetServiceManagementUseCaseImpl_Factory create(
      Provider<ServiceManagementRepository> serviceManagementRepositoryProvider) {
    return new GetServiceManagementUseCaseImpl_Factory(serviceManagementRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already at hand; it adds no checks and passes
   * the argument directly to the constructor.
   */
  public static GetServiceManagementUseCaseImpl newInstance(
      ServiceManagementRepository serviceManagementRepository) {
    return new GetServiceManagementUseCaseImpl(serviceManagementRepository);
  }
}
