/*
 * Supplies GetServicesByCategoryUseCase instances wired with a ServicesRepository and a
 * ServiceRcMapper. The providers are stored by create and read on each get, and the resulting
 * values go to newInstance, which invokes the constructor directly. The factory keeps no built
 * object, so repeated get calls give distinct use cases.
 */
package net.calmelor.feature.services_impl.domain.services.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper;
import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository;

public final class GetServicesByCategoryUseCase_Factory implements Factory<GetServicesByCategoryUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  private final Provider<ServiceRcMapper> rcMapperProvider;

  private GetServicesByCategoryUseCase_Factory(Provider<ServicesRepository> repositoryProvider,
      Provider<ServiceRcMapper> rcMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rcMapperProvider = rcMapperProvider;
  }

  @Override
  public GetServicesByCategoryUseCase get() {
    // Values are fetched here at request time rather than in the constructor, so each use case
    // gets whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), rcMapperProvider.get());
  }

  public static GetServicesByCategoryUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider, Provider<ServiceRcMapper> rcMapperProvider) {
    return new GetServicesByCategoryUseCase_Factory(repositoryProvider, rcMapperProvider);
  }

  /**
   * Static and free of providers, so code that already holds both dependencies can build the use
   * case without going through get.
   */
  public static GetServicesByCategoryUseCase newInstance(ServicesRepository repository,
      ServiceRcMapper rcMapper) {
    return new GetServicesByCategoryUseCase(repository, rcMapper);
  }
}
