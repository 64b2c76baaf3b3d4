/*
 * Supplies ServicesRefreshUseCase instances that depend on one ServicesRepository. The provider
 * saved by create is read on each get, and newInstance turns that repository into a new use case,
 * so consecutive get calls never share an instance.
 */
package net.calmelor.feature.services_impl.domain.services.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository;

public final class ServicesRefreshUseCase_Factory implements Factory<ServicesRefreshUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  private ServicesRefreshUseCase_Factory(Provider<ServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServicesRefreshUseCase get() {
    // The repository is resolved per call, not at factory creation.
    return newInstance(repositoryProvider.get());
  }

  public static ServicesRefreshUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider) {
    return new ServicesRefreshUseCase_Factory(repositoryProvider);
  }

  public static ServicesRefreshUseCase newInstance(ServicesRepository repository) {
    return new ServicesRefreshUseCase(repository);
  }
}
