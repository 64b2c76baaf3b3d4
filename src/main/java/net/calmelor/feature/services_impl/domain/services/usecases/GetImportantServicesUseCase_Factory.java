/*
 * Builds GetImportantServicesUseCase objects from two dependencies, a ServicesRepository and a
 * ServiceRcMapper. create stores a provider for each dependency, get pulls one value from each and
 * hands both to newInstance, and newInstance calls the use-case constructor. No instance is kept
 * between calls, so each get returns a new use case.
 */
package net.calmelor.feature.services_impl.domain.services.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper;
import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository;

public final class GetImportantServicesUseCase_Factory implements Factory<GetImportantServicesUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  private final Provider<ServiceRcMapper> rcMapperProvider;

  /**
   * Private, so the factory can only be obtained through create.
   */
  private GetImportantServicesUseCase_Factory(Provider<ServicesRepository> repositoryProvider,
      Provider<ServiceRcMapper> rcMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rcMapperProvider = rcMapperProvider;
  }

  @Override
  public GetImportantServicesUseCase get() {
    // Both providers are read on every get and their values are passed in constructor order
    // (repository, then mapper); if either get throws, the exception propagates and no use case is
    // built.
    return newInstance(repositoryProvider.get(), rcMapperProvider.get());
  }

  public static GetImportantServicesUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider, Provider<ServiceRcMapper> rcMapperProvider) {
    return new GetImportantServicesUseCase_Factory(repositoryProvider, rcMapperProvider);
  }

  public static GetImportantServicesUseCase newInstance(ServicesRepository repository,
      ServiceRcMapper rcMapper) {
    return new GetImportantServicesUseCase(repository, rcMapper);
  }
}
